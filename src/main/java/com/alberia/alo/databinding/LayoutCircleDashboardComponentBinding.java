package com.alberia.alo.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

public final class LayoutCircleDashboardComponentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView atEngineOffContainer;

  @NonNull
  public final MaterialCardView atMcvEngineOnContainer;

  @NonNull
  public final LinearLayoutCompat blockedWarningContainer;

  @NonNull
  public final View blockingView;

  @NonNull
  public final LinearLayoutCompat btnAtGeoFence;

  @NonNull
  public final LinearLayoutCompat btnAtHistory;

  @NonNull
  public final LinearLayoutCompat btnAtTrackVehicle;

  @NonNull
  public final TextView btnAtViewDashBoard;

  @NonNull
  public final LinearLayoutCompat btnAtViewDashBoardCircle;

  @NonNull
  public final MaterialCardView btnReactivate;

  @NonNull
  public final TextView tvAtCount;

  @NonNull
  public final TextView tvAtEngineOff;

  @NonNull
  public final TextView tvAtEngineOn;

  @NonNull
  public final TextView tvAtVehicles;

  @NonNull
  public final TextView tvCategoryNameAT;

  @NonNull
  public final TextView tvReactivate;

  public LayoutCircleDashboardComponentBinding(@NonNull View blockingView,
      @NonNull TextView btnAtViewDashBoard, @NonNull TextView tvAtCount,
      @NonNull TextView tvAtEngineOff, @NonNull TextView tvAtEngineOn,
      @NonNull TextView tvAtVehicles, @NonNull TextView tvCategoryNameAT,
      @NonNull TextView tvReactivate, @NonNull LinearLayoutCompat blockedWarningContainer,
      @NonNull LinearLayoutCompat btnAtGeoFence, @NonNull LinearLayoutCompat btnAtHistory,
      @NonNull LinearLayoutCompat btnAtTrackVehicle,
      @NonNull LinearLayoutCompat btnAtViewDashBoardCircle, @NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView atEngineOffContainer,
      @NonNull MaterialCardView atMcvEngineOnContainer,
      @NonNull MaterialCardView btnReactivate) {
    this.rootView = rootView;
    this.atEngineOffContainer = atEngineOffContainer;
    this.atMcvEngineOnContainer = atMcvEngineOnContainer;
    this.blockedWarningContainer = blockedWarningContainer;
    this.blockingView = blockingView;
    this.btnAtGeoFence = btnAtGeoFence;
    this.btnAtHistory = btnAtHistory;
    this.btnAtTrackVehicle = btnAtTrackVehicle;
    this.btnAtViewDashBoard = btnAtViewDashBoard;
    this.btnAtViewDashBoardCircle = btnAtViewDashBoardCircle;
    this.btnReactivate = btnReactivate;
    this.tvAtCount = tvAtCount;
    this.tvAtEngineOff = tvAtEngineOff;
    this.tvAtEngineOn = tvAtEngineOn;
    this.tvAtVehicles = tvAtVehicles;
    this.tvCategoryNameAT = tvCategoryNameAT;
    this.tvReactivate = tvReactivate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
