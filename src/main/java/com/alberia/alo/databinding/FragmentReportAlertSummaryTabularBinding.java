package com.alberia.alo.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

public final class FragmentReportAlertSummaryTabularBinding implements ViewBinding {

    @NonNull
    public final PlaceHolderEmptyViewBinding emptyViewPlaceHolder;
    @NonNull
    public final RecyclerView rvList;
    @NonNull
    public final SwipeRefreshLayout srList;

    public FragmentReportAlertSummaryTabularBinding(@NonNull LinearLayoutCompat rootView,
                                                    @NonNull PlaceHolderEmptyViewBinding emptyViewPlaceHolder,
                                                    @NonNull RecyclerView rvList,
                                                    @NonNull SwipeRefreshLayout srList) {
        this.emptyViewPlaceHolder = emptyViewPlaceHolder;
        this.rvList = rvList;
        this.srList = srList;
    }

    @Override
    public @NonNull LinearLayoutCompat getRoot() {
        return null;
    }
}
