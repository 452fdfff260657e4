package com.alberia.alo.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

public final class ActivityAloCircleMemberListBinding implements ViewBinding {
    @NonNull
    public final LinearLayoutCompat rootView;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final PlaceHolderEmptyViewBinding emptyViewPlaceHolder;

    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final SwipeRefreshLayout srList;

    @NonNull
    public final TextView tvMemberCount;

    public ActivityAloCircleMemberListBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull ImageView backButton, @NonNull PlaceHolderEmptyViewBinding emptyViewPlaceHolder,
            @NonNull RecyclerView rvList, @NonNull SwipeRefreshLayout srList,
            @NonNull TextView tvMemberCount) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.emptyViewPlaceHolder = emptyViewPlaceHolder;
        this.rvList = rvList;
        this.srList = srList;
        this.tvMemberCount = tvMemberCount;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }
}
