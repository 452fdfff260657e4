package com.alberia.alo.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.maps.MapView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ActivityTrackerLocationHistoryBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final TextView btnCalender;

    @NonNull
    public final FloatingActionButton fabButtonMapLayer;

    @NonNull
    public final MapView mapTrackerDevice;

    @NonNull
    public final LinearLayout noDataView;

    @NonNull
    public final ProgressBar pbTracker;

    @NonNull
    public final Spinner spinnerTrackerList;

    public ActivityTrackerLocationHistoryBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView acceptButton, @NonNull TextView askPermissionContainer,
            @NonNull FloatingActionButton backButton, @NonNull MapView btnCalender,
            @NonNull LinearLayout deviceListContainer, @NonNull ProgressBar fabButtonMapLayer,
            @NonNull Spinner mapTrackerDevice) {
        this.rootView = rootView;
        this.backButton = acceptButton;
        this.btnCalender = askPermissionContainer;
        this.fabButtonMapLayer = backButton;
        this.mapTrackerDevice = btnCalender;
        this.noDataView = deviceListContainer;
        this.pbTracker = fabButtonMapLayer;
        this.spinnerTrackerList = mapTrackerDevice;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
