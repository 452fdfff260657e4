package com.alberia.alo.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.maps.MapView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ActivityEmployeeLocationHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView btnCalender;

  @NonNull
  public final FloatingActionButton fabButtonMapLayer;

  @NonNull
  public final MapView mapTrackerDevice;

  @NonNull
  public final LinearLayout noDataView;

  @NonNull
  public final ProgressBar pbTracker;

  public ActivityEmployeeLocationHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backButton, @NonNull TextView btnCalender,
      @NonNull FloatingActionButton fabButtonMapLayer, @NonNull MapView mapTrackerDevice,
      @NonNull LinearLayout noDataView, @NonNull ProgressBar pbTracker) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.btnCalender = btnCalender;
    this.fabButtonMapLayer = fabButtonMapLayer;
    this.mapTrackerDevice = mapTrackerDevice;
    this.noDataView = noDataView;
    this.pbTracker = pbTracker;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
