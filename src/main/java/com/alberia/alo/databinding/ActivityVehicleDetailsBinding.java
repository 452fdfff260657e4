package com.alberia.alo.databinding;

import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

public final class ActivityVehicleDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat additionalInfoContainer;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final MaterialCardView btnActivateAudioListenIn;

  @NonNull
  public final LinearLayoutCompat btnActivateAudioListenInContainer;

  @NonNull
  public final MaterialCardView btnEdit;

  @NonNull
  public final ImageButton btnExpandableAI;

  @NonNull
  public final ImageButton btnExpandablePI;

  @NonNull
  public final LinearLayoutCompat btnExpandableParentAI;

  @NonNull
  public final LinearLayoutCompat btnExpandableParentPI;

  @NonNull
  public final LinearLayoutCompat btnExpandableParentVT;

  @NonNull
  public final ImageButton btnExpandableVT;

  @NonNull
  public final MaterialCardView btnPapers;

  @NonNull
  public final MaterialCardView btnRemoteEngineLock;

  @NonNull
  public final MaterialCardView btnTrack;

  @NonNull
  public final MaterialCardView btnVehicleHighlights;

  @NonNull
  public final MaterialCardView btndriver;

  @NonNull
  public final LinearLayoutCompat container;

  @NonNull
  public final AppCompatImageView ivRemoteEngineStatus;

  @NonNull
  public final AppCompatImageView ivVehicleImage;

  @NonNull
  public final LinearLayoutCompat purchaseInfoContainer;

  @NonNull
  public final SwipeRefreshLayout srList;

  @NonNull
  public final TextView tVLicenseNumber;

  @NonNull
  public final TextView tvActivateAudioListenIn;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAssetType;

  @NonNull
  public final TextView tvBodyType;

  @NonNull
  public final TextView tvBuildYear;

  @NonNull
  public final TextView tvChassis;

  @NonNull
  public final TextView tvColor;

  @NonNull
  public final TextView tvDriver;

  @NonNull
  public final TextView tvEstimatedMileage;

  @NonNull
  public final TextView tvFuelCapacity;

  @NonNull
  public final TextView tvFuelConversion;

  @NonNull
  public final TextView tvInstallationDate;

  @NonNull
  public final TextView tvOwnershipType;

  @NonNull
  public final TextView tvPurchaseDate;

  @NonNull
  public final TextView tvRemoteEngineStatus;

  @NonNull
  public final LinearLayoutCompat tvRemoteEngineStatusContainer;

  @NonNull
  public final TextView tvVehicleDisplayName;

  @NonNull
  public final TextView tvVehicleModel;

  @NonNull
  public final TextView tvVehicleName;

  @NonNull
  public final TextView tvVehicleType;

  @NonNull
  public final TextView tvWarrantyExpirationDate;

  @NonNull
  public final LinearLayoutCompat vehicleTypeContainer;

  public ActivityVehicleDetailsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat additionalInfoContainer, @NonNull ImageView backButton,
      @NonNull MaterialCardView btnActivateAudioListenIn,
      @NonNull LinearLayoutCompat btnActivateAudioListenInContainer,
      @NonNull MaterialCardView btnEdit, @NonNull ImageButton btnExpandableAI,
      @NonNull ImageButton btnExpandablePI, @NonNull LinearLayoutCompat btnExpandableParentAI,
      @NonNull LinearLayoutCompat btnExpandableParentPI,
      @NonNull LinearLayoutCompat btnExpandableParentVT, @NonNull ImageButton btnExpandableVT,
      @NonNull MaterialCardView btnPapers, @NonNull MaterialCardView btnRemoteEngineLock,
      @NonNull MaterialCardView btnTrack, @NonNull MaterialCardView btnVehicleHighlights,
      @NonNull MaterialCardView btndriver, @NonNull LinearLayoutCompat container,
      @NonNull AppCompatImageView ivRemoteEngineStatus, @NonNull AppCompatImageView ivVehicleImage,
      @NonNull LinearLayoutCompat purchaseInfoContainer, @NonNull SwipeRefreshLayout srList,
      @NonNull TextView tVLicenseNumber, @NonNull TextView tvActivateAudioListenIn,
      @NonNull TextView tvAddress, @NonNull TextView tvAssetType, @NonNull TextView tvBodyType,
      @NonNull TextView tvBuildYear, @NonNull TextView tvChassis, @NonNull TextView tvColor,
      @NonNull TextView tvDriver, @NonNull TextView tvEstimatedMileage,
      @NonNull TextView tvFuelCapacity, @NonNull TextView tvFuelConversion,
      @NonNull TextView tvInstallationDate, @NonNull TextView tvOwnershipType,
      @NonNull TextView tvPurchaseDate, @NonNull TextView tvRemoteEngineStatus,
      @NonNull LinearLayoutCompat tvRemoteEngineStatusContainer,
      @NonNull TextView tvVehicleDisplayName, @NonNull TextView tvVehicleModel,
      @NonNull TextView tvVehicleName, @NonNull TextView tvVehicleType,
      @NonNull TextView tvWarrantyExpirationDate,
      @NonNull LinearLayoutCompat vehicleTypeContainer) {
    this.rootView = rootView;
    this.additionalInfoContainer = additionalInfoContainer;
    this.backButton = backButton;
    this.btnActivateAudioListenIn = btnActivateAudioListenIn;
    this.btnActivateAudioListenInContainer = btnActivateAudioListenInContainer;
    this.btnEdit = btnEdit;
    this.btnExpandableAI = btnExpandableAI;
    this.btnExpandablePI = btnExpandablePI;
    this.btnExpandableParentAI = btnExpandableParentAI;
    this.btnExpandableParentPI = btnExpandableParentPI;
    this.btnExpandableParentVT = btnExpandableParentVT;
    this.btnExpandableVT = btnExpandableVT;
    this.btnPapers = btnPapers;
    this.btnRemoteEngineLock = btnRemoteEngineLock;
    this.btnTrack = btnTrack;
    this.btnVehicleHighlights = btnVehicleHighlights;
    this.btndriver = btndriver;
    this.container = container;
    this.ivRemoteEngineStatus = ivRemoteEngineStatus;
    this.ivVehicleImage = ivVehicleImage;
    this.purchaseInfoContainer = purchaseInfoContainer;
    this.srList = srList;
    this.tVLicenseNumber = tVLicenseNumber;
    this.tvActivateAudioListenIn = tvActivateAudioListenIn;
    this.tvAddress = tvAddress;
    this.tvAssetType = tvAssetType;
    this.tvBodyType = tvBodyType;
    this.tvBuildYear = tvBuildYear;
    this.tvChassis = tvChassis;
    this.tvColor = tvColor;
    this.tvDriver = tvDriver;
    this.tvEstimatedMileage = tvEstimatedMileage;
    this.tvFuelCapacity = tvFuelCapacity;
    this.tvFuelConversion = tvFuelConversion;
    this.tvInstallationDate = tvInstallationDate;
    this.tvOwnershipType = tvOwnershipType;
    this.tvPurchaseDate = tvPurchaseDate;
    this.tvRemoteEngineStatus = tvRemoteEngineStatus;
    this.tvRemoteEngineStatusContainer = tvRemoteEngineStatusContainer;
    this.tvVehicleDisplayName = tvVehicleDisplayName;
    this.tvVehicleModel = tvVehicleModel;
    this.tvVehicleName = tvVehicleName;
    this.tvVehicleType = tvVehicleType;
    this.tvWarrantyExpirationDate = tvWarrantyExpirationDate;
    this.vehicleTypeContainer = vehicleTypeContainer;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }
}
