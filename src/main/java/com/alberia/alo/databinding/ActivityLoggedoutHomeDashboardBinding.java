package com.alberia.alo.databinding;

import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

public final class ActivityLoggedoutHomeDashboardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnLoginToContinue;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final MaterialCardView btnPlayTutorial1;

  @NonNull
  public final MaterialCardView btnPlayTutorial2;

  @NonNull
  public final MaterialCardView btnPurchaseOnlineSmartProducts;

  @NonNull
  public final MaterialCardView btnPurchaseOnlineSmartTrackers;

  @NonNull
  public final LayoutDashboardAllDevicesBinding includedDevicesAllSummaryContainer;

  @NonNull
  public final AppCompatImageView ivAddBanner1;

  @NonNull
  public final AppCompatImageView ivAddBanner2;

  @NonNull
  public final AppCompatImageView ivAddBanner3;

  @NonNull
  public final AppCompatImageView ivAddBanner4;

  @NonNull
  public final AppCompatImageView ivDashboardHeader;

  @NonNull
  public final TextView tvCustomerName;

  @NonNull
  public final TextView tvTodaysDate;

  public ActivityLoggedoutHomeDashboardBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnLoginToContinue, @NonNull Button btnNext,
      @NonNull MaterialCardView btnPlayTutorial1, @NonNull MaterialCardView btnPlayTutorial2,
      @NonNull MaterialCardView btnPurchaseOnlineSmartProducts,
      @NonNull MaterialCardView btnPurchaseOnlineSmartTrackers,
      @NonNull LayoutDashboardAllDevicesBinding includedDevicesAllSummaryContainer,
      @NonNull AppCompatImageView ivAddBanner1, @NonNull AppCompatImageView ivAddBanner2,
      @NonNull AppCompatImageView ivAddBanner3, @NonNull AppCompatImageView ivAddBanner4,
      @NonNull AppCompatImageView ivDashboardHeader, @NonNull TextView tvCustomerName,
      @NonNull TextView tvTodaysDate) {
    this.rootView = rootView;
    this.btnLoginToContinue = btnLoginToContinue;
    this.btnNext = btnNext;
    this.btnPlayTutorial1 = btnPlayTutorial1;
    this.btnPlayTutorial2 = btnPlayTutorial2;
    this.btnPurchaseOnlineSmartProducts = btnPurchaseOnlineSmartProducts;
    this.btnPurchaseOnlineSmartTrackers = btnPurchaseOnlineSmartTrackers;
    this.includedDevicesAllSummaryContainer = includedDevicesAllSummaryContainer;
    this.ivAddBanner1 = ivAddBanner1;
    this.ivAddBanner2 = ivAddBanner2;
    this.ivAddBanner3 = ivAddBanner3;
    this.ivAddBanner4 = ivAddBanner4;
    this.ivDashboardHeader = ivDashboardHeader;
    this.tvCustomerName = tvCustomerName;
    this.tvTodaysDate = tvTodaysDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
