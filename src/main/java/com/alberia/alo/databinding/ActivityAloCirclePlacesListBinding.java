package com.alberia.alo.databinding;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

public final class ActivityAloCirclePlacesListBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final ViewPager tabViewPager;

    public ActivityAloCirclePlacesListBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull ImageView backButton, @NonNull ViewPager tabViewPager) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.tabViewPager = tabViewPager;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }
}
