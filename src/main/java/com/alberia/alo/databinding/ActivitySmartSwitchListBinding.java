package com.alberia.alo.databinding;

import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

public final class ActivitySmartSwitchListBinding implements ViewBinding {
  @NonNull
  public final SwipeRefreshLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final PlaceHolderEmptyViewBinding emptyViewPlaceHolder;

  @NonNull
  public final RecyclerView rvDevice;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final SwipeRefreshLayout srlDevices;

  @NonNull
  public final TextView title;

  public ActivitySmartSwitchListBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ImageButton btnBack, @NonNull PlaceHolderEmptyViewBinding emptyViewPlaceHolder,
      @NonNull RecyclerView rvDevice, @NonNull SearchView searchView,
      @NonNull SwipeRefreshLayout srlDevices, @NonNull TextView title) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.emptyViewPlaceHolder = emptyViewPlaceHolder;
    this.rvDevice = rvDevice;
    this.searchView = searchView;
    this.srlDevices = srlDevices;
    this.title = title;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }
}
