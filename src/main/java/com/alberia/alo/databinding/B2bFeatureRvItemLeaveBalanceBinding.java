package com.alberia.alo.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class B2bFeatureRvItemLeaveBalanceBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView tvAvailableLeave;

    @NonNull
    public final TextView tvLeaveType;

    public B2bFeatureRvItemLeaveBalanceBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView tvAvailableLeave, @NonNull TextView tvLeaveType) {
        this.rootView = rootView;
        this.tvAvailableLeave = tvAvailableLeave;
        this.tvLeaveType = tvLeaveType;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
