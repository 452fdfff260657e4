package com.alberia.alo.databinding;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

public final class ActivityOutOfOfficeDetailsBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final ImageView backButton;
    @NonNull
    public final SwipeRefreshLayout srList;

    public ActivityOutOfOfficeDetailsBinding(@NonNull LinearLayoutCompat rootView, @NonNull ImageView backButton,
                                              @NonNull SwipeRefreshLayout srList) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.srList = srList;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

}
