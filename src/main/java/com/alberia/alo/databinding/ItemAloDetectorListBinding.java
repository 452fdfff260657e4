package com.alberia.alo.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

public final class ItemAloDetectorListBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final AppCompatImageView ivTrackerImage;

  @NonNull
  public final TextView tvAssetType;

  @NonNull
  public final TextView tvTrackerType;

  @NonNull
  public final TextView tvVehicleName;

  public ItemAloDetectorListBinding(@NonNull TextView tvAssetType, @NonNull TextView tvTrackerType,
      @NonNull TextView tvVehicleName, @NonNull AppCompatImageView ivTrackerImage,
      @NonNull MaterialCardView rootView, @NonNull MaterialCardView cardView) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ivTrackerImage = ivTrackerImage;
    this.tvAssetType = tvAssetType;
    this.tvTrackerType = tvTrackerType;
    this.tvVehicleName = tvVehicleName;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

}
