package com.alberia.alo.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

public final class ItemB2bBillingContentBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView btnPay;

  @NonNull
  public final AppCompatImageView ivVehicleType;

  @NonNull
  public final MaterialCardView remainingDaysContainer;

  @NonNull
  public final LinearLayoutCompat remainingDaysContainerParent;

  @NonNull
  public final TextView tVCreditLimit;

  @NonNull
  public final TextView tVCreditLimitTitle;

  @NonNull
  public final TextView tvRemainingDays;

  @NonNull
  public final TextView tvRenewDate;

  @NonNull
  public final TextView tvSubscriptionPrice;

  @NonNull
  public final TextView tvVehicleIdentity;

  public ItemB2bBillingContentBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView btnPay, @NonNull AppCompatImageView ivVehicleType,
      @NonNull MaterialCardView remainingDaysContainer,
      @NonNull LinearLayoutCompat remainingDaysContainerParent, @NonNull TextView tVCreditLimit,
      @NonNull TextView tVCreditLimitTitle, @NonNull TextView tvRemainingDays,
      @NonNull TextView tvRenewDate, @NonNull TextView tvSubscriptionPrice,
      @NonNull TextView tvVehicleIdentity) {
    this.rootView = rootView;
    this.btnPay = btnPay;
    this.ivVehicleType = ivVehicleType;
    this.remainingDaysContainer = remainingDaysContainer;
    this.remainingDaysContainerParent = remainingDaysContainerParent;
    this.tVCreditLimit = tVCreditLimit;
    this.tVCreditLimitTitle = tVCreditLimitTitle;
    this.tvRemainingDays = tvRemainingDays;
    this.tvRenewDate = tvRenewDate;
    this.tvSubscriptionPrice = tvSubscriptionPrice;
    this.tvVehicleIdentity = tvVehicleIdentity;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

}
