package com.alberia.alo.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

public final class ItemRemoveSwitchListBinding implements ViewBinding {
    @NonNull
    public final MaterialCardView rootView;

    @NonNull
    public final MaterialCardView cardView;
    @NonNull
    public final AppCompatImageView ivDeviceIcon;
    @NonNull
    public final TextView tvDeviceMac;
    @NonNull
    public final TextView tvDeviceName;

    public ItemRemoveSwitchListBinding(
            @NonNull MaterialCardView rootView,
            @NonNull MaterialCardView cardView,
            @NonNull AppCompatImageView ivDeviceIcon,
            @NonNull TextView tvDeviceMac,
            @NonNull TextView tvDeviceName) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.ivDeviceIcon = ivDeviceIcon;
        this.tvDeviceMac = tvDeviceMac;
        this.tvDeviceName = tvDeviceName;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }
}
