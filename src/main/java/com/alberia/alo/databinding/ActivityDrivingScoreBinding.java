package com.alberia.alo.databinding;

import android.widget.ImageView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

public final class ActivityDrivingScoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final Spinner spinnerTrackerList;

  public ActivityDrivingScoreBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView CollisionContainer, @NonNull Spinner SharpCornerContainer) {
    this.rootView = rootView;
    this.backButton = CollisionContainer;
    this.spinnerTrackerList = SharpCornerContainer;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

}
