package com.alberia.alo.databinding;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

public final class ActivityPaperInformationBinding implements ViewBinding {
    @NonNull
    public final LinearLayoutCompat rootView;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final PlaceHolderEmptyViewBinding emptyViewPlaceHolder;

    @NonNull
    public final RecyclerView rvPaperInfo;

    @NonNull
    public final SwipeRefreshLayout srList;

    public ActivityPaperInformationBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull ImageView backButton, @NonNull PlaceHolderEmptyViewBinding emptyViewPlaceHolder,
            @NonNull RecyclerView rvPaperInfo, @NonNull SwipeRefreshLayout srList) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.emptyViewPlaceHolder = emptyViewPlaceHolder;
        this.rvPaperInfo = rvPaperInfo;
        this.srList = srList;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

}
