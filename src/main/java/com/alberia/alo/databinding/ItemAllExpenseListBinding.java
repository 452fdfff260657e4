package com.alberia.alo.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

public final class ItemAllExpenseListBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final AppCompatImageView ivTrackerImage;

  @NonNull
  public final TextView tvLogDate;

  @NonNull
  public final TextView tvVehicleName;

  @NonNull
  public final TextView tvVehiclePrice;

  public ItemAllExpenseListBinding(@NonNull TextView tvLogDate, @NonNull TextView tvVehicleName,
      @NonNull TextView tvVehiclePrice, @NonNull AppCompatImageView ivTrackerImage,
      @NonNull MaterialCardView rootView, @NonNull MaterialCardView cardView) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ivTrackerImage = ivTrackerImage;
    this.tvLogDate = tvLogDate;
    this.tvVehicleName = tvVehicleName;
    this.tvVehiclePrice = tvVehiclePrice;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

}
