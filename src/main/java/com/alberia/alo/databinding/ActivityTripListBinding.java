package com.alberia.alo.databinding;

import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

public final class ActivityTripListBinding implements ViewBinding {
    @NonNull
    public final SwipeRefreshLayout rootView;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final TextView btnCalender;

    @NonNull
    public final PlaceHolderEmptyViewBinding emptyViewPlaceHolder;

    @NonNull
    public final RecyclerView rvTrips;

    @NonNull
    public final Spinner spinnerTrackerList;

    @NonNull
    public final SwipeRefreshLayout srlDevices;

    public ActivityTripListBinding(@NonNull SwipeRefreshLayout rootView,
            @NonNull ImageView backButton, @NonNull TextView btnCalender,
            @NonNull PlaceHolderEmptyViewBinding deviceListContainer,
            @NonNull RecyclerView emptyViewPlaceHolder, @NonNull Spinner pbLoadDevices,
            @NonNull SwipeRefreshLayout rvContainer) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.btnCalender = btnCalender;
        this.emptyViewPlaceHolder = deviceListContainer;
        this.rvTrips = emptyViewPlaceHolder;
        this.spinnerTrackerList = pbLoadDevices;
        this.srlDevices = rvContainer;
    }

    @Override
    @NonNull
    public SwipeRefreshLayout getRoot() {
        return rootView;
    }
}
