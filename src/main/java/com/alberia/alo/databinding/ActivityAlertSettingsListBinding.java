package com.alberia.alo.databinding;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public final class ActivityAlertSettingsListBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final TabLayout geoFenceTabs;

    @NonNull
    public final ViewPager tabViewPager;

    public ActivityAlertSettingsListBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull ImageView backButton, @NonNull TabLayout geoFenceTabs,
            @NonNull ViewPager tabViewPager) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.geoFenceTabs = geoFenceTabs;
        this.tabViewPager = tabViewPager;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }
}
