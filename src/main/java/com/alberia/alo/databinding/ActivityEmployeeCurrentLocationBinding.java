package com.alberia.alo.databinding;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.maps.MapView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ActivityEmployeeCurrentLocationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button acceptButton;

  @NonNull
  public final LinearLayout askPermissionContainer;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final FloatingActionButton fabButtonTraffic;

  @NonNull
  public final MapView mapTrackerDevice;

  @NonNull
  public final CardView noDataView;

  @NonNull
  public final ProgressBar pbTracker;

  public ActivityEmployeeCurrentLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button acceptButton, @NonNull LinearLayout askPermissionContainer,
      @NonNull ImageView backButton, @NonNull FloatingActionButton fabButtonTraffic,
      @NonNull MapView mapTrackerDevice, @NonNull CardView noDataView, @NonNull ProgressBar pbTracker) {
    this.rootView = rootView;
    this.acceptButton = acceptButton;
    this.askPermissionContainer = askPermissionContainer;
    this.backButton = backButton;
    this.fabButtonTraffic = fabButtonTraffic;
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
