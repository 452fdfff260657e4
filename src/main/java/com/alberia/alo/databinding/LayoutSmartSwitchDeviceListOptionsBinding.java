package com.alberia.alo.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

public final class LayoutSmartSwitchDeviceListOptionsBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView btnActivityLog;

  @NonNull
  public final MaterialCardView btnAlerts;

  @NonNull
  public final MaterialCardView btnDashboard;

  @NonNull
  public final MaterialCardView btnManual;

  @NonNull
  public final MaterialCardView btnReporting;

  @NonNull
  public final MaterialCardView btnSchedules;

  @NonNull
  public final MaterialCardView btnSettings;

  @NonNull
  public final ConstraintLayout switchOptionContainer;

  public LayoutSmartSwitchDeviceListOptionsBinding(@NonNull MaterialCardView btnActivityLog,
      @NonNull MaterialCardView btnAlerts, @NonNull MaterialCardView btnDashboard,
      @NonNull MaterialCardView btnManual, @NonNull MaterialCardView btnReporting,
      @NonNull MaterialCardView btnSchedules, @NonNull MaterialCardView btnSettings,
      @NonNull ConstraintLayout switchOptionContainer) {
    this.btnActivityLog = btnActivityLog;
    this.btnAlerts = btnAlerts;
    this.btnDashboard = btnDashboard;
    this.btnManual = btnManual;
    this.btnReporting = btnReporting;
    this.btnSchedules = btnSchedules;
    this.btnSettings = btnSettings;
    this.switchOptionContainer = switchOptionContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return switchOptionContainer;
  }

}
