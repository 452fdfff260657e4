package com.alberia.alo.databinding;

import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.BarChart;

public final class ActivityAssetTrackerReportDistanceCoveredBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final BarChart barChartDistanceHistory;

    @NonNull
    public final TextView btnCalender;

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
    public final TextView tvVehicleModel;

    @NonNull
    public final TextView tvVehicleName;

    @NonNull
    public final TextView tvVehicleType;

    public ActivityAssetTrackerReportDistanceCoveredBinding(@NonNull LinearLayoutCompat rootView,
                                                             @NonNull ImageView backButton, @NonNull BarChart barChartDistanceHistory,
                                                             @NonNull TextView btnCalender,
                                                             @NonNull PlaceHolderEmptyViewBinding emptyViewPlaceHolder,
                                                             @NonNull AppCompatImageView ivVehicleType,
                                                             @NonNull LinearLayoutCompat reportDataContainer,
                                                             @NonNull Spinner spinnerTrackerList,
                                                             @NonNull SwipeRefreshLayout srList, @NonNull TextView tvVehicleModel,
                                                             @NonNull TextView tvVehicleName, @NonNull TextView tvVehicleType) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.barChartDistanceHistory = barChartDistanceHistory;
        this.btnCalender = btnCalender;
        this.emptyViewPlaceHolder = emptyViewPlaceHolder;
        this.ivVehicleType = ivVehicleType;
        this.reportDataContainer = reportDataContainer;
        this.spinnerTrackerList = spinnerTrackerList;
        this.srList = srList;
        this.tvVehicleModel = tvVehicleModel;
        this.tvVehicleName = tvVehicleName;
        this.tvVehicleType = tvVehicleType;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }
}
