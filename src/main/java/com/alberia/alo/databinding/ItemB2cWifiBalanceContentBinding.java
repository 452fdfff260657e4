package com.alberia.alo.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

public final class ItemB2cWifiBalanceContentBinding implements ViewBinding {
    @NonNull
    public final MaterialCardView rootView;

    @NonNull
    public final MaterialCardView inSufficientBalanceContainer;

    @NonNull
    public final LinearLayoutCompat itemContainer;

    @NonNull
    public final AppCompatImageView ivVehicleType;

    @NonNull
    public final MaterialCardView remainingDaysContainer;

    @NonNull
    public final LinearLayoutCompat remainingDaysContainerParent;

    @NonNull
    public final AppCompatCheckBox scItem;

    @NonNull
    public final TextView tvBalance;

    @NonNull
    public final TextView tvInternetBalance;

    @NonNull
    public final TextView tvRemainingDays;

    @NonNull
    public final TextView tvVehicleIdentity;

    public ItemB2cWifiBalanceContentBinding(@NonNull MaterialCardView rootView,
            @NonNull MaterialCardView inSufficientBalanceContainer,
            @NonNull LinearLayoutCompat itemContainer, @NonNull AppCompatImageView ivVehicleType,
            @NonNull MaterialCardView remainingDaysContainer,
            @NonNull LinearLayoutCompat remainingDaysContainerParent,
            @NonNull AppCompatCheckBox scItem, @NonNull TextView tvBalance,
            @NonNull TextView tvInternetBalance, @NonNull TextView tvRemainingDays,
            @NonNull TextView tvVehicleIdentity) {
        this.rootView = rootView;
        this.inSufficientBalanceContainer = inSufficientBalanceContainer;
        this.itemContainer = itemContainer;
        this.ivVehicleType = ivVehicleType;
        this.remainingDaysContainer = remainingDaysContainer;
        this.remainingDaysContainerParent = remainingDaysContainerParent;
        this.scItem = scItem;
        this.tvBalance = tvBalance;
        this.tvInternetBalance = tvInternetBalance;
        this.tvRemainingDays = tvRemainingDays;
        this.tvVehicleIdentity = tvVehicleIdentity;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }
}
