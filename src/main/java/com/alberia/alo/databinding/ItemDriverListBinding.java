package com.alberia.alo.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

public final class ItemDriverListBinding implements ViewBinding {
    @NonNull
    public final MaterialCardView rootView;

    @NonNull
    public final MaterialCardView cardView;

    @NonNull
    public final TextView tvDriverName;

    @NonNull
    public final TextView tvDriverNumber;

    public ItemDriverListBinding(@NonNull MaterialCardView rootView, @NonNull MaterialCardView cardView, @NonNull TextView tvDriverName, @NonNull TextView tvDriverNumber) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.tvDriverName = tvDriverName;
        this.tvDriverNumber = tvDriverNumber;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return this.rootView;
    }
}
