package com.alberia.alo.databinding;

import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FragmentGeoFenceAlertSettingsBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final MaterialCardView btnActive;

    @NonNull
    public final FloatingActionButton btnAddGeoFence;

    @NonNull
    public final MaterialCardView btnAll;

    @NonNull
    public final MaterialCardView btnInActive;

    @NonNull
    public final MaterialCardView btnPolygon;

    @NonNull
    public final MaterialCardView btnRadius;

    @NonNull
    public final PlaceHolderEmptyViewBinding emptyViewPlaceHolder;

    @NonNull
    public final RecyclerView rvGeofence;

    @NonNull
    public final Spinner spinnerTrackerList;

    @NonNull
    public final SwipeRefreshLayout srGeoFenceList;

    @NonNull
    public final TextView tvActive;

    @NonNull
    public final TextView tvAll;

    @NonNull
    public final TextView tvInActive;

    @NonNull
    public final TextView tvPolygon;

    @NonNull
    public final TextView tvRadius;

    public FragmentGeoFenceAlertSettingsBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull MaterialCardView btnActive, @NonNull FloatingActionButton btnAddGeoFence,
            @NonNull MaterialCardView btnAll, @NonNull MaterialCardView btnInActive,
            @NonNull MaterialCardView btnPolygon, @NonNull MaterialCardView btnRadius,
            @NonNull PlaceHolderEmptyViewBinding emptyViewPlaceHolder,
            @NonNull RecyclerView pbLoadDevices, @NonNull Spinner rvContainer,
            @NonNull SwipeRefreshLayout rvGeofence, @NonNull TextView spinnerTrackerList,
            @NonNull TextView srGeoFenceList, @NonNull TextView tvActive, @NonNull TextView tvAll,
            @NonNull TextView tvInActive) {
        this.rootView = rootView;
        this.btnActive = btnActive;
        this.btnAddGeoFence = btnAddGeoFence;
        this.btnAll = btnAll;
        this.btnInActive = btnInActive;
        this.btnPolygon = btnPolygon;
        this.btnRadius = btnRadius;
        this.emptyViewPlaceHolder = emptyViewPlaceHolder;
        this.rvGeofence = pbLoadDevices;
        this.spinnerTrackerList = rvContainer;
        this.srGeoFenceList = rvGeofence;
        this.tvActive = spinnerTrackerList;
        this.tvAll = srGeoFenceList;
        this.tvInActive = tvActive;
        this.tvPolygon = tvAll;
        this.tvRadius = tvInActive;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }
}
