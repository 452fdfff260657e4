package com.alberia.alo.databinding;

import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

@SuppressWarnings("ALL")
public final class FragmentB2bFeatureWfmHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView btnAddVisit;

  @NonNull
  public final MaterialCardView btnCheckIn;

  @NonNull
  public final MaterialCardView btnCheckOut;

  @NonNull
  public final LayoutLocationServiceDashboardComponentCommonBinding includeChildTrackerComponent;

  @NonNull
  public final LinearLayoutCompat lastCheckOutContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvLastCheckInTime;

  @NonNull
  public final TextView tvLastCheckOutTime;

  public FragmentB2bFeatureWfmHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView btnAddVisit, @NonNull MaterialCardView btnCheckIn,
      @NonNull MaterialCardView btnCheckOut,
      @NonNull LayoutLocationServiceDashboardComponentCommonBinding includeChildTrackerComponent,
      @NonNull LinearLayoutCompat lastCheckOutContainer, @NonNull ProgressBar progressBar,
      @NonNull TextView tvLastCheckInTime, @NonNull TextView tvLastCheckOutTime) {
    this.rootView = rootView;
    this.btnAddVisit = btnAddVisit;
    this.btnCheckIn = btnCheckIn;
    this.btnCheckOut = btnCheckOut;
    this.includeChildTrackerComponent = includeChildTrackerComponent;
    this.lastCheckOutContainer = lastCheckOutContainer;
    this.progressBar = progressBar;
    this.tvLastCheckInTime = tvLastCheckInTime;
    this.tvLastCheckOutTime = tvLastCheckOutTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
