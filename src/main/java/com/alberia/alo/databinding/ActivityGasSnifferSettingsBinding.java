package com.alberia.alo.databinding;

import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityGasSnifferSettingsBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final MaterialCardView btnSave;

    @NonNull
    public final TextInputEditText etPPM;

    @NonNull
    public final TextInputLayout ppmLayout;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final Spinner spinnerTrackerList;

    public ActivityGasSnifferSettingsBinding(@NonNull ImageView backButton,
            @NonNull ProgressBar progressBar, @NonNull Spinner spinnerTrackerList,
            @NonNull LinearLayoutCompat rootView, @NonNull MaterialCardView btnSave,
            @NonNull TextInputEditText etPPM, @NonNull TextInputLayout ppmLayout) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.btnSave = btnSave;
        this.etPPM = etPPM;
        this.ppmLayout = ppmLayout;
        this.progressBar = progressBar;
        this.spinnerTrackerList = spinnerTrackerList;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }
}
