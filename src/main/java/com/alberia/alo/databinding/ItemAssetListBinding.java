package com.alberia.alo.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

public final class ItemAssetListBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final AppCompatImageView ivDriverImage;

  @NonNull
  public final TextView tvAssetName;

  @NonNull
  public final TextView tvDeviceName;

  public ItemAssetListBinding(@NonNull MaterialCardView rootView, @NonNull MaterialCardView cardView,
      @NonNull AppCompatImageView ivDriverImage, @NonNull TextView tvAssetName,
      @NonNull TextView tvDeviceName) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ivDriverImage = ivDriverImage;
    this.tvAssetName = tvAssetName;
    this.tvDeviceName = tvDeviceName;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

}
