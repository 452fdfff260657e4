package com.alberia.alo.databinding;

import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

public final class ActivityScheduleDetailsSocketBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final AppCompatButton btnDelete;

    @NonNull
    public final AppCompatButton btnEditSchedule;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final SwipeRefreshLayout srList;

    @NonNull
    public final TextView tvDays;

    @NonNull
    public final TextView tvFullName2;

    @NonNull
    public final TextView tvRepeat;

    @NonNull
    public final TextView tvTime;

    public ActivityScheduleDetailsSocketBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull ImageView backButton, @NonNull AppCompatButton btnDelete,
            @NonNull AppCompatButton btnEditSchedule, @NonNull ProgressBar progressBar,
            @NonNull SwipeRefreshLayout srList, @NonNull TextView tvDays,
            @NonNull TextView tvFullName2, @NonNull TextView tvRepeat, @NonNull TextView tvTime) {

        this.rootView = rootView;
        this.backButton = backButton;
        this.btnDelete = btnDelete;
        this.btnEditSchedule = btnEditSchedule;
        this.progressBar = progressBar;
        this.srList = srList;
        this.tvDays = tvDays;
        this.tvFullName2 = tvFullName2;
        this.tvRepeat = tvRepeat;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }
}
