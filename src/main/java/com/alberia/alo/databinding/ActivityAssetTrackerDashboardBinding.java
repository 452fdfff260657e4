package com.alberia.alo.databinding;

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
import com.google.android.material.card.MaterialCardView;

public final class ActivityAssetTrackerDashboardBinding implements ViewBinding {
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
    public final TextView btnAlertTrendCalender;

    @NonNull
    public final AppCompatButton btnReactivate;

    @NonNull
    public final LinearLayoutCompat deviceBlockAlert;

    @NonNull
    public final ItemDeviceListAssetTrackerBinding includedDeviceOptions;

    @NonNull
    public final ProgressBar pbTodaysAlert;

    @NonNull
    public final Spinner spinnerTrackerListAlertTrend;

    @NonNull
    public final SwipeRefreshLayout srList;

    @NonNull
    public final TextView tvCriticalValues;

    @NonNull
    public final TextView tvDeviceBlock;

    @NonNull
    public final TextView tvLastUpdated;

    @NonNull
    public final TextView tvMajorValue;

    @NonNull
    public final TextView tvMinorValue;

    public ActivityAssetTrackerDashboardBinding(@NonNull LinearLayoutCompat rootView,
                                                 @NonNull MaterialCardView VehicleAlerts, @NonNull TextView alertTrendYAxisLabel,
                                                 @NonNull ImageView backButton, @NonNull BarChart barChartAlertTrend,
                                                 @NonNull TextView btnAlertTrendCalender, @NonNull AppCompatButton btnReactivate,
                                                 @NonNull LinearLayoutCompat deviceBlockAlert,
                                                 @NonNull ItemDeviceListAssetTrackerBinding includedDeviceOptions,
                                                 @NonNull ProgressBar pbTodaysAlert, @NonNull Spinner spinnerTrackerListAlertTrend,
                                                 @NonNull SwipeRefreshLayout srList, @NonNull TextView tvCriticalValues,
                                                 @NonNull TextView tvDeviceBlock, @NonNull TextView tvLastUpdated,
                                                 @NonNull TextView tvMajorValue, @NonNull TextView tvMinorValue) {
        this.rootView = rootView;
        this.VehicleAlerts = VehicleAlerts;
        this.alertTrendYAxisLabel = alertTrendYAxisLabel;
        this.backButton = backButton;
        this.barChartAlertTrend = barChartAlertTrend;
        this.btnAlertTrendCalender = btnAlertTrendCalender;
        this.btnReactivate = btnReactivate;
        this.deviceBlockAlert = deviceBlockAlert;
        this.includedDeviceOptions = includedDeviceOptions;
        this.pbTodaysAlert = pbTodaysAlert;
        this.spinnerTrackerListAlertTrend = spinnerTrackerListAlertTrend;
        this.srList = srList;
        this.tvCriticalValues = tvCriticalValues;
        this.tvDeviceBlock = tvDeviceBlock;
        this.tvLastUpdated = tvLastUpdated;
        this.tvMajorValue = tvMajorValue;
        this.tvMinorValue = tvMinorValue;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }
}
