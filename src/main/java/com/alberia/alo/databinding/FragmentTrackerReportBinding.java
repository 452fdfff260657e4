package com.alberia.alo.databinding;

import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.BarChart;

public final class FragmentTrackerReportBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final BarChart barChartDistanceHistory;

    @NonNull
    public final BarChart barChartSpeedHistory;

    @NonNull
    public final ImageButton btnBack;

    @NonNull
    public final TextView btnCalender;

    @NonNull
    public final TextView distanceXAxisLabel;

    @NonNull
    public final TextView distanceYAxisLabel;

    @NonNull
    public final TextView speedXAxisLabel;

    @NonNull
    public final TextView speedYAxisLabel;

    @NonNull
    public final SwipeRefreshLayout srTrackerReport;

    @NonNull
    public final TextView tvAvgSpeed;

    @NonNull
    public final TextView tvDistanceCovered;

    @NonNull
    public final TextView tvDistanceReportMonth;

    public FragmentTrackerReportBinding(@NonNull ConstraintLayout rootView,
            @NonNull BarChart barChartDistanceHistory, @NonNull BarChart barChartSpeedHistory,
            @NonNull ImageButton btnBack, @NonNull TextView btnCalender, @NonNull TextView distanceXAxisLabel,
            @NonNull TextView distanceYAxisLabel, @NonNull TextView speedXAxisLabel,
            @NonNull TextView speedYAxisLabel, @NonNull SwipeRefreshLayout srTrackerReport,
            @NonNull TextView tvAvgSpeed, @NonNull TextView tvDistanceCovered,
            @NonNull TextView tvDistanceReportMonth) {
        this.rootView = rootView;
        this.barChartDistanceHistory = barChartDistanceHistory;
        this.barChartSpeedHistory = barChartSpeedHistory;
        this.btnBack = btnBack;
        this.btnCalender = btnCalender;
        this.distanceXAxisLabel = distanceXAxisLabel;
        this.distanceYAxisLabel = distanceYAxisLabel;
        this.speedXAxisLabel = speedXAxisLabel;
        this.speedYAxisLabel = speedYAxisLabel;
        this.srTrackerReport = srTrackerReport;
        this.tvAvgSpeed = tvAvgSpeed;
        this.tvDistanceCovered = tvDistanceCovered;
        this.tvDistanceReportMonth = tvDistanceReportMonth;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
