package com.alberia.alo.databinding;

import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class LayoutAddPlacesDescriptionBinding implements ViewBinding {
  @NonNull
  public final TextInputEditText etLocation;

  @NonNull
  public final LinearLayout geoFenceDescriptionContainer;

  @NonNull
  public final TextInputEditText geoFenceName;

  @NonNull
  public final TextInputLayout geoFenceNameLayout;

  @NonNull
  public final Spinner spinnerPlacesCategory;

  public LayoutAddPlacesDescriptionBinding(@NonNull TextInputEditText etLocation,
      @NonNull LinearLayout geoFenceDescriptionContainer, @NonNull TextInputEditText geoFenceName,
      @NonNull TextInputLayout geoFenceNameLayout, @NonNull Spinner spinnerPlacesCategory) {
    this.etLocation = etLocation;
    this.geoFenceDescriptionContainer = geoFenceDescriptionContainer;
    this.geoFenceName = geoFenceName;
    this.geoFenceNameLayout = geoFenceNameLayout;
    this.spinnerPlacesCategory = spinnerPlacesCategory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return geoFenceDescriptionContainer;
  }
}
