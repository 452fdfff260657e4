package com.alberia.alo.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

public final class FragmentHomeDevicesBeximcoBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final AppCompatButton btnReactivate;

  @NonNull
  public final ItemDeviceListLocationServiceBeximcoBinding includeAloCircle;

  @NonNull
  public final SwipeRefreshLayout srlDevices;

  public FragmentHomeDevicesBeximcoBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull AppCompatButton btnReactivate,
      @NonNull ItemDeviceListLocationServiceBeximcoBinding includeAloCircle,
      @NonNull SwipeRefreshLayout srlDevices) {
    this.rootView = rootView;
    this.btnReactivate = btnReactivate;
    this.includeAloCircle = includeAloCircle;
    this.srlDevices = srlDevices;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }
}
