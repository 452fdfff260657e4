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

public final class ActivityVehicleHighlightsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final MaterialCardView btnActiveTime;

  @NonNull
  public final MaterialCardView btnAverageSpeed;

  @NonNull
  public final TextView btnCalender;

  @NonNull
  public final MaterialCardView btnDeviceUnplugged;

  @NonNull
  public final MaterialCardView btnDisplacement;

  @NonNull
  public final MaterialCardView btnDistanceCovered;

  @NonNull
  public final MaterialCardView btnFuelConsumed;

  @NonNull
  public final MaterialCardView btnFuelEfficiency;

  @NonNull
  public final MaterialCardView btnHarshDriving;

  @NonNull
  public final MaterialCardView btnOverSpeeding;

  @NonNull
  public final MaterialCardView btnStops;

  @NonNull
  public final MaterialCardView btnVibration;

  @NonNull
  public final PlaceHolderEmptyViewBinding emptyViewPlaceHolder;

  @NonNull
  public final AppCompatImageView ivVehicleType;

  @NonNull
  public final LinearLayoutCompat reportDataContainer;

  @NonNull
  public final Spinner spinnerTrackerList;

  @NonNull
  public final SwipeRefreshLayout srList;

  @NonNull
  public final TextView tvActiveTime;

  @NonNull
  public final TextView tvAvgSpeed;

  @NonNull
  public final TextView tvDeviceUnPlugged;

  @NonNull
  public final TextView tvDisplacementAlerts;

  @NonNull
  public final TextView tvDistanceCovered;

  @NonNull
  public final TextView tvFuelConsumed;

  @NonNull
  public final TextView tvFuelEfficiency;

  @NonNull
  public final TextView tvHarshDriving;

  @NonNull
  public final TextView tvOverSpeed;

  @NonNull
  public final TextView tvStops;

  @NonNull
  public final TextView tvVehicleModel;

  @NonNull
  public final TextView tvVehicleName;

  @NonNull
  public final TextView tvVehicleType;

  @NonNull
  public final TextView tvVibrationAlert;

  public ActivityVehicleHighlightsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView backButton, @NonNull MaterialCardView btnActiveTime,
      @NonNull MaterialCardView btnAverageSpeed, @NonNull TextView btnCalender,
      @NonNull MaterialCardView btnDeviceUnplugged, @NonNull MaterialCardView btnDisplacement,
      @NonNull MaterialCardView btnDistanceCovered, @NonNull MaterialCardView btnFuelConsumed,
      @NonNull MaterialCardView btnFuelEfficiency, @NonNull MaterialCardView btnHarshDriving,
      @NonNull MaterialCardView btnOverSpeeding, @NonNull MaterialCardView btnStops,
      @NonNull MaterialCardView btnVibration,
      @NonNull PlaceHolderEmptyViewBinding emptyViewPlaceHolder,
      @NonNull AppCompatImageView ivVehicleType, @NonNull LinearLayoutCompat reportDataContainer,
      @NonNull Spinner spinnerTrackerList, @NonNull SwipeRefreshLayout srList,
      @NonNull TextView tvActiveTime, @NonNull TextView tvAvgSpeed,
      @NonNull TextView tvDeviceUnPlugged, @NonNull TextView tvDisplacementAlerts,
      @NonNull TextView tvDistanceCovered, @NonNull TextView tvFuelConsumed,
      @NonNull TextView tvFuelEfficiency, @NonNull TextView tvHarshDriving,
      @NonNull TextView tvOverSpeed, @NonNull TextView tvStops, @NonNull TextView tvVehicleModel,
      @NonNull TextView tvVehicleName, @NonNull TextView tvVehicleType,
      @NonNull TextView tvVibrationAlert) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.btnActiveTime = btnActiveTime;
    this.btnAverageSpeed = btnAverageSpeed;
    this.btnCalender = btnCalender;
    this.btnDeviceUnplugged = btnDeviceUnplugged;
    this.btnDisplacement = btnDisplacement;
    this.btnDistanceCovered = btnDistanceCovered;
    this.btnFuelConsumed = btnFuelConsumed;
    this.btnFuelEfficiency = btnFuelEfficiency;
    this.btnHarshDriving = btnHarshDriving;
    this.btnOverSpeeding = btnOverSpeeding;
    this.btnStops = btnStops;
    this.btnVibration = btnVibration;
    this.emptyViewPlaceHolder = emptyViewPlaceHolder;
    this.ivVehicleType = ivVehicleType;
    this.reportDataContainer = reportDataContainer;
    this.spinnerTrackerList = spinnerTrackerList;
    this.srList = srList;
    this.tvActiveTime = tvActiveTime;
    this.tvAvgSpeed = tvAvgSpeed;
    this.tvDeviceUnPlugged = tvDeviceUnPlugged;
    this.tvDisplacementAlerts = tvDisplacementAlerts;
    this.tvDistanceCovered = tvDistanceCovered;
    this.tvFuelConsumed = tvFuelConsumed;
    this.tvFuelEfficiency = tvFuelEfficiency;
    this.tvHarshDriving = tvHarshDriving;
    this.tvOverSpeed = tvOverSpeed;
    this.tvStops = tvStops;
    this.tvVehicleModel = tvVehicleModel;
    this.tvVehicleName = tvVehicleName;
    this.tvVehicleType = tvVehicleType;
    this.tvVibrationAlert = tvVibrationAlert;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }
}
