package com.alberia.alo.databinding;

import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemDeviceListAloCircleBinding implements ViewBinding {
    @NonNull
    public final ImageButton btnExpandable;

    @NonNull
    public final LayoutAloCircleDeviceListOptionsBinding includedATOptions;

    @NonNull
    public final ConstraintLayout parent;

    public ItemDeviceListAloCircleBinding(@NonNull ImageButton btnExpandable,
            @NonNull LayoutAloCircleDeviceListOptionsBinding includedATOptions,
            @NonNull ConstraintLayout parent) {
        this.btnExpandable = btnExpandable;
        this.includedATOptions = includedATOptions;
        this.parent = parent;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return parent;
    }
}
