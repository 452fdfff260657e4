package com.alberia.alo.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

public final class FragmentHomeAttendanceBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final AppCompatButton btnReactivate;

  @NonNull
  public final ItemServiceComponentAttendanceBinding includeAloCircle;

  @NonNull
  public final SwipeRefreshLayout srlDevices;

  public FragmentHomeAttendanceBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull AppCompatButton btnReactivate,
      @NonNull ItemServiceComponentAttendanceBinding includeAloCircle,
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
