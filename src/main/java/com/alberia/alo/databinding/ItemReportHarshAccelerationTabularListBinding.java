package com.alberia.alo.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

public final class ItemReportHarshAccelerationTabularListBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final AppCompatImageView ivTrackerImage;

  @NonNull
  public final TextView tvExpenseAmount;

  @NonNull
  public final TextView tvExpenseType;

  @NonNull
  public final TextView tvLogDate;

  @NonNull
  public final TextView tvVehicleName;

  public ItemReportHarshAccelerationTabularListBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatImageView ivTrackerImage, @NonNull TextView tvExpenseAmount,
      @NonNull TextView tvExpenseType, @NonNull TextView tvLogDate, @NonNull TextView tvVehicleName) {
    this.rootView = rootView;
    this.ivTrackerImage = ivTrackerImage;
    this.tvExpenseAmount = tvExpenseAmount;
    this.tvExpenseType = tvExpenseType;
    this.tvLogDate = tvLogDate;
    this.tvVehicleName = tvVehicleName;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }
}
