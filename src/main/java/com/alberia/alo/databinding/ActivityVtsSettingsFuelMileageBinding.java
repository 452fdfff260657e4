package com.alberia.alo.databinding;

import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityVtsSettingsFuelMileageBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final MaterialCardView btnUpdate;

  @NonNull
  public final LinearLayoutCompat container;

  @NonNull
  public final PlaceHolderEmptyViewBinding emptyViewPlaceHolder;

  @NonNull
  public final TextInputEditText etFuelMileage;

  @NonNull
  public final TextInputLayout fuelMileageLayout;

  @NonNull
  public final AppCompatImageView ivVehicleType;

  @NonNull
  public final Spinner spinnerTrackerList;

  @NonNull
  public final SwipeRefreshLayout srList;

  @NonNull
  public final TextView tvVehicleModel;

  @NonNull
  public final TextView tvVehicleName;

  @NonNull
  public final TextView tvVehicleType;

  public ActivityVtsSettingsFuelMileageBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView backButton, @NonNull MaterialCardView btnUpdate,
      @NonNull LinearLayoutCompat container, @NonNull PlaceHolderEmptyViewBinding emptyViewPlaceHolder,
      @NonNull TextInputEditText etFuelMileage, @NonNull TextInputLayout fuelMileageLayout,
      @NonNull AppCompatImageView ivVehicleType, @NonNull Spinner spinnerTrackerList,
      @NonNull SwipeRefreshLayout srList, @NonNull TextView tvVehicleModel,
      @NonNull TextView tvVehicleName, @NonNull TextView tvVehicleType) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.btnUpdate = btnUpdate;
    this.container = container;
    this.emptyViewPlaceHolder = emptyViewPlaceHolder;
    this.etFuelMileage = etFuelMileage;
    this.fuelMileageLayout = fuelMileageLayout;
    this.ivVehicleType = ivVehicleType;
    this.spinnerTrackerList = spinnerTrackerList;
    this.srList = srList;
    this.tvVehicleModel = tvVehicleModel;
    this.tvVehicleName = tvVehicleName;
    this.tvVehicleType = tvVehicleType;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

}
