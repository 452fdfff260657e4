package com.alberia.alo.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

public final class LayoutCircleDeviceListOptionsBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView btnAlerts;

  @NonNull
  public final MaterialCardView btnControlPanel;

  @NonNull
  public final MaterialCardView btnDashboard;

  @NonNull
  public final MaterialCardView btnExpenses;

  @NonNull
  public final MaterialCardView btnGeoFencing;

  @NonNull
  public final MaterialCardView btnHistory;

  @NonNull
  public final MaterialCardView btnMap;

  @NonNull
  public final MaterialCardView btnMembers;

  @NonNull
  public final MaterialCardView btnReport;

  @NonNull
  public final ConstraintLayout vtsOptionContainer;

  public LayoutCircleDeviceListOptionsBinding(@NonNull MaterialCardView btnAlerts,
      @NonNull MaterialCardView btnControlPanel, @NonNull MaterialCardView btnDashboard,
      @NonNull MaterialCardView btnExpenses, @NonNull MaterialCardView btnGeoFencing,
      @NonNull MaterialCardView btnHistory, @NonNull MaterialCardView btnMap,
      @NonNull MaterialCardView btnMembers, @NonNull MaterialCardView btnReport,
      @NonNull ConstraintLayout vtsOptionContainer) {
    this.btnAlerts = btnAlerts;
    this.btnControlPanel = btnControlPanel;
    this.btnDashboard = btnDashboard;
    this.btnExpenses = btnExpenses;
    this.btnGeoFencing = btnGeoFencing;
    this.btnHistory = btnHistory;
    this.btnMap = btnMap;
    this.btnMembers = btnMembers;
    this.btnReport = btnReport;
    this.vtsOptionContainer = vtsOptionContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return vtsOptionContainer;
  }
}
