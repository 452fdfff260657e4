package com.alberia.alo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

public final class ActivityVtsSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final LinearLayoutCompat btnFuelMileage;

  @NonNull
  public final View btnFuelMileageDivider;

  @NonNull
  public final LinearLayoutCompat btnOverspeeding;

  @NonNull
  public final LinearLayoutCompat btnRemoteEngineLockPin;

  @NonNull
  public final View btnRemoteEngineLockPinDivider;

  @NonNull
  public final ProgressBar progressBar;

  public ActivityVtsSettingsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView backButton, @NonNull LinearLayoutCompat btnFuelMileage,
      @NonNull View btnFuelMileageDivider, @NonNull LinearLayoutCompat btnOverspeeding,
      @NonNull LinearLayoutCompat btnRemoteEngineLockPin,
      @NonNull View btnRemoteEngineLockPinDivider, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.btnFuelMileage = btnFuelMileage;
    this.btnFuelMileageDivider = btnFuelMileageDivider;
    this.btnOverspeeding = btnOverspeeding;
    this.btnRemoteEngineLockPin = btnRemoteEngineLockPin;
    this.btnRemoteEngineLockPinDivider = btnRemoteEngineLockPinDivider;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

}
