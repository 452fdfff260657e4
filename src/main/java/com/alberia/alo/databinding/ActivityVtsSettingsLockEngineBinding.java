package com.alberia.alo.databinding;

import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

public final class ActivityVtsSettingsLockEngineBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final MaterialCardView btnPinReset;

  @NonNull
  public final MaterialCardView btnSetPin;

  @NonNull
  public final LinearLayoutCompat container;

  @NonNull
  public final PlaceHolderEmptyViewBinding emptyViewPlaceHolder;

  @NonNull
  public final LinearLayoutCompat existingPinContainer;

  @NonNull
  public final AppCompatImageView ivVehicleType;

  @NonNull
  public final LinearLayoutCompat setPinContainer;

  @NonNull
  public final Spinner spinnerTrackerList;

  @NonNull
  public final SwipeRefreshLayout srList;

  @NonNull
  public final TextView tvVehicleModel;

  @NonNull
  public final TextView tvVehicleName;

  @NonNull
  public final TextView tvVehicleType;

  public ActivityVtsSettingsLockEngineBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView backButton, @NonNull MaterialCardView btnPinReset,
      @NonNull MaterialCardView btnSetPin, @NonNull LinearLayoutCompat container,
      @NonNull PlaceHolderEmptyViewBinding emptyViewPlaceHolder,
      @NonNull LinearLayoutCompat existingPinContainer, @NonNull AppCompatImageView ivVehicleType,
      @NonNull LinearLayoutCompat setPinContainer, @NonNull Spinner spinnerTrackerList,
      @NonNull SwipeRefreshLayout srList, @NonNull TextView tvVehicleModel,
      @NonNull TextView tvVehicleName, @NonNull TextView tvVehicleType) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.btnPinReset = btnPinReset;
    this.btnSetPin = btnSetPin;
    this.container = container;
    this.emptyViewPlaceHolder = emptyViewPlaceHolder;
    this.existingPinContainer = existingPinContainer;
    this.ivVehicleType = ivVehicleType;
    this.setPinContainer = setPinContainer;
    this.spinnerTrackerList = spinnerTrackerList;
    this.srList = srList;
    this.tvVehicleModel = tvVehicleModel;
    this.tvVehicleName = tvVehicleName;
    this.tvVehicleType = tvVehicleType;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

}
