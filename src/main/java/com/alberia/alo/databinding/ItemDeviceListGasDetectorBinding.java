package com.alberia.alo.databinding;

import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemDeviceListGasDetectorBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageButton btnExpandable;

    @NonNull
    public final LayoutGasSnifferDeviceListOptionsBinding includedGSOptions;

    @NonNull
    public final ConstraintLayout parent;

    @NonNull
    public final TextView tvDeviceName;

    @NonNull
    public final TextView tvTotalDevices;

    public ItemDeviceListGasDetectorBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageButton btnExpandable,
            @NonNull LayoutGasSnifferDeviceListOptionsBinding includedGSOptions,
            @NonNull ConstraintLayout parent, @NonNull TextView tvDeviceName,
            @NonNull TextView tvTotalDevices) {
        this.rootView = rootView;
        this.btnExpandable = btnExpandable;
        this.includedGSOptions = includedGSOptions;
        this.parent = parent;
        this.tvDeviceName = tvDeviceName;
        this.tvTotalDevices = tvTotalDevices;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
