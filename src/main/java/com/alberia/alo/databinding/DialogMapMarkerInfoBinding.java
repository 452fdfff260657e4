package com.alberia.alo.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

public final class DialogMapMarkerInfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat batteryInfoContainer;

  @NonNull
  public final MaterialCardView btnViewDetails;

  @NonNull
  public final AppCompatImageView ivTrackerImage;

  @NonNull
  public final TextView tvBatteryStatus;

  @NonNull
  public final TextView tvDriverName;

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

  public DialogMapMarkerInfoBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat batteryInfoContainer, @NonNull MaterialCardView btnViewDetails,
      @NonNull AppCompatImageView ivTrackerImage, @NonNull TextView tvBatteryStatus,
      @NonNull TextView tvDriverName, @NonNull TextView tvIgnitionStatus,
      @NonNull TextView tvLastLocation, @NonNull TextView tvLastLocationTime,
      @NonNull TextView tvSpeedStatus, @NonNull TextView tvVehicleModel,
      @NonNull TextView tvVehicleName, @NonNull TextView tvVehicleType) {
    this.rootView = rootView;
    this.batteryInfoContainer = batteryInfoContainer;
    this.btnViewDetails = btnViewDetails;
    this.ivTrackerImage = ivTrackerImage;
    this.tvBatteryStatus = tvBatteryStatus;
    this.tvDriverName = tvDriverName;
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
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

}
