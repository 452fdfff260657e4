package com.alberia.alo.databinding;

import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.maps.MapView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ActivityVtsAlertDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final FloatingActionButton fabButtonMapLayer;

  @NonNull
  public final FloatingActionButton fabButtonTripInfo;

  @NonNull
  public final AppCompatImageView ivTrackerImage;

  @NonNull
  public final LinearLayoutCompat locationDetailsContainer;

  @NonNull
  public final MapView mapTrackerDevice;

  @NonNull
  public final CardView noDataView;

  @NonNull
  public final ProgressBar pbTracker;

  @NonNull
  public final LinearLayoutCompat speedInfoContainer;

  @NonNull
  public final TextView tvBatteryStatus;

  @NonNull
  public final TextView tvDriverName;

  @NonNull
  public final TextView tvIgnition;

  @NonNull
  public final TextView tvIgnitionStatus;

  @NonNull
  public final TextView tvLastLocation;

  @NonNull
  public final TextView tvLastLocationTime;

  @NonNull
  public final TextView tvSpeedStatus;

  @NonNull
  public final TextView tvVehicleModel;

  @NonNull
  public final TextView tvVehicleName;

  @NonNull
  public final TextView tvVehicleType;

  public ActivityVtsAlertDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backButton, @NonNull FloatingActionButton fabButtonMapLayer,
      @NonNull FloatingActionButton fabButtonTripInfo, @NonNull AppCompatImageView ivTrackerImage,
      @NonNull LinearLayoutCompat locationDetailsContainer, @NonNull MapView mapTrackerDevice,
      @NonNull CardView noDataView, @NonNull ProgressBar pbTracker,
      @NonNull LinearLayoutCompat speedInfoContainer, @NonNull TextView tvBatteryStatus,
      @NonNull TextView tvDriverName, @NonNull TextView tvIgnition,
      @NonNull TextView tvIgnitionStatus, @NonNull TextView tvLastLocation,
      @NonNull TextView tvLastLocationTime, @NonNull TextView tvSpeedStatus,
      @NonNull TextView tvVehicleModel, @NonNull TextView tvVehicleName,
      @NonNull TextView tvVehicleType) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.fabButtonMapLayer = fabButtonMapLayer;
    this.fabButtonTripInfo = fabButtonTripInfo;
    this.ivTrackerImage = ivTrackerImage;
    this.locationDetailsContainer = locationDetailsContainer;
    this.mapTrackerDevice = mapTrackerDevice;
    this.noDataView = noDataView;
    this.pbTracker = pbTracker;
    this.speedInfoContainer = speedInfoContainer;
    this.tvBatteryStatus = tvBatteryStatus;
    this.tvDriverName = tvDriverName;
    this.tvIgnition = tvIgnition;
    this.tvIgnitionStatus = tvIgnitionStatus;
    this.tvLastLocation = tvLastLocation;
    this.tvLastLocationTime = tvLastLocationTime;
    this.tvSpeedStatus = tvSpeedStatus;
    this.tvVehicleModel = tvVehicleModel;
    this.tvVehicleName = tvVehicleName;
    this.tvVehicleType = tvVehicleType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
