package com.alberia.alo.databinding;

import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

public final class ActivityB2bFeatureApplyLeaveBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final MaterialCardView btnApplyLeave;

    @NonNull
    public final LinearLayoutCompat btnApplyLeaveBg;

    @NonNull
    public final MaterialCalendarView calendarView;

    @NonNull
    public final TextInputLayout descriptionLayout;

    @NonNull
    public final TextInputEditText etDescription;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final AutoCompleteTextView spinnerDayType;

    @NonNull
    public final TextView tvApplyLeave;

    @NonNull
    public final TextView tvLeaveBalanceTitle;

    public ActivityB2bFeatureApplyLeaveBinding(@NonNull LinearLayoutCompat rootView,
                                                @NonNull ImageView backButton, @NonNull MaterialCardView btnApplyLeave,
                                                @NonNull LinearLayoutCompat btnApplyLeaveBg,
                                                @NonNull MaterialCalendarView calendarView,
                                                @NonNull TextInputLayout descriptionLayout,
                                                @NonNull TextInputEditText etDescription, @NonNull ProgressBar progressBar,
                                                @NonNull RecyclerView rvList, @NonNull AutoCompleteTextView spinnerDayType,
                                                @NonNull TextView tvApplyLeave, @NonNull TextView tvLeaveBalanceTitle) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.btnApplyLeave = btnApplyLeave;
        this.btnApplyLeaveBg = btnApplyLeaveBg;
        this.calendarView = calendarView;
        this.descriptionLayout = descriptionLayout;
        this.etDescription = etDescription;
        this.progressBar = progressBar;
        this.rvList = rvList;
        this.spinnerDayType = spinnerDayType;
        this.tvApplyLeave = tvApplyLeave;
        this.tvLeaveBalanceTitle = tvLeaveBalanceTitle;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }
}
