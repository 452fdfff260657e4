package com.alberia.alo.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

public final class ItemGeofenceAlertListBinding implements ViewBinding {
    @NonNull
    public final MaterialCardView rootView;

    @NonNull
    public final ImageView ivGeofence;
    @NonNull
    public final TextView name;
    @NonNull
    public final SwitchCompat scAssign;
    @NonNull
    public final TextView tvVehicleName;

    public ItemGeofenceAlertListBinding(
            @NonNull MaterialCardView rootView,
            @NonNull ImageView ivGeofence,
            @NonNull TextView name,
            @NonNull SwitchCompat scAssign,
            @NonNull TextView tvVehicleName) {
        this.rootView = rootView;
        this.ivGeofence = ivGeofence;
        this.name = name;
        this.scAssign = scAssign;
        this.tvVehicleName = tvVehicleName;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }
}
