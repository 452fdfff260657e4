package com.alberia.alo.databinding;

import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ActivityFuelLogBinding implements ViewBinding {
    @NonNull
    public final LinearLayoutCompat rootView;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final FloatingActionButton btnAddFuelLog;

    @NonNull
    public final TextView btnCalender;

    @NonNull
    public final PlaceHolderEmptyViewBinding emptyViewPlaceHolder;

    @NonNull
    public final RecyclerView rvFuelLog;

    @NonNull
    public final Spinner spinnerTrackerList;

    @NonNull
    public final SwipeRefreshLayout srList;

    public ActivityFuelLogBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull ImageView backButton, @NonNull FloatingActionButton btnAddFuelLog,
            @NonNull TextView btnCalender,
            @NonNull PlaceHolderEmptyViewBinding emptyViewPlaceHolder,
            @NonNull RecyclerView rvFuelLog, @NonNull Spinner spinnerTrackerList,
            @NonNull SwipeRefreshLayout srList) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.btnAddFuelLog = btnAddFuelLog;
        this.btnCalender = btnCalender;
        this.emptyViewPlaceHolder = emptyViewPlaceHolder;
        this.rvFuelLog = rvFuelLog;
        this.spinnerTrackerList = spinnerTrackerList;
        this.srList = srList;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }
}
