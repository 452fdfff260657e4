package com.alberia.alo.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

public final class ActivityAcMembersCalibrationStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final PlaceHolderEmptyViewBinding emptyViewPlaceHolder;

  @NonNull
  public final AppCompatImageView ivAllowBatteryExceptionStatus;

  @NonNull
  public final AppCompatImageView ivAllowNotificationStatus;

  @NonNull
  public final AppCompatImageView ivAutoStartStatus;

  @NonNull
  public final AppCompatImageView ivEnableBackgroundLocationStatus;

  @NonNull
  public final AppCompatImageView ivEnableLocationStatus;

  @NonNull
  public final AppCompatImageView ivPreciseLocationStatus;

  @NonNull
  public final LinearLayoutCompat memberPermissionContainer;

  @NonNull
  public final LinearLayout memberStatusContainer;

  @NonNull
  public final MaterialCardView memberSummaryContainer;

  @NonNull
  public final LinearLayoutCompat parentContainer;

  @NonNull
  public final Spinner spinnerTrackerList;

  @NonNull
  public final SwipeRefreshLayout srList;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvRelation;

  @NonNull
  public final TextView tvStatus;

  public ActivityAcMembersCalibrationStatusBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView backButton, @NonNull PlaceHolderEmptyViewBinding emptyViewPlaceHolder,
      @NonNull AppCompatImageView ivAllowBatteryExceptionStatus,
      @NonNull AppCompatImageView ivAllowNotificationStatus,
      @NonNull AppCompatImageView ivAutoStartStatus,
      @NonNull AppCompatImageView ivEnableBackgroundLocationStatus,
      @NonNull AppCompatImageView ivEnableLocationStatus,
      @NonNull AppCompatImageView ivPreciseLocationStatus,
      @NonNull LinearLayoutCompat memberPermissionContainer,
      @NonNull LinearLayout memberStatusContainer,
      @NonNull MaterialCardView memberSummaryContainer,
      @NonNull LinearLayoutCompat parentContainer, @NonNull Spinner spinnerTrackerList,
      @NonNull SwipeRefreshLayout srList, @NonNull TextView tvName, @NonNull TextView tvNumber,
      @NonNull TextView tvRelation, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.emptyViewPlaceHolder = emptyViewPlaceHolder;
    this.ivAllowBatteryExceptionStatus = ivAllowBatteryExceptionStatus;
    this.ivAllowNotificationStatus = ivAllowNotificationStatus;
    this.ivAutoStartStatus = ivAutoStartStatus;
    this.ivEnableBackgroundLocationStatus = ivEnableBackgroundLocationStatus;
    this.ivEnableLocationStatus = ivEnableLocationStatus;
    this.ivPreciseLocationStatus = ivPreciseLocationStatus;
    this.memberPermissionContainer = memberPermissionContainer;
    this.memberStatusContainer = memberStatusContainer;
    this.memberSummaryContainer = memberSummaryContainer;
    this.parentContainer = parentContainer;
    this.spinnerTrackerList = spinnerTrackerList;
    this.srList = srList;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvRelation = tvRelation;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

}
