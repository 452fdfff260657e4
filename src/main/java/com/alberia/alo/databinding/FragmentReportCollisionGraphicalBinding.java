package com.alberia.alo.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.CombinedChart;

public final class FragmentReportCollisionGraphicalBinding implements ViewBinding {
    @NonNull
    public final CombinedChart combinedChart;
    @NonNull
    public final LinearLayoutCompat dataContainer;
    @NonNull
    public final PlaceHolderEmptyViewBinding emptyViewPlaceHolder;
    @NonNull
    public final RecyclerView rvList;
    @NonNull
    public final SwipeRefreshLayout srList;

    public FragmentReportCollisionGraphicalBinding(@NonNull LinearLayoutCompat rootView,
                                                   @NonNull CombinedChart combinedChart,
                                                   @NonNull LinearLayoutCompat dataContainer,
                                                   @NonNull PlaceHolderEmptyViewBinding emptyViewPlaceHolder,
                                                   @NonNull RecyclerView rvList,
                                                   @NonNull SwipeRefreshLayout srList) {
        this.combinedChart = combinedChart;
        this.dataContainer = dataContainer;
        this.emptyViewPlaceHolder = emptyViewPlaceHolder;
        this.rvList = rvList;
        this.srList = srList;
    }

    @Override
    public @NonNull LinearLayoutCompat getRoot() {
        return null;
    }
}
