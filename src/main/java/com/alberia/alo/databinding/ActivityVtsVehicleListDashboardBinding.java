package com.alberia.alo.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

public final class ActivityVtsVehicleListDashboardBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final ImageView backButton;
    @NonNull
    public final MaterialCardView btnActive;
    @NonNull
    public final MaterialCardView btnAll;
    @NonNull
    public final MaterialCardView btnIdle;
    @NonNull
    public final MaterialCardView btnInActive;
    @NonNull
    public final PlaceHolderEmptyViewBinding emptyViewPlaceHolder;
    @NonNull
    public final RecyclerView rvList;
    @NonNull
    public final SwipeRefreshLayout srList;
    @NonNull
    public final TextView tvActive;
    @NonNull
    public final TextView tvAll;
    @NonNull
    public final TextView tvIdle;
    @NonNull
    public final TextView tvInActive;
    @NonNull
    public final TextView tvNumberOfVehicles;

    public ActivityVtsVehicleListDashboardBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull ImageView backButton, @NonNull MaterialCardView btnActive, @NonNull MaterialCardView btnAll,
            @NonNull MaterialCardView btnIdle, @NonNull MaterialCardView btnInActive,
            @NonNull PlaceHolderEmptyViewBinding emptyViewPlaceHolder, @NonNull RecyclerView rvList,
            @NonNull SwipeRefreshLayout srList, @NonNull TextView tvActive, @NonNull TextView tvAll,
            @NonNull TextView tvIdle, @NonNull TextView tvInActive, @NonNull TextView tvNumberOfVehicles) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.btnActive = btnActive;
        this.btnAll = btnAll;
        this.btnIdle = btnIdle;
        this.btnInActive = btnInActive;
        this.emptyViewPlaceHolder = emptyViewPlaceHolder;
        this.rvList = rvList;
        this.srList = srList;
        this.tvActive = tvActive;
        this.tvAll = tvAll;
        this.tvIdle = tvIdle;
        this.tvInActive = tvInActive;
        this.tvNumberOfVehicles = tvNumberOfVehicles;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }
}
