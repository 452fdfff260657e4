package com.alberia.alo.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

public final class ItemReportCollisionTabularListBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final AppCompatImageView ivTrackerImage;

  @NonNull
  public final TextView tvDriverName;

  @NonNull
  public final TextView tvLogDate;

  @NonNull
  public final TextView tvOccurrences;

  @NonNull
  public final TextView tvVehicleName;

  public ItemReportCollisionTabularListBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatImageView ivTrackerImage, @NonNull TextView tvDriverName,
      @NonNull TextView tvLogDate, @NonNull TextView tvOccurrences, @NonNull TextView tvVehicleName) {
    this.rootView = rootView;
    this.ivTrackerImage = ivTrackerImage;
    this.tvDriverName = tvDriverName;
    this.tvLogDate = tvLogDate;
    this.tvOccurrences = tvOccurrences;
    this.tvVehicleName = tvVehicleName;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }
}
