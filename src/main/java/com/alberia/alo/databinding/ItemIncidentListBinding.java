package com.alberia.alo.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

public final class ItemIncidentListBinding implements ViewBinding {
    @NonNull
    public final MaterialCardView rootView;

    @NonNull
    public final AppCompatButton btnViewIncidentDetails;
    @NonNull
    public final TextView tVDate;
    @NonNull
    public final TextView tvIncidentTitle;
    @NonNull
    public final TextView tvTime;

    public ItemIncidentListBinding(
            @NonNull MaterialCardView rootView,
            @NonNull AppCompatButton btnViewIncidentDetails,
            @NonNull TextView tVDate,
            @NonNull TextView tvIncidentTitle,
            @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.btnViewIncidentDetails = btnViewIncidentDetails;
        this.tVDate = tVDate;
        this.tvIncidentTitle = tvIncidentTitle;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }
}
