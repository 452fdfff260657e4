package com.alberia.alo.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

public final class ActivityAssetTrackerCurrentLocationDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final AppCompatImageView ivTrackerImage;

  @NonNull
  public final TextView tvBatteryStatus;

  @NonNull
  public final TextView tvEngineStatus;

  @NonNull
  public final TextView tvIgnition;

  @NonNull
  public final TextView tvLastLocation;

  @NonNull
  public final TextView tvLastLocationTime;

  @NonNull
  public final TextView tvVehicleModel;

  @NonNull
  public final TextView tvVehicleName;

  @NonNull
  public final TextView tvVehicleType;

  public ActivityAssetTrackerCurrentLocationDetailsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView backButton, @NonNull AppCompatImageView ivTrackerImage,
      @NonNull TextView tvBatteryStatus, @NonNull TextView tvEngineStatus,
      @NonNull TextView tvIgnition, @NonNull TextView tvLastLocation,
      @NonNull TextView tvLastLocationTime, @NonNull TextView tvVehicleModel,
      @NonNull TextView tvVehicleName, @NonNull TextView tvVehicleType) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.ivTrackerImage = ivTrackerImage;
    this.tvBatteryStatus = tvBatteryStatus;
    this.tvEngineStatus = tvEngineStatus;
    this.tvIgnition = tvIgnition;
    this.tvLastLocation = tvLastLocation;
    this.tvLastLocationTime = tvLastLocationTime;
    this.tvVehicleModel = tvVehicleModel;
    this.tvVehicleName = tvVehicleName;
    this.tvVehicleType = tvVehicleType;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }
}
