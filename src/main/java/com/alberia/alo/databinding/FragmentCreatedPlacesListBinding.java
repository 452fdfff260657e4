package com.alberia.alo.databinding;

import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FragmentCreatedPlacesListBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final FloatingActionButton btnAdd;

    @NonNull
    public final PlaceHolderEmptyViewBinding emptyViewPlaceHolder;

    @NonNull
    public final ProgressBar pbLoadDevices;

    @NonNull
    public final LinearLayoutCompat rvContainer;

    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final SwipeRefreshLayout srList;

    public FragmentCreatedPlacesListBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull FloatingActionButton btnAdd,
            @NonNull PlaceHolderEmptyViewBinding emptyViewPlaceHolder,
            @NonNull ProgressBar pbLoadDevices, @NonNull LinearLayoutCompat rvContainer,
            @NonNull RecyclerView rvList, @NonNull SwipeRefreshLayout srList) {
        this.rootView = rootView;
        this.btnAdd = btnAdd;
        this.emptyViewPlaceHolder = emptyViewPlaceHolder;
        this.pbLoadDevices = pbLoadDevices;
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
