package com.alberia.alo.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

public final class DialogMapMarkerInfoAssetTrackerBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialCardView btnViewDetails;

  @NonNull
  public final AppCompatImageView ivTrackerImage;

  @NonNull
  public final TextView tvBatteryStatus;

  @NonNull
  public final TextView tvIgnition;

  @NonNull
  public final TextView tvIgnitionStatus;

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

  public DialogMapMarkerInfoAssetTrackerBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialCardView btnViewDetails, @NonNull AppCompatImageView ivTrackerImage,
      @NonNull TextView tvBatteryStatus, @NonNull TextView tvIgnition,
      @NonNull TextView tvIgnitionStatus, @NonNull TextView tvLastLocation,
      @NonNull TextView tvLastLocationTime, @NonNull TextView tvVehicleModel,
      @NonNull TextView tvVehicleName, @NonNull TextView tvVehicleType) {
    this.rootView = rootView;
    this.btnViewDetails = btnViewDetails;
    this.ivTrackerImage = ivTrackerImage;
    this.tvBatteryStatus = tvBatteryStatus;
    this.tvIgnition = tvIgnition;
    this.tvIgnitionStatus = tvIgnitionStatus;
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
