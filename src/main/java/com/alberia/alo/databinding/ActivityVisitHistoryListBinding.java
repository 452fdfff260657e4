package com.alberia.alo.databinding;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

public final class ActivityVisitHistoryListBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final FloatingActionButton btnAdd;

  @NonNull
  public final ViewPager tabViewPager;

  @NonNull
  public final TabLayout tabs;

  public ActivityVisitHistoryListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView backButton, @NonNull FloatingActionButton btnAdd,
      @NonNull ViewPager tabViewPager, @NonNull TabLayout tabs) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.btnAdd = btnAdd;
    this.tabViewPager = tabViewPager;
    this.tabs = tabs;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }
}
