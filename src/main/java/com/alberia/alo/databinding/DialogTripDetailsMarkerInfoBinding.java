package com.alberia.alo.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

public final class DialogTripDetailsMarkerInfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat btnPlay;

  @NonNull
  public final LinearLayoutCompat btnVehicle;

  @NonNull
  public final AppCompatImageView ivVehicleImage;

  @NonNull
  public final TextView tvAlerts;

  @NonNull
  public final TextView tvBattery;

  @NonNull
  public final TextView tvBatteryStatus;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDistanceCovered;

  @NonNull
  public final TextView tvDriverName;

  @NonNull
  public final TextView tvEndLocationName;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvFuelConsumed;

  @NonNull
  public final TextView tvSpeed;

  @NonNull
  public final TextView tvSpeedStatus;

  @NonNull
  public final TextView tvStartLocationName;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvVehicleModel;

  @NonNull
  public final TextView tvVehicleName;

  @NonNull
  public final TextView tvVehicleType;

  public DialogTripDetailsMarkerInfoBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat btnPlay, @NonNull LinearLayoutCompat btnVehicle,
      @NonNull AppCompatImageView ivVehicleImage, @NonNull TextView tvAlerts,
      @NonNull TextView tvBattery, @NonNull TextView tvBatteryStatus, @NonNull TextView tvDate,
      @NonNull TextView tvDistanceCovered, @NonNull TextView tvDriverName,
      @NonNull TextView tvEndLocationName, @NonNull TextView tvEndTime,
      @NonNull TextView tvFuelConsumed, @NonNull TextView tvSpeed, @NonNull TextView tvSpeedStatus,
      @NonNull TextView tvStartLocationName, @NonNull TextView tvStartTime, @NonNull TextView tvTime,
      @NonNull TextView tvVehicleModel, @NonNull TextView tvVehicleName,
      @NonNull TextView tvVehicleType) {
    this.rootView = rootView;
    this.btnPlay = btnPlay;
    this.btnVehicle = btnVehicle;
    this.ivVehicleImage = ivVehicleImage;
    this.tvAlerts = tvAlerts;
    this.tvBattery = tvBattery;
    this.tvBatteryStatus = tvBatteryStatus;
    this.tvDate = tvDate;
    this.tvDistanceCovered = tvDistanceCovered;
    this.tvDriverName = tvDriverName;
    this.tvEndLocationName = tvEndLocationName;
    this.tvEndTime = tvEndTime;
    this.tvFuelConsumed = tvFuelConsumed;
    this.tvSpeed = tvSpeed;
    this.tvSpeedStatus = tvSpeedStatus;
    this.tvStartLocationName = tvStartLocationName;
    this.tvStartTime = tvStartTime;
    this.tvTime = tvTime;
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
