package com.alberia.alo.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

public final class ItemReportActiveTimeTabularListBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final AppCompatImageView ivTrackerImage;

  @NonNull
  public final TextView tvActiveTime;

  @NonNull
  public final TextView tvAlerts;

  @NonNull
  public final TextView tvAvgDuration;

  @NonNull
  public final TextView tvDriverName;

  @NonNull
  public final TextView tvTrips;

  @NonNull
  public final TextView tvVehicleName;

  public ItemReportActiveTimeTabularListBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatImageView ivTrackerImage, @NonNull TextView tvActiveTime,
      @NonNull TextView tvAlerts, @NonNull TextView tvAvgDuration, @NonNull TextView tvDriverName,
      @NonNull TextView tvTrips, @NonNull TextView tvVehicleName) {
    this.rootView = rootView;
    this.ivTrackerImage = ivTrackerImage;
    this.tvActiveTime = tvActiveTime;
    this.tvAlerts = tvAlerts;
    this.tvAvgDuration = tvAvgDuration;
    this.tvDriverName = tvDriverName;
    this.tvTrips = tvTrips;
    this.tvVehicleName = tvVehicleName;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }
}
