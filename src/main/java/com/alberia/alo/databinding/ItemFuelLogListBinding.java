package com.alberia.alo.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

public final class ItemFuelLogListBinding implements ViewBinding {
    @NonNull
    public final MaterialCardView rootView;

    @NonNull
    public final MaterialCardView cardView;
    @NonNull
    public final TextView tvFuelPrice;
    @NonNull
    public final TextView tvFuelQuantity;
    @NonNull
    public final TextView tvFuelType;
    @NonNull
    public final TextView tvLogDate;
    @NonNull
    public final TextView tvOdoMeter;
    @NonNull
    public final TextView tvVehicleName;

    public ItemFuelLogListBinding(
            @NonNull MaterialCardView rootView,
            @NonNull MaterialCardView cardView,
            @NonNull TextView tvFuelPrice,
            @NonNull TextView tvFuelQuantity,
            @NonNull TextView tvFuelType,
            @NonNull TextView tvLogDate,
            @NonNull TextView tvOdoMeter,
            @NonNull TextView tvVehicleName) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.tvFuelPrice = tvFuelPrice;
        this.tvFuelQuantity = tvFuelQuantity;
        this.tvFuelType = tvFuelType;
        this.tvLogDate = tvLogDate;
        this.tvOdoMeter = tvOdoMeter;
        this.tvVehicleName = tvVehicleName;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }
}
