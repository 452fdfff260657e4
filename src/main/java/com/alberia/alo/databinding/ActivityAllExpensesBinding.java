package com.alberia.alo.databinding;

import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ActivityAllExpensesBinding implements ViewBinding {
    @NonNull
    public final LinearLayoutCompat rootView;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final FloatingActionButton btnAddExpenseLog;

    @NonNull
    public final MaterialCardView btnAll;

    @NonNull
    public final TextView btnCalender;

    @NonNull
    public final MaterialCardView btnExpenses;

    @NonNull
    public final MaterialCardView btnMaintenance;

    @NonNull
    public final MaterialCardView btnService;

    @NonNull
    public final PlaceHolderEmptyViewBinding emptyViewPlaceHolder;

    @NonNull
    public final RecyclerView rvExpenseList;

    @NonNull
    public final Spinner spinnerTrackerList;

    @NonNull
    public final SwipeRefreshLayout srlList;

    @NonNull
    public final TextView tvAll;

    @NonNull
    public final TextView tvExpenses;

    @NonNull
    public final TextView tvMaintenance;

    @NonNull
    public final TextView tvService;

    public ActivityAllExpensesBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull ImageView backButton, @NonNull FloatingActionButton btnAddExpenseLog,
            @NonNull MaterialCardView btnAll, @NonNull TextView btnCalender,
            @NonNull MaterialCardView btnExpenses, @NonNull MaterialCardView btnMaintenance,
            @NonNull MaterialCardView btnService, @NonNull PlaceHolderEmptyViewBinding emptyViewPlaceHolder,
            @NonNull RecyclerView rvExpenseList, @NonNull Spinner spinnerTrackerList,
            @NonNull SwipeRefreshLayout srlList, @NonNull TextView tvAll, @NonNull TextView tvExpenses,
            @NonNull TextView tvMaintenance, @NonNull TextView tvService) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.btnAddExpenseLog = btnAddExpenseLog;
        this.btnAll = btnAll;
        this.btnCalender = btnCalender;
        this.btnExpenses = btnExpenses;
        this.btnMaintenance = btnMaintenance;
        this.btnService = btnService;
        this.emptyViewPlaceHolder = emptyViewPlaceHolder;
        this.rvExpenseList = rvExpenseList;
        this.spinnerTrackerList = spinnerTrackerList;
        this.srlList = srlList;
        this.tvAll = tvAll;
        this.tvExpenses = tvExpenses;
        this.tvMaintenance = tvMaintenance;
        this.tvService = tvService;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }
}
