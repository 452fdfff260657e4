package com.alberia.alo.databinding;

import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityUpdateVehicleDetailsBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final MaterialCardView btnUpdate;

    @NonNull
    public final TextInputLayout displayNameLayout;

    @NonNull
    public final TextInputLayout estimatedMileageLayout;

    @NonNull
    public final TextInputEditText etAddress;

    @NonNull
    public final TextInputEditText etAssetType;

    @NonNull
    public final TextInputEditText etBodyType;

    @NonNull
    public final TextInputEditText etBuildYear;

    @NonNull
    public final TextInputEditText etChassisNumbner;

    @NonNull
    public final TextInputEditText etColor;

    @NonNull
    public final TextInputEditText etDisplayName;

    @NonNull
    public final TextInputEditText etEngineNumber;

    @NonNull
    public final TextInputEditText etEstimatedMileage;

    @NonNull
    public final TextInputEditText etFuelCapacity;

    @NonNull
    public final TextInputEditText etFuelConversion;

    @NonNull
    public final TextInputEditText etInstallationDate;

    @NonNull
    public final TextInputEditText etLicenseNumber;

    @NonNull
    public final TextInputEditText etManager;

    @NonNull
    public final TextInputEditText etOwnerShipType;

    @NonNull
    public final TextInputEditText etPurchaseDate;

    @NonNull
    public final TextInputEditText etVehicleModel;

    @NonNull
    public final TextInputEditText etVehicleType;

    @NonNull
    public final TextInputEditText etWarrantyExpirationDate;

    @NonNull
    public final TextInputLayout fuelCapacityLayout;

    @NonNull
    public final TextInputLayout licenseNumberLayout;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final Spinner spinnerDriverList;

    public ActivityUpdateVehicleDetailsBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull ImageView addressLayout, @NonNull MaterialCardView assetTypeLayout,
            @NonNull TextInputLayout backButton, @NonNull TextInputLayout bodyTypeLayout,
            @NonNull TextInputEditText btnUpdate, @NonNull TextInputEditText buildYearLayout,
            @NonNull TextInputEditText chassisNumberLayout, @NonNull TextInputEditText colorLayout,
            @NonNull TextInputEditText displayNameLayout, @NonNull TextInputEditText engineNumberLayout,
            @NonNull TextInputEditText estimatedMileageLayout, @NonNull TextInputEditText etAddress,
            @NonNull TextInputEditText etAssetType, @NonNull TextInputEditText etBodyType,
            @NonNull TextInputEditText etBuildYear, @NonNull TextInputEditText etChassisNumbner,
            @NonNull TextInputEditText etColor, @NonNull TextInputEditText etDisplayName,
            @NonNull TextInputEditText etEngineNumber, @NonNull TextInputEditText etEstimatedMileage,
            @NonNull TextInputEditText etFuelCapacity, @NonNull TextInputEditText etFuelConversion,
            @NonNull TextInputEditText etInstallationDate, @NonNull TextInputLayout etLicenseNumber,
            @NonNull TextInputLayout etManager, @NonNull ProgressBar etOwnerShipType,
            @NonNull Spinner etPurchaseDate) {
        this.rootView = rootView;
        this.backButton = addressLayout;
        this.btnUpdate = assetTypeLayout;
        this.displayNameLayout = backButton;
        this.estimatedMileageLayout = bodyTypeLayout;
        this.etAddress = btnUpdate;
        this.etAssetType = buildYearLayout;
        this.etBodyType = chassisNumberLayout;
        this.etBuildYear = colorLayout;
        this.etChassisNumbner = displayNameLayout;
        this.etColor = engineNumberLayout;
        this.etDisplayName = estimatedMileageLayout;
        this.etEngineNumber = etAddress;
        this.etEstimatedMileage = etAssetType;
        this.etFuelCapacity = etBodyType;
        this.etFuelConversion = etBuildYear;
        this.etInstallationDate = etChassisNumbner;
        this.etLicenseNumber = etColor;
        this.etManager = etDisplayName;
        this.etOwnerShipType = etEngineNumber;
        this.etPurchaseDate = etEstimatedMileage;
        this.etVehicleModel = etFuelCapacity;
        this.etVehicleType = etFuelConversion;
        this.etWarrantyExpirationDate = etInstallationDate;
        this.fuelCapacityLayout = etLicenseNumber;
        this.licenseNumberLayout = etManager;
        this.progressBar = etOwnerShipType;
        this.spinnerDriverList = etPurchaseDate;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }
}
