package com.alberia.alo.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

public final class ItemPaperInformationListBinding implements ViewBinding {
    @NonNull
    public final MaterialCardView rootView;

    @NonNull
    public final MaterialCardView cardView;
    @NonNull
    public final AppCompatImageView ivTrackerImage;
    @NonNull
    public final MaterialCardView mcvExpiryContainer;
    @NonNull
    public final TextView tvExpiryCount;
    @NonNull
    public final TextView tvVehicleName;
    @NonNull
    public final TextView tvVehicleType;

    public ItemPaperInformationListBinding(
            @NonNull MaterialCardView rootView,
            @NonNull MaterialCardView cardView,
            @NonNull AppCompatImageView ivTrackerImage,
            @NonNull MaterialCardView mcvExpiryContainer,
            @NonNull TextView tvExpiryCount,
            @NonNull TextView tvVehicleName,
            @NonNull TextView tvVehicleType) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.ivTrackerImage = ivTrackerImage;
        this.mcvExpiryContainer = mcvExpiryContainer;
        this.tvExpiryCount = tvExpiryCount;
        this.tvVehicleName = tvVehicleName;
        this.tvVehicleType = tvVehicleType;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }
}
