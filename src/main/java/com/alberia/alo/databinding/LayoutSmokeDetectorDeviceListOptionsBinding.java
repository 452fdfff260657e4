package com.alberia.alo.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

public final class LayoutSmokeDetectorDeviceListOptionsBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView btnAlerts;

  @NonNull
  public final MaterialCardView btnDashboard;

  @NonNull
  public final MaterialCardView btnDevices;

  @NonNull
  public final MaterialCardView btnManual;

  @NonNull
  public final ConstraintLayout gsOptionContainer;

  public LayoutSmokeDetectorDeviceListOptionsBinding(@NonNull MaterialCardView btnAlerts,
      @NonNull MaterialCardView btnDashboard, @NonNull MaterialCardView btnDevices,
      @NonNull MaterialCardView btnManual, @NonNull ConstraintLayout gsOptionContainer) {
    this.btnAlerts = btnAlerts;
    this.btnDashboard = btnDashboard;
    this.btnDevices = btnDevices;
    this.btnManual = btnManual;
    this.gsOptionContainer = gsOptionContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return gsOptionContainer;
  }
}
