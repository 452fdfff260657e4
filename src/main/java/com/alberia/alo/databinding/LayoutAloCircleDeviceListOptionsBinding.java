package com.alberia.alo.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

public final class LayoutAloCircleDeviceListOptionsBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView btnAttendance;

  @NonNull
  public final MaterialCardView btnControlPanel;

  @NonNull
  public final MaterialCardView btnIncident;

  @NonNull
  public final MaterialCardView btnPlaces;

  @NonNull
  public final MaterialCardView btnTask;

  @NonNull
  public final ConstraintLayout vtsOptionContainer;

  public LayoutAloCircleDeviceListOptionsBinding(@NonNull MaterialCardView btnAttendance,
      @NonNull MaterialCardView btnControlPanel, @NonNull MaterialCardView btnIncident,
      @NonNull MaterialCardView btnPlaces, @NonNull MaterialCardView btnTask,
      @NonNull ConstraintLayout vtsOptionContainer) {
    this.btnAttendance = btnAttendance;
    this.btnControlPanel = btnControlPanel;
    this.btnIncident = btnIncident;
    this.btnPlaces = btnPlaces;
    this.btnTask = btnTask;
    this.vtsOptionContainer = vtsOptionContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return vtsOptionContainer;
  }
}
