package com.alberia.alo.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ActivityPolygonPlacesDetailsBinding implements ViewBinding {
    @NonNull
    public final LinearLayoutCompat rootView;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final FloatingActionButton fabButtonMapLayer;

    @NonNull
    public final TextView tvSelectedLocation;

    @NonNull
    public final MaterialCardView tvSelectedLocationContainer;

    public ActivityPolygonPlacesDetailsBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull ImageView backButton,
            @NonNull FloatingActionButton fabButtonMapLayer,
            @NonNull TextView tvSelectedLocation,
            @NonNull MaterialCardView tvSelectedLocationContainer) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.fabButtonMapLayer = fabButtonMapLayer;
        this.tvSelectedLocation = tvSelectedLocation;
        this.tvSelectedLocationContainer = tvSelectedLocationContainer;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

}
