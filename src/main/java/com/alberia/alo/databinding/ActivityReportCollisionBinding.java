package com.alberia.alo.databinding;

import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public final class ActivityReportCollisionBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final TextView btnCalender;

    @NonNull
    public final Spinner spinnerTrackerList;

    @NonNull
    public final ViewPager tabViewPager;

    @NonNull
    public final TabLayout tabs;

    public ActivityReportCollisionBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull ImageView backButton, @NonNull TextView btnCalender,
            @NonNull Spinner spinnerTrackerList, @NonNull ViewPager tabViewPager,
            @NonNull TabLayout tabs) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.btnCalender = btnCalender;
        this.spinnerTrackerList = spinnerTrackerList;
        this.tabViewPager = tabViewPager;
        this.tabs = tabs;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

}
