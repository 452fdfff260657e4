package com.alberia.alo.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

public final class ActivityGasSnifferDevceListStatusBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final MaterialCardView btnAll;

    @NonNull
    public final MaterialCardView btnOffline;

    @NonNull
    public final MaterialCardView btnSafe;

    @NonNull
    public final MaterialCardView btnUnsafe;

    @NonNull
    public final PlaceHolderEmptyViewBinding emptyViewPlaceHolder;

    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final SwipeRefreshLayout srList;

    @NonNull
    public final TextView tvAll;

    @NonNull
    public final TextView tvInActive;

    @NonNull
    public final TextView tvNumberOfVehicles;

    @NonNull
    public final TextView tvSafe;

    @NonNull
    public final TextView tvUnsafe;

    public ActivityGasSnifferDevceListStatusBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull ImageView backButton, @NonNull MaterialCardView btnAll,
            @NonNull MaterialCardView btnOffline, @NonNull MaterialCardView btnSafe,
            @NonNull MaterialCardView btnUnsafe,
            @NonNull PlaceHolderEmptyViewBinding emptyViewPlaceHolder,
            @NonNull RecyclerView rvList, @NonNull SwipeRefreshLayout srList,
            @NonNull TextView tvAll, @NonNull TextView tvInActive,
            @NonNull TextView tvNumberOfVehicles, @NonNull TextView tvSafe,
            @NonNull TextView tvUnsafe) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.btnAll = btnAll;
        this.btnOffline = btnOffline;
        this.btnSafe = btnSafe;
        this.btnUnsafe = btnUnsafe;
        this.emptyViewPlaceHolder = emptyViewPlaceHolder;
        this.rvList = rvList;
        this.srList = srList;
        this.tvAll = tvAll;
        this.tvInActive = tvInActive;
        this.tvNumberOfVehicles = tvNumberOfVehicles;
        this.tvSafe = tvSafe;
        this.tvUnsafe = tvUnsafe;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }
}
