package com.alberia.alo.databinding;

import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

public final class ActivityReportGeofenceBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView btnCalender;

  @NonNull
  public final PlaceHolderEmptyViewBinding emptyViewPlaceHolder;

  @NonNull
  public final ProgressBar pbLoadDevices;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final Spinner spinnerTrackerList;

  @NonNull
  public final SwipeRefreshLayout srList;

  public ActivityReportGeofenceBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView backButton, @NonNull TextView btnCalender,
      @NonNull PlaceHolderEmptyViewBinding emptyViewPlaceHolder,
      @NonNull ProgressBar pbLoadDevices, @NonNull RecyclerView rvList,
      @NonNull Spinner spinnerTrackerList, @NonNull SwipeRefreshLayout srList) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.btnCalender = btnCalender;
    this.emptyViewPlaceHolder = emptyViewPlaceHolder;
    this.pbLoadDevices = pbLoadDevices;
    this.rvList = rvList;
    this.spinnerTrackerList = spinnerTrackerList;
    this.srList = srList;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }
}
