package com.alberia.alo.databinding;

import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.maps.MapView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ActivityTripsDetailsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final FloatingActionButton fabButtonMapLayer;

    @NonNull
    public final FloatingActionButton fabButtonTripInfo;

    @NonNull
    public final MapView mapTrackerDevice;

    @NonNull
    public final CardView noDataView;

    @NonNull
    public final ProgressBar pbTracker;

    public ActivityTripsDetailsBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView backButton, @NonNull FloatingActionButton fabButtonMapLayer,
            @NonNull FloatingActionButton fabButtonTripInfo, @NonNull MapView mapTrackerDevice,
            @NonNull CardView noDataView, @NonNull ProgressBar pbTracker) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.fabButtonMapLayer = fabButtonMapLayer;
        this.fabButtonTripInfo = fabButtonTripInfo;
        this.mapTrackerDevice = mapTrackerDevice;
        this.noDataView = noDataView;
        this.pbTracker = pbTracker;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
