package com.alberia.alo.databinding;

import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.card.MaterialCardView;

public final class ActivityVtsDashboardBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialCardView VehicleAlerts;

  @NonNull
  public final TextView alertTrendYAxisLabel;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final BarChart barChartAlertTrend;

  @NonNull
  public final BarChart barChartDistanceHistory;

  @NonNull
  public final LinearLayoutCompat btnAlertTrendCalender;

  @NonNull
  public final LinearLayoutCompat btnDistanceCalender;

  @NonNull
  public final ImageButton btnExpandable;

  @NonNull
  public final LinearLayoutCompat btnFuelMilageCalender;

  @NonNull
  public final AppCompatButton btnReactivate;

  @NonNull
  public final LinearLayoutCompat deviceBlockAlert;

  @NonNull
  public final TextView distanceYAxisLabel;

  @NonNull
  public final TextView fuelMilageYAxisLabel;

  @NonNull
  public final LayoutVtsDeviceListOptionsBinding includedVTSOptions;

  @NonNull
  public final LineChart lineChartFuelMilage;

  @NonNull
  public final MaterialCardView parentVTSOptions;

  @NonNull
  public final ProgressBar pbDistanceHistory;

  @NonNull
  public final ProgressBar pbFuelMilage;

  @NonNull
  public final ProgressBar pbTodaysAlert;

  @NonNull
  public final ProgressBar pbVehicleStatus;

  @NonNull
  public final Spinner spinnerTrackerListAlertTrend;

  @NonNull
  public final Spinner spinnerTrackerListDistance;

  @NonNull
  public final Spinner spinnerTrackerListFuelMilage;

  @NonNull
  public final SwipeRefreshLayout srList;

  @NonNull
  public final TextView tvAlertTrendCalender;

  @NonNull
  public final TextView tvCriticalValues;

  @NonNull
  public final TextView tvDeviceBlock;

  @NonNull
  public final TextView tvDistanceCalender;

  @NonNull
  public final TextView tvDrivingValue;

  @NonNull
  public final TextView tvEngineOffValue;

  @NonNull
  public final TextView tvFuelMilageCalender;

  @NonNull
  public final TextView tvLastUpdated;

  @NonNull
  public final TextView tvMajorValue;

  @NonNull
  public final TextView tvMinorValue;

  @NonNull
  public final TextView tvTotalDevices;

  @NonNull
  public final TextView tvVehicleValues;

  @NonNull
  public final MaterialCardView vehicleList;

  public ActivityVtsDashboardBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialCardView VehicleAlerts, @NonNull TextView alertTrendYAxisLabel,
      @NonNull ImageView backButton, @NonNull BarChart barChartAlertTrend,
      @NonNull BarChart barChartDistanceHistory, @NonNull LinearLayoutCompat btnAlertTrendCalender,
      @NonNull LinearLayoutCompat btnDistanceCalender, @NonNull ImageButton btnExpandable,
      @NonNull LinearLayoutCompat btnFuelMilageCalender, @NonNull AppCompatButton btnReactivate,
      @NonNull LinearLayoutCompat deviceBlockAlert, @NonNull TextView distanceYAxisLabel,
      @NonNull TextView fuelMilageYAxisLabel,
      @NonNull LayoutVtsDeviceListOptionsBinding includedVTSOptions,
      @NonNull LineChart lineChartFuelMilage, @NonNull MaterialCardView parentVTSOptions,
      @NonNull ProgressBar pbDistanceHistory, @NonNull ProgressBar pbFuelMilage,
      @NonNull ProgressBar pbTodaysAlert, @NonNull ProgressBar pbVehicleStatus,
      @NonNull Spinner spinnerTrackerListAlertTrend, @NonNull Spinner spinnerTrackerListDistance,
      @NonNull Spinner spinnerTrackerListFuelMilage, @NonNull SwipeRefreshLayout srList,
      @NonNull TextView tvAlertTrendCalender, @NonNull TextView tvCriticalValues,
      @NonNull TextView tvDeviceBlock, @NonNull TextView tvDistanceCalender,
      @NonNull TextView tvDrivingValue, @NonNull TextView tvEngineOffValue,
      @NonNull TextView tvFuelMilageCalender, @NonNull TextView tvLastUpdated,
      @NonNull TextView tvMajorValue, @NonNull TextView tvMinorValue,
      @NonNull TextView tvTotalDevices, @NonNull TextView tvVehicleValues,
      @NonNull MaterialCardView vehicleList) {
    this.rootView = rootView;
    this.VehicleAlerts = VehicleAlerts;
    this.alertTrendYAxisLabel = alertTrendYAxisLabel;
    this.backButton = backButton;
    this.barChartAlertTrend = barChartAlertTrend;
    this.barChartDistanceHistory = barChartDistanceHistory;
    this.btnAlertTrendCalender = btnAlertTrendCalender;
    this.btnDistanceCalender = btnDistanceCalender;
    this.btnExpandable = btnExpandable;
    this.btnFuelMilageCalender = btnFuelMilageCalender;
    this.btnReactivate = btnReactivate;
    this.deviceBlockAlert = deviceBlockAlert;
    this.distanceYAxisLabel = distanceYAxisLabel;
    this.fuelMilageYAxisLabel = fuelMilageYAxisLabel;
    this.includedVTSOptions = includedVTSOptions;
    this.lineChartFuelMilage = lineChartFuelMilage;
    this.parentVTSOptions = parentVTSOptions;
    this.pbDistanceHistory = pbDistanceHistory;
    this.pbFuelMilage = pbFuelMilage;
    this.pbTodaysAlert = pbTodaysAlert;
    this.pbVehicleStatus = pbVehicleStatus;
    this.spinnerTrackerListAlertTrend = spinnerTrackerListAlertTrend;
    this.spinnerTrackerListDistance = spinnerTrackerListDistance;
    this.spinnerTrackerListFuelMilage = spinnerTrackerListFuelMilage;
    this.srList = srList;
    this.tvAlertTrendCalender = tvAlertTrendCalender;
    this.tvCriticalValues = tvCriticalValues;
    this.tvDeviceBlock = tvDeviceBlock;
    this.tvDistanceCalender = tvDistanceCalender;
    this.tvDrivingValue = tvDrivingValue;
    this.tvEngineOffValue = tvEngineOffValue;
    this.tvFuelMilageCalender = tvFuelMilageCalender;
    this.tvLastUpdated = tvLastUpdated;
    this.tvMajorValue = tvMajorValue;
    this.tvMinorValue = tvMinorValue;
    this.tvTotalDevices = tvTotalDevices;
    this.tvVehicleValues = tvVehicleValues;
    this.vehicleList = vehicleList;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

}
