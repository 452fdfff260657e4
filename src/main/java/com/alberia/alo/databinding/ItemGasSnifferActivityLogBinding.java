package com.alberia.alo.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

public final class ItemGasSnifferActivityLogBinding implements ViewBinding {
    @NonNull
    public final MaterialCardView rootView;

    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvDeviceName;
    @NonNull
    public final TextView tvNote;
    @NonNull
    public final TextView tvUpdatedBy;

    public ItemGasSnifferActivityLogBinding(
            @NonNull MaterialCardView rootView,
            @NonNull TextView tvDate,
            @NonNull TextView tvDeviceName,
            @NonNull TextView tvNote,
            @NonNull TextView tvUpdatedBy) {
        this.rootView = rootView;
        this.tvDate = tvDate;
        this.tvDeviceName = tvDeviceName;
        this.tvNote = tvNote;
        this.tvUpdatedBy = tvUpdatedBy;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }
}
