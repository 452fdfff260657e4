package com.alberia.alo.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

public final class LayoutLocationServiceDashboardComponentBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat btnAttendance;

  @NonNull
  public final LinearLayoutCompat btnControlPanel;

  @NonNull
  public final LinearLayoutCompat btnDashBoardCircle;

  @NonNull
  public final LinearLayoutCompat btnPlaces;

  @NonNull
  public final LinearLayoutCompat dashboardCircleContainer;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStatusNote;

  public LayoutLocationServiceDashboardComponentBinding(@NonNull LinearLayoutCompat btnAttendance,
      @NonNull LinearLayoutCompat btnControlPanel, @NonNull LinearLayoutCompat btnDashBoardCircle,
      @NonNull LinearLayoutCompat btnPlaces, @NonNull LinearLayoutCompat dashboardCircleContainer,
      @NonNull TextView tvStatus, @NonNull TextView tvStatusNote) {
    this.btnAttendance = btnAttendance;
    this.btnControlPanel = btnControlPanel;
    this.btnDashBoardCircle = btnDashBoardCircle;
    this.btnPlaces = btnPlaces;
    this.dashboardCircleContainer = dashboardCircleContainer;
    this.tvStatus = tvStatus;
    this.tvStatusNote = tvStatusNote;
  }

  // The layout root is not kept, so it is reached through a child view.
  @Override
  @NonNull
  public View getRoot() {
    return btnAttendance.getRootView();
  }

}
