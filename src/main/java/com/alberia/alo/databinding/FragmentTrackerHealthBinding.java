package com.alberia.alo.databinding;

import android.widget.Button;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

public final class FragmentTrackerHealthBinding implements ViewBinding {
    @NonNull
    public final LinearLayoutCompat rootView;

    @NonNull
    public final ImageButton btnBack;

    @NonNull
    public final Button btnScanVehicle;

    public FragmentTrackerHealthBinding(@NonNull LinearLayoutCompat rootView, @NonNull ImageButton btnBack,
            @NonNull Button btnScanVehicle) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.btnScanVehicle = btnScanVehicle;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }
}
