package com.alberia.alo.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

public final class ItemReportFuelUsageTabularListBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final AppCompatImageView ivTrackerImage;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvDriverName;

  @NonNull
  public final TextView tvFuelUsed;

  @NonNull
  public final TextView tvVehicleName;

  public ItemReportFuelUsageTabularListBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatImageView ivTrackerImage, @NonNull TextView tvDistance,
      @NonNull TextView tvDriverName, @NonNull TextView tvFuelUsed, @NonNull TextView tvVehicleName) {
    this.rootView = rootView;
    this.ivTrackerImage = ivTrackerImage;
    this.tvDistance = tvDistance;
    this.tvDriverName = tvDriverName;
    this.tvFuelUsed = tvFuelUsed;
    this.tvVehicleName = tvVehicleName;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }
}
