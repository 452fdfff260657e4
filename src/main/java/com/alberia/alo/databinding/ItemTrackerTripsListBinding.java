package com.alberia.alo.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

public final class ItemTrackerTripsListBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final AppCompatImageView ivVehicleImage;

  @NonNull
  public final TextView tvAlerts;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDistanceCovered;

  @NonNull
  public final TextView tvEndLocationName;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvStartLocationName;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvVehicleName;

  public ItemTrackerTripsListBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardView, @NonNull AppCompatImageView ivVehicleImage,
      @NonNull TextView tvAlerts, @NonNull TextView tvDate, @NonNull TextView tvDistanceCovered,
      @NonNull TextView tvEndLocationName, @NonNull TextView tvEndTime,
      @NonNull TextView tvStartLocationName, @NonNull TextView tvStartTime, @NonNull TextView tvTime,
      @NonNull TextView tvVehicleName) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ivVehicleImage = ivVehicleImage;
    this.tvAlerts = tvAlerts;
    this.tvDate = tvDate;
    this.tvDistanceCovered = tvDistanceCovered;
    this.tvEndLocationName = tvEndLocationName;
    this.tvEndTime = tvEndTime;
    this.tvStartLocationName = tvStartLocationName;
    this.tvStartTime = tvStartTime;
    this.tvTime = tvTime;
    this.tvVehicleName = tvVehicleName;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }
}
