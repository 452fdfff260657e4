package com.alberia.alo.databinding;

import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

public final class ActivityFuelLogDetailsBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final MaterialCardView btnDelete;

    @NonNull
    public final MaterialCardView btnEdit;

    @NonNull
    public final AppCompatImageView ivVehicleType;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final SwipeRefreshLayout srList;

    @NonNull
    public final TextView tvDriverName;

    @NonNull
    public final TextView tvDriverNumber;

    @NonNull
    public final TextView tvFuelType;

    @NonNull
    public final TextView tvOdoMeter;

    @NonNull
    public final TextView tvRate;

    @NonNull
    public final TextView tvTotalPrice;

    @NonNull
    public final TextView tvVehicleModel;

    @NonNull
    public final TextView tvVehicleName;

    @NonNull
    public final TextView tvVehicleType;

    @NonNull
    public final TextView tvVolume;

    public ActivityFuelLogDetailsBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull ImageView backButton, @NonNull MaterialCardView btnDelete,
            @NonNull MaterialCardView btnEdit, @NonNull AppCompatImageView ivVehicleType,
            @NonNull ProgressBar progressBar, @NonNull SwipeRefreshLayout srList,
            @NonNull TextView tvDriverName, @NonNull TextView tvDriverNumber,
            @NonNull TextView tvFuelType, @NonNull TextView tvOdoMeter, @NonNull TextView tvRate,
            @NonNull TextView tvTotalPrice, @NonNull TextView tvVehicleModel,
            @NonNull TextView tvVehicleName, @NonNull TextView tvVehicleType,
            @NonNull TextView tvVolume) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.btnDelete = btnDelete;
        this.btnEdit = btnEdit;
        this.ivVehicleType = ivVehicleType;
        this.progressBar = progressBar;
        this.srList = srList;
        this.tvDriverName = tvDriverName;
        this.tvDriverNumber = tvDriverNumber;
        this.tvFuelType = tvFuelType;
        this.tvOdoMeter = tvOdoMeter;
        this.tvRate = tvRate;
        this.tvTotalPrice = tvTotalPrice;
        this.tvVehicleModel = tvVehicleModel;
        this.tvVehicleName = tvVehicleName;
        this.tvVehicleType = tvVehicleType;
        this.tvVolume = tvVolume;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }
}
