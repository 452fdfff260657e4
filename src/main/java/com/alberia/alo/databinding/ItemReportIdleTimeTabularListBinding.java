package com.alberia.alo.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

public final class ItemReportIdleTimeTabularListBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final AppCompatImageView ivTrackerImage;

  @NonNull
  public final TextView tvDriverName;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvIdleTime;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvVehicleName;

  public ItemReportIdleTimeTabularListBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatImageView ivTrackerImage, @NonNull TextView tvDriverName,
      @NonNull TextView tvDuration, @NonNull TextView tvIdleTime, @NonNull TextView tvLocation,
      @NonNull TextView tvVehicleName) {
    this.rootView = rootView;
    this.ivTrackerImage = ivTrackerImage;
    this.tvDriverName = tvDriverName;
    this.tvDuration = tvDuration;
    this.tvIdleTime = tvIdleTime;
    this.tvLocation = tvLocation;
    this.tvVehicleName = tvVehicleName;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }
}
