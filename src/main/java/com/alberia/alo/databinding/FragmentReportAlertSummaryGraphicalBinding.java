package com.alberia.alo.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.PieChart;

public final class FragmentReportAlertSummaryGraphicalBinding implements ViewBinding {
    @NonNull
    public final LinearLayoutCompat dataContainer;
    @NonNull
    public final PlaceHolderEmptyViewBinding emptyViewPlaceHolder;
    @NonNull
    public final PieChart pieChart;
    @NonNull
    public final SwipeRefreshLayout srList;

    public FragmentReportAlertSummaryGraphicalBinding(@NonNull LinearLayoutCompat rootView,
                                                      @NonNull LinearLayoutCompat dataContainer,
                                                      @NonNull PlaceHolderEmptyViewBinding emptyViewPlaceHolder,
                                                      @NonNull PieChart pieChart,
                                                      @NonNull SwipeRefreshLayout srList) {
        this.dataContainer = dataContainer;
        this.emptyViewPlaceHolder = emptyViewPlaceHolder;
        this.pieChart = pieChart;
        this.srList = srList;
    }


    @Override
    public @NonNull LinearLayoutCompat getRoot() {
        return null;
    }
}
