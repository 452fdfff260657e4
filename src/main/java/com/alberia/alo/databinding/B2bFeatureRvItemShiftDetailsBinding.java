package com.alberia.alo.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class B2bFeatureRvItemShiftDetailsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LinearLayoutCompat rowContainer;

    @NonNull
    public final TextView tvCheckIn;

    @NonNull
    public final TextView tvCheckOut;

    @NonNull
    public final TextView tvWeekDay;

    @NonNull
    public final TextView tvWorkingHr;

    public B2bFeatureRvItemShiftDetailsBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayoutCompat rowContainer, @NonNull TextView tvCheckIn, @NonNull TextView tvCheckOut,
            @NonNull TextView tvWeekDay, @NonNull TextView tvWorkingHr) {
        this.rootView = rootView;
        this.rowContainer = rowContainer;
        this.tvCheckIn = tvCheckIn;
        this.tvCheckOut = tvCheckOut;
        this.tvWeekDay = tvWeekDay;
        this.tvWorkingHr = tvWorkingHr;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
