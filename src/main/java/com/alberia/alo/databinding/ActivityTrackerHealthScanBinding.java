package com.alberia.alo.databinding;

import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;

public final class ActivityTrackerHealthScanBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final MaterialCardView btnScanVehicle;

    @NonNull
    public final PlaceHolderEmptyViewBinding emptyViewPlaceHolder;

    @NonNull
    public final LayoutTrackerHealthScanResultComponentBinding includeVTSHealthScanOk;

    @NonNull
    public final AppCompatImageView ivTrackerImage;

    @NonNull
    public final LottieAnimationView lottieAnimationView;

    @NonNull
    public final LinearLayoutCompat parentContainer;

    @NonNull
    public final LinearLayoutCompat scanVehicleContainer;

    @NonNull
    public final Spinner spinnerTrackerList;

    @NonNull
    public final TextView tvVehicleModel;

    @NonNull
    public final TextView tvVehicleName;

    @NonNull
    public final TextView tvVehicleType;

    public ActivityTrackerHealthScanBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull ImageView backButton, @NonNull MaterialCardView btnScanVehicle,
            @NonNull PlaceHolderEmptyViewBinding cardView,
            @NonNull LayoutTrackerHealthScanResultComponentBinding cardView1,
            @NonNull AppCompatImageView emptyViewPlaceHolder, @NonNull LottieAnimationView errorNotice,
            @NonNull LinearLayoutCompat icNotice, @NonNull LinearLayoutCompat includeVTSHealthScanOk,
            @NonNull Spinner ivTrackerImage, @NonNull TextView lottieAnimationView,
            @NonNull TextView parentContainer, @NonNull TextView scanVehicleContainer) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.btnScanVehicle = btnScanVehicle;
        this.emptyViewPlaceHolder = cardView;
        this.includeVTSHealthScanOk = cardView1;
        this.ivTrackerImage = emptyViewPlaceHolder;
        this.lottieAnimationView = errorNotice;
        this.parentContainer = icNotice;
        this.scanVehicleContainer = includeVTSHealthScanOk;
        this.spinnerTrackerList = ivTrackerImage;
        this.tvVehicleModel = lottieAnimationView;
        this.tvVehicleName = parentContainer;
        this.tvVehicleType = scanVehicleContainer;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }
}
