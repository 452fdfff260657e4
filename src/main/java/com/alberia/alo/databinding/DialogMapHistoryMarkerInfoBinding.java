package com.alberia.alo.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

public final class DialogMapHistoryMarkerInfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialCardView btnDriver;

  @NonNull
  public final MaterialCardView btnVehicle;

  @NonNull
  public final LinearLayoutCompat engineInfoContainer;

  @NonNull
  public final AppCompatImageView trackerImage;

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

  public DialogMapHistoryMarkerInfoBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialCardView btnDriver, @NonNull MaterialCardView btnVehicle,
      @NonNull LinearLayoutCompat engineInfoContainer, @NonNull AppCompatImageView trackerImage,
      @NonNull TextView tvBatteryStatus, @NonNull TextView tvDriverName,
      @NonNull TextView tvIgnitionStatus, @NonNull TextView tvLastLocation,
      @NonNull TextView tvLastLocationTime, @NonNull TextView tvSpeedStatus,
      @NonNull TextView tvVehicleModel, @NonNull TextView tvVehicleName,
      @NonNull TextView tvVehicleType) {
    this.rootView = rootView;
    this.btnDriver = btnDriver;
    this.btnVehicle = btnVehicle;
    this.engineInfoContainer = engineInfoContainer;
    this.trackerImage = trackerImage;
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
