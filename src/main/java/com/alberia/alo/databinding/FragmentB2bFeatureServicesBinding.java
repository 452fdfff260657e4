package com.alberia.alo.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

@SuppressWarnings("ALL")
public final class FragmentB2bFeatureServicesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ItemDeviceListLocationServiceBeximcoBinding includeAloCircle;

  @NonNull
  public final ItemServiceComponentAttendanceBinding includeAttendanceService;

  public FragmentB2bFeatureServicesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemDeviceListLocationServiceBeximcoBinding includeAloCircle,
      @NonNull ItemServiceComponentAttendanceBinding includeAttendanceService) {
    this.rootView = rootView;
    this.includeAloCircle = includeAloCircle;
    this.includeAttendanceService = includeAttendanceService;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
