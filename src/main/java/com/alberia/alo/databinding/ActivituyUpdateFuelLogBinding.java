package com.alberia.alo.databinding;

import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivituyUpdateFuelLogBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final MaterialCardView btnUpdate;

  @NonNull
  public final TextInputEditText etFuleType;

  @NonNull
  public final TextInputEditText etOdometerReading;

  @NonNull
  public final TextInputEditText etRateLitre;

  @NonNull
  public final TextInputEditText etSelectVehicle;

  @NonNull
  public final TextInputEditText etTotalPrice;

  @NonNull
  public final TextInputEditText etVolumeLitre;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextInputLayout rateLitreLayout;

  @NonNull
  public final TextInputLayout totalPriceLayout;

  @NonNull
  public final TextInputLayout volumeLitreLayout;

  public ActivituyUpdateFuelLogBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView backButton, @NonNull MaterialCardView btnUpdate,
      @NonNull TextInputEditText etFuleType, @NonNull TextInputEditText etOdometerReading,
      @NonNull TextInputEditText etRateLitre, @NonNull TextInputEditText etSelectVehicle,
      @NonNull TextInputEditText etTotalPrice, @NonNull TextInputEditText etVolumeLitre,
      @NonNull ProgressBar progressBar, @NonNull TextInputLayout rateLitreLayout,
      @NonNull TextInputLayout totalPriceLayout, @NonNull TextInputLayout volumeLitreLayout) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.btnUpdate = btnUpdate;
    this.etFuleType = etFuleType;
    this.etOdometerReading = etOdometerReading;
    this.etRateLitre = etRateLitre;
    this.etSelectVehicle = etSelectVehicle;
    this.etTotalPrice = etTotalPrice;
    this.etVolumeLitre = etVolumeLitre;
    this.progressBar = progressBar;
    this.rateLitreLayout = rateLitreLayout;
    this.totalPriceLayout = totalPriceLayout;
    this.volumeLitreLayout = volumeLitreLayout;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

}
