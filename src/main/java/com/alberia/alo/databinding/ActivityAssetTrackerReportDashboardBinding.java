package com.alberia.alo.databinding;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

public final class ActivityAssetTrackerReportDashboardBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final MaterialCardView btnDistanceCovered;

    @NonNull
    public final MaterialCardView btnGeoFence;

    public ActivityAssetTrackerReportDashboardBinding(@NonNull LinearLayoutCompat rootView,
                                                       @NonNull ImageView backButton, @NonNull MaterialCardView btnDistanceCovered,
                                                       @NonNull MaterialCardView btnGeoFence) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.btnDistanceCovered = btnDistanceCovered;
        this.btnGeoFence = btnGeoFence;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }
}
