package com.alberia.alo.databinding;

import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemDeviceListVehicleTrackerBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageButton btnExpandable;

    @NonNull
    public final LayoutVtsDeviceListOptionsBinding includedVTSOptions;

    @NonNull
    public final ConstraintLayout parent;

    @NonNull
    public final TextView tvDeviceName;
    @NonNull
    public final TextView tvTotalDevices;

    public ItemDeviceListVehicleTrackerBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton btnExpandable, @NonNull LayoutVtsDeviceListOptionsBinding includedVTSOptions, @NonNull ConstraintLayout parent, @NonNull TextView tvDeviceName, @NonNull TextView tvTotalDevices) {
        this.rootView = rootView;
        this.btnExpandable = btnExpandable;
        this.includedVTSOptions = includedVTSOptions;
        this.parent = parent;
        this.tvDeviceName = tvDeviceName;
        this.tvTotalDevices = tvTotalDevices;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
