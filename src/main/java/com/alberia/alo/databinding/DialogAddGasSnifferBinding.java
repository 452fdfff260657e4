package com.alberia.alo.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class DialogAddGasSnifferBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialCardView btnAddDevice;
    @NonNull
    public final TextInputLayout deviceNameLayout;
    @NonNull
    public final TextInputEditText etDeviceName;
    @NonNull
    public final TextInputEditText etLocation;
    @NonNull
    public final TextInputLayout locationLayout;

    public DialogAddGasSnifferBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialCardView btnAddDevice,
            @NonNull TextInputLayout deviceNameLayout, @NonNull TextInputEditText etDeviceName,
            @NonNull TextInputEditText etLocation, @NonNull TextInputLayout locationLayout) {
        this.rootView = rootView;
        this.btnAddDevice = btnAddDevice;
        this.deviceNameLayout = deviceNameLayout;
        this.etDeviceName = etDeviceName;
        this.etLocation = etLocation;
        this.locationLayout = locationLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
