package com.alberia.alo.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

public final class ActivityUserSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final LinearLayoutCompat biometricContainer;

  @NonNull
  public final View biometricContainerView;

  @NonNull
  public final MaterialCardView btnUpdate;

  @NonNull
  public final SwitchCompat scBanglaSMS;

  @NonNull
  public final SwitchCompat scBiometric;

  @NonNull
  public final SwitchCompat scRepeatSwitch;

  @NonNull
  public final SwipeRefreshLayout srList;

  public ActivityUserSettingsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView backButton, @NonNull LinearLayoutCompat biometricContainer,
      @NonNull View biometricContainerView, @NonNull MaterialCardView btnUpdate,
      @NonNull SwitchCompat scBanglaSMS, @NonNull SwitchCompat scBiometric,
      @NonNull SwitchCompat scRepeatSwitch, @NonNull SwipeRefreshLayout srList) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.biometricContainer = biometricContainer;
    this.biometricContainerView = biometricContainerView;
    this.btnUpdate = btnUpdate;
    this.scBanglaSMS = scBanglaSMS;
    this.scBiometric = scBiometric;
    this.scRepeatSwitch = scRepeatSwitch;
    this.srList = srList;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }
}
