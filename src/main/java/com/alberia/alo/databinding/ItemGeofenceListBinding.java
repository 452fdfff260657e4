package com.alberia.alo.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

public final class ItemGeofenceListBinding implements ViewBinding {
    @NonNull
    public final MaterialCardView rootView;

    @NonNull
    public final MaterialCardView cardView;
    @NonNull
    public final ImageView ivGeofence;
    @NonNull
    public final TextView name;
    @NonNull
    public final TextView tvGeofenceType;
    @NonNull
    public final TextView tvNumberOfAlerts;

    public ItemGeofenceListBinding(
            @NonNull MaterialCardView rootView,
            @NonNull MaterialCardView cardView,
            @NonNull ImageView ivGeofence,
            @NonNull TextView name,
            @NonNull TextView tvGeofenceType,
            @NonNull TextView tvNumberOfAlerts) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.ivGeofence = ivGeofence;
        this.name = name;
        this.tvGeofenceType = tvGeofenceType;
        this.tvNumberOfAlerts = tvNumberOfAlerts;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }
}
