package com.alberia.alo.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

public final class ItemB2bReactivationBillingContentBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final LinearLayoutCompat itemContainer;

  @NonNull
  public final AppCompatImageView ivVehicleType;

  @NonNull
  public final MaterialCardView remainingDaysContainer;

  @NonNull
  public final LinearLayoutCompat remainingDaysContainerParent;

  @NonNull
  public final AppCompatCheckBox scItem;

  @NonNull
  public final TextView tVCreditLimit;

  @NonNull
  public final TextView tvSubscriptionPrice;

  @NonNull
  public final TextView tvVehicleIdentity;

  public ItemB2bReactivationBillingContentBinding(@NonNull MaterialCardView rootView,
      @NonNull LinearLayoutCompat itemContainer, @NonNull AppCompatImageView ivVehicleType,
      @NonNull MaterialCardView remainingDaysContainer,
      @NonNull LinearLayoutCompat remainingDaysContainerParent, @NonNull AppCompatCheckBox scItem,
      @NonNull TextView tVCreditLimit, @NonNull TextView tvSubscriptionPrice,
      @NonNull TextView tvVehicleIdentity) {
    this.rootView = rootView;
    this.itemContainer = itemContainer;
    this.ivVehicleType = ivVehicleType;
    this.remainingDaysContainer = remainingDaysContainer;
    this.remainingDaysContainerParent = remainingDaysContainerParent;
    this.scItem = scItem;
    this.tVCreditLimit = tVCreditLimit;
    this.tvSubscriptionPrice = tvSubscriptionPrice;
    this.tvVehicleIdentity = tvVehicleIdentity;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

}
