/*
 * Holds the input views of a place description form inflated from layout_add_places_description:
 * two TextInputEditText fields, a TextInputLayout and a category spinner. Unlike the row bindings,
 * it has no rootView field; the root LinearLayout is kept as geoFenceDescriptionContainer and
 * returned by getRoot. bind looks up the four children by id and builds the holder only when all
 * of them exist. Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.alberia.alo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.alberia.alo.R;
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

  /**
   * The container is the second argument, not the first, so it must be placed between etLocation
   * and geoFenceName.
   */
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

  @NonNull
  public static LayoutAddPlacesDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAddPlacesDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and attaching afterwards keeps the returned root as the container
    // itself; a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_add_places_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAddPlacesDescriptionBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.etLocation;
      TextInputEditText etLocation = ViewBindings.findChildViewById(rootView, id);
      if (etLocation == null) {
        break missingId;
      }

      id = R.id.geoFenceName;
      TextInputEditText geoFenceName = ViewBindings.findChildViewById(rootView, id);
      if (geoFenceName == null) {
        break missingId;
      }

      id = R.id.geoFenceNameLayout;
      TextInputLayout geoFenceNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (geoFenceNameLayout == null) {
        break missingId;
      }

      id = R.id.spinnerPlacesCategory;
      Spinner spinnerPlacesCategory = ViewBindings.findChildViewById(rootView, id);
      if (spinnerPlacesCategory == null) {
        break missingId;
      }

      // The cast root fills the geoFenceDescriptionContainer slot; a root that is not a
      // LinearLayout throws ClassCastException here.
      return new LayoutAddPlacesDescriptionBinding(etLocation, (LinearLayout) rootView, geoFenceName, geoFenceNameLayout, spinnerPlacesCategory);
    }
    // Example: if geoFenceNameLayout is absent, etLocation and geoFenceName were found, the
    // spinner is not searched, and the message names geoFenceNameLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
