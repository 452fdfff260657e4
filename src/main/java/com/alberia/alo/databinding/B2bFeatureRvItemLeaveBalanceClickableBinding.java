package com.alberia.alo.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

public final class B2bFeatureRvItemLeaveBalanceClickableBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final MaterialCardView parent;

    @NonNull
    public final LinearLayoutCompat parentCardBg;

    @NonNull
    public final TextView tvAvailableLeave;

    @NonNull
    public final TextView tvLeaveType;

    public B2bFeatureRvItemLeaveBalanceClickableBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialCardView parent, @NonNull LinearLayoutCompat parentCardBg,
            @NonNull TextView tvAvailableLeave, @NonNull TextView tvLeaveType) {
        this.rootView = rootView;
        this.parent = parent;
        this.parentCardBg = parentCardBg;
        this.tvAvailableLeave = tvAvailableLeave;
        this.tvLeaveType = tvLeaveType;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
