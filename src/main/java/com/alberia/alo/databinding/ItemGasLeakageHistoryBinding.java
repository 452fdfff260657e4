package com.alberia.alo.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

public final class ItemGasLeakageHistoryBinding implements ViewBinding {
    @NonNull
    public final MaterialCardView rootView;

    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvDeviceName;
    @NonNull
    public final TextView tvPPM;
    @NonNull
    public final TextView tvTime;

    public ItemGasLeakageHistoryBinding(
            @NonNull MaterialCardView rootView,
            @NonNull TextView tvDate,
            @NonNull TextView tvDeviceName,
            @NonNull TextView tvPPM,
            @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.tvDate = tvDate;
        this.tvDeviceName = tvDeviceName;
        this.tvPPM = tvPPM;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }
}
