package com.alberia.alo.databinding;

import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemDeviceListGasSnifferBinding implements ViewBinding {
    @NonNull
    public final ImageButton btnExpandable;

    @NonNull
    public final LayoutGasSnifferDeviceListOptionsBinding includedSwitchOptions;

    @NonNull
    public final ConstraintLayout parent;

    @NonNull
    public final TextView tvDeviceName;

    @NonNull
    public final TextView tvTotalDevices;

    public ItemDeviceListGasSnifferBinding(@NonNull ImageButton btnExpandable,
            @NonNull LayoutGasSnifferDeviceListOptionsBinding includedSwitchOptions,
            @NonNull ConstraintLayout parent, @NonNull TextView tvDeviceName,
            @NonNull TextView tvTotalDevices) {
        this.btnExpandable = btnExpandable;
        this.includedSwitchOptions = includedSwitchOptions;
        this.parent = parent;
        this.tvDeviceName = tvDeviceName;
        this.tvTotalDevices = tvTotalDevices;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return parent;
    }
}
