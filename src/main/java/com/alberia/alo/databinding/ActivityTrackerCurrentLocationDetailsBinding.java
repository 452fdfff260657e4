package com.alberia.alo.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

public final class ActivityTrackerCurrentLocationDetailsBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final MaterialCardView btnDriver;

    @NonNull
    public final MaterialCardView btnNearby;

    @NonNull
    public final MaterialCardView btnRemoteEngineLock;

    @NonNull
    public final MaterialCardView btnVehicle;

    @NonNull
    public final AppCompatImageView ivTrackerImage;

    @NonNull
    public final TextView tvBattery;

    @NonNull
    public final TextView tvBatteryStatus;

    @NonNull
    public final TextView tvCoolTemp;

    @NonNull
    public final TextView tvCoolTempValue;

    @NonNull
    public final TextView tvDriverName;

    @NonNull
    public final TextView tvDriverNumber;

    @NonNull
    public final TextView tvEngineStatus;

    @NonNull
    public final TextView tvLastLocation;

    @NonNull
    public final TextView tvLastLocationTime;

    @NonNull
    public final TextView tvRpm;

    @NonNull
    public final TextView tvRpmStatus;

    @NonNull
    public final TextView tvSpeed;

    @NonNull
    public final TextView tvVehicleModel;

    @NonNull
    public final TextView tvVehicleName;

    @NonNull
    public final TextView tvVehicleType;

    public ActivityTrackerCurrentLocationDetailsBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull ImageView backButton, @NonNull MaterialCardView btnDriver,
            @NonNull MaterialCardView btnNearby, @NonNull MaterialCardView btnRefreshLastLocation,
            @NonNull MaterialCardView btnRemoteEngineLock, @NonNull AppCompatImageView btnVehicle,
            @NonNull TextView ivTrackerImage, @NonNull TextView titleBar,
            @NonNull TextView tvBattery, @NonNull TextView tvBatteryStatus,
            @NonNull TextView tvCoolTemp, @NonNull TextView tvCoolTempValue,
            @NonNull TextView tvDriverName, @NonNull TextView tvDriverNumber,
            @NonNull TextView tvEngineStatus, @NonNull TextView tvFuelEfficiency,
            @NonNull TextView tvLastLocation, @NonNull TextView tvLastLocationTime,
            @NonNull TextView tvRpm, @NonNull TextView tvRpmStatus, @NonNull TextView tvSpeed) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.btnDriver = btnDriver;
        this.btnNearby = btnNearby;
        this.btnRemoteEngineLock = btnRefreshLastLocation;
        this.btnVehicle = btnRemoteEngineLock;
        this.ivTrackerImage = btnVehicle;
        this.tvBattery = ivTrackerImage;
        this.tvBatteryStatus = titleBar;
        this.tvCoolTemp = tvBattery;
        this.tvCoolTempValue = tvBatteryStatus;
        this.tvDriverName = tvCoolTemp;
        this.tvDriverNumber = tvCoolTempValue;
        this.tvEngineStatus = tvDriverName;
        this.tvLastLocation = tvDriverNumber;
        this.tvLastLocationTime = tvEngineStatus;
        this.tvRpm = tvFuelEfficiency;
        this.tvRpmStatus = tvLastLocation;
        this.tvSpeed = tvLastLocationTime;
        this.tvVehicleModel = tvRpm;
        this.tvVehicleName = tvRpmStatus;
        this.tvVehicleType = tvSpeed;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }
}
