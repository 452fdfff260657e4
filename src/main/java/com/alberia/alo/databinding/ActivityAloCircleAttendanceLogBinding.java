package com.alberia.alo.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

public final class ActivityAloCircleAttendanceLogBinding implements ViewBinding {
    @NonNull
    public final LinearLayoutCompat rootView;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final TextView btnCalender;

    @NonNull
    public final PlaceHolderEmptyViewBinding emptyViewPlaceHolder;

    @NonNull
    public final LinearLayoutCompat rvContainer;

    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final SwipeRefreshLayout srList;

    public ActivityAloCircleAttendanceLogBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull ImageView backButton, @NonNull TextView btnCalender,
            @NonNull PlaceHolderEmptyViewBinding emptyViewPlaceHolder,
            @NonNull LinearLayoutCompat rvContainer, @NonNull RecyclerView rvList,
            @NonNull SwipeRefreshLayout srList) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.btnCalender = btnCalender;
        this.emptyViewPlaceHolder = emptyViewPlaceHolder;
        this.rvContainer = rvContainer;
        this.rvList = rvList;
        this.srList = srList;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }
}
