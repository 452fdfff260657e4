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

public final class ActivituyAddFuelLogBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final MaterialCardView btnAdd;

  @NonNull
  public final TextInputEditText etOdometerReading;

  @NonNull
  public final TextInputEditText etRateLitre;

  @NonNull
  public final TextInputEditText etTotalPrice;

  @NonNull
  public final TextInputEditText etVolumeLitre;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextInputLayout rateLitreLayout;

  @NonNull
  public final Spinner spinnerFuelType;

  @NonNull
  public final Spinner spinnerTrackerList;

  @NonNull
  public final TextInputLayout totalPriceLayout;

  @NonNull
  public final TextInputLayout volumeLitreLayout;

  public ActivituyAddFuelLogBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView backButton, @NonNull MaterialCardView btnAdd,
      @NonNull TextInputEditText etOdometerReading, @NonNull TextInputEditText etRateLitre,
      @NonNull TextInputEditText etTotalPrice, @NonNull TextInputEditText etVolumeLitre,
      @NonNull ProgressBar progressBar, @NonNull TextInputLayout rateLitreLayout,
      @NonNull Spinner spinnerFuelType, @NonNull Spinner spinnerTrackerList,
      @NonNull TextInputLayout totalPriceLayout, @NonNull TextInputLayout volumeLitreLayout) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.btnAdd = btnAdd;
    this.etOdometerReading = etOdometerReading;
    this.etRateLitre = etRateLitre;
    this.etTotalPrice = etTotalPrice;
    this.etVolumeLitre = etVolumeLitre;
    this.progressBar = progressBar;
    this.rateLitreLayout = rateLitreLayout;
    this.spinnerFuelType = spinnerFuelType;
    this.spinnerTrackerList = spinnerTrackerList;
    this.totalPriceLayout = totalPriceLayout;
    this.volumeLitreLayout = volumeLitreLayout;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

}
