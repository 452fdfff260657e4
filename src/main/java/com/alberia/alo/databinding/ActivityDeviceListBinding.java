package com.alberia.alo.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

public final class ActivityDeviceListBinding implements ViewBinding {
  @NonNull
  public final SwipeRefreshLayout rootView;

  @NonNull
  public final PlaceHolderEmptyViewBinding emptyViewPlaceHolder;

  @NonNull
  public final RecyclerView rvDevice;

  @NonNull
  public final SwipeRefreshLayout srlDevices;

  @NonNull
  public final TextView tvCategories;

  public ActivityDeviceListBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull PlaceHolderEmptyViewBinding emptyViewPlaceHolder, @NonNull RecyclerView rvDevice,
      @NonNull SwipeRefreshLayout srlDevices, @NonNull TextView tvCategories) {
    this.rootView = rootView;
    this.emptyViewPlaceHolder = emptyViewPlaceHolder;
    this.rvDevice = rvDevice;
    this.srlDevices = srlDevices;
    this.tvCategories = tvCategories;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }
}
