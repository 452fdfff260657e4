package com.alberia.alo.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivityLocationServiceCommonDashboardBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ItemDeviceListLocationServiceBeximcoBinding includeLocationOptions;

  public ActivityLocationServiceCommonDashboardBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backButton,
      @NonNull ItemDeviceListLocationServiceBeximcoBinding includeLocationOptions) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.includeLocationOptions = includeLocationOptions;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
