package com.alberia.alo.databinding;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

public final class ActivityReportDashboardBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final MaterialCardView btnActiveTime;

  @NonNull
  public final MaterialCardView btnAlertSummary;

  @NonNull
  public final MaterialCardView btnCollision;

  @NonNull
  public final MaterialCardView btnExcessiveIdling;

  @NonNull
  public final MaterialCardView btnExpenditure;

  @NonNull
  public final MaterialCardView btnFuel;

  @NonNull
  public final MaterialCardView btnGeoFence;

  @NonNull
  public final MaterialCardView btnHarshAcceleration;

  @NonNull
  public final MaterialCardView btnHarshBreak;

  @NonNull
  public final MaterialCardView btnIdleTime;

  @NonNull
  public final MaterialCardView btnOverSpeeding;

  @NonNull
  public final MaterialCardView btnSpeedAnalysis;

  @NonNull
  public final MaterialCardView btnVehicleHighlights;

  public ActivityReportDashboardBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView backButton, @NonNull MaterialCardView btnActiveTime,
      @NonNull MaterialCardView btnAlertSummary, @NonNull MaterialCardView btnCollision,
      @NonNull MaterialCardView btnExcessiveIdling, @NonNull MaterialCardView btnExpenditure,
      @NonNull MaterialCardView btnFuel, @NonNull MaterialCardView btnGeoFence,
      @NonNull MaterialCardView btnHarshAcceleration, @NonNull MaterialCardView btnHarshBreak,
      @NonNull MaterialCardView btnIdleTime, @NonNull MaterialCardView btnOverSpeeding,
      @NonNull MaterialCardView btnSpeedAnalysis,
      @NonNull MaterialCardView btnVehicleHighlights) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.btnActiveTime = btnActiveTime;
    this.btnAlertSummary = btnAlertSummary;
    this.btnCollision = btnCollision;
    this.btnExcessiveIdling = btnExcessiveIdling;
    this.btnExpenditure = btnExpenditure;
    this.btnFuel = btnFuel;
    this.btnGeoFence = btnGeoFence;
    this.btnHarshAcceleration = btnHarshAcceleration;
    this.btnHarshBreak = btnHarshBreak;
    this.btnIdleTime = btnIdleTime;
    this.btnOverSpeeding = btnOverSpeeding;
    this.btnSpeedAnalysis = btnSpeedAnalysis;
    this.btnVehicleHighlights = btnVehicleHighlights;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }
}
