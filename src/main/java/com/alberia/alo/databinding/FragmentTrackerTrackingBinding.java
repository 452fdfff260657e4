package com.alberia.alo.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.maps.MapView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FragmentTrackerTrackingBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView btnGetDirection;

    @NonNull
    public final TextView btnGetHistory;

    @NonNull
    public final TextView btnTrips;

    @NonNull
    public final LinearLayoutCompat carInfoContainer;

    @NonNull
    public final View carInfoContainerSeparator;

    @NonNull
    public final LinearLayoutCompat currentLocationInfoContainer;

    @NonNull
    public final TextView distanceTV;

    @NonNull
    public final FloatingActionButton fabButtonBack;

    @NonNull
    public final FloatingActionButton fabButtonTrackRoute;

    @NonNull
    public final FloatingActionButton fabButtonTraffic;

    @NonNull
    public final LinearLayoutCompat lastLocationInfoContainer;

    @NonNull
    public final CardView mapDistanceViewParent;

    @NonNull
    public final MapView mapTrackerDevice;

    @NonNull
    public final CardView noDataView;

    @NonNull
    public final ProgressBar pbTracker;

    @NonNull
    public final TextView tvEngineStatus;

    @NonNull
    public final TextView tvLocation;

    @NonNull
    public final TextView tvLocationUpdateAt;

    @NonNull
    public final TextView tvSpeed;

    public FragmentTrackerTrackingBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView btnGetDirection, @NonNull TextView btnGetHistory,
            @NonNull TextView btnTrips, @NonNull LinearLayoutCompat carInfoContainer,
            @NonNull View carInfoContainerSeparator,
            @NonNull LinearLayoutCompat currentLocationInfoContainer, @NonNull TextView distanceTV,
            @NonNull FloatingActionButton fabButtonBack,
            @NonNull FloatingActionButton fabButtonTrackRoute,
            @NonNull FloatingActionButton fabButtonTraffic,
            @NonNull LinearLayoutCompat lastLocationInfoContainer,
            @NonNull CardView mapDistanceViewParent, @NonNull MapView mapTrackerDevice,
            @NonNull CardView noDataView, @NonNull ProgressBar pbTracker,
            @NonNull TextView tvEngineStatus, @NonNull TextView tvLocation,
            @NonNull TextView tvLocationUpdateAt, @NonNull TextView tvSpeed) {
        this.rootView = rootView;
        this.btnGetDirection = btnGetDirection;
        this.btnGetHistory = btnGetHistory;
        this.btnTrips = btnTrips;
        this.carInfoContainer = carInfoContainer;
        this.carInfoContainerSeparator = carInfoContainerSeparator;
        this.currentLocationInfoContainer = currentLocationInfoContainer;
        this.distanceTV = distanceTV;
        this.fabButtonBack = fabButtonBack;
        this.fabButtonTrackRoute = fabButtonTrackRoute;
        this.fabButtonTraffic = fabButtonTraffic;
        this.lastLocationInfoContainer = lastLocationInfoContainer;
        this.mapDistanceViewParent = mapDistanceViewParent;
        this.mapTrackerDevice = mapTrackerDevice;
        this.noDataView = noDataView;
        this.pbTracker = pbTracker;
        this.tvEngineStatus = tvEngineStatus;
        this.tvLocation = tvLocation;
        this.tvLocationUpdateAt = tvLocationUpdateAt;
        this.tvSpeed = tvSpeed;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
