package com.alberia.alo.databinding;

import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

public final class ActivityAloDetectorDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat assetTypeContainer;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final MaterialCardView btnEdit;

  @NonNull
  public final ImageButton btnExpandableAssetType;

  @NonNull
  public final LinearLayoutCompat btnExpandableParentVT;

  @NonNull
  public final MaterialCardView btnTrack;

  @NonNull
  public final MaterialCardView btnVehicleHighlights;

  @NonNull
  public final LinearLayoutCompat container;

  @NonNull
  public final SwipeRefreshLayout srList;

  @NonNull
  public final TextView tvAssignedAsset;

  @NonNull
  public final TextView tvVehicleDisplayName;

  @NonNull
  public final TextView tvVehicleName;

  public ActivityAloDetectorDetailsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat assetTypeContainer, @NonNull ImageView backButton,
      @NonNull MaterialCardView btnEdit, @NonNull ImageButton btnExpandableAssetType,
      @NonNull LinearLayoutCompat btnExpandableParentVT, @NonNull MaterialCardView btnTrack,
      @NonNull MaterialCardView btnVehicleHighlights, @NonNull LinearLayoutCompat container,
      @NonNull SwipeRefreshLayout srList, @NonNull TextView tvAssignedAsset,
      @NonNull TextView tvVehicleDisplayName, @NonNull TextView tvVehicleName) {
    this.rootView = rootView;
    this.assetTypeContainer = assetTypeContainer;
    this.backButton = backButton;
    this.btnEdit = btnEdit;
    this.btnExpandableAssetType = btnExpandableAssetType;
    this.btnExpandableParentVT = btnExpandableParentVT;
    this.btnTrack = btnTrack;
    this.btnVehicleHighlights = btnVehicleHighlights;
    this.container = container;
    this.srList = srList;
    this.tvAssignedAsset = tvAssignedAsset;
    this.tvVehicleDisplayName = tvVehicleDisplayName;
    this.tvVehicleName = tvVehicleName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }
}
