/*
 * Wraps an inflated fuel-log update form, giving typed access to its back button, update button,
 * six text inputs, three input layouts and a progress bar. Both inflate overloads expand the
 * layout and pass its root to bind, which looks up every child by id in a fixed order.
 * Construction happens only after all lookups succeed, so a binding never holds a missing view;
 * otherwise bind throws a NullPointerException with the absent view's resource name.
 */
package com.alberia.alo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.alberia.alo.R;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivituyUpdateFuelLogBinding implements ViewBinding {
  /**
   * Private, so callers reach the root only through getRoot.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final MaterialCardView btnUpdate;

  /**
   * A text input rather than a spinner, so the value is read and written as text.
   */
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

  /**
   * Parameter order must stay aligned with the call in bind. Six consecutive TextInputEditText
   * parameters mean a swap would compile and quietly bind the wrong inputs.
   */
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

  @NonNull
  public static ActivituyUpdateFuelLogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivituyUpdateFuelLogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The attach flag is always false, so root is the layout's own root rather than the parent.
    // Attaching is done next when requested, and then parent must not be null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activituy_update_fuel_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivituyUpdateFuelLogBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing child view.
    int id;
    // id is set before each search, so after a break it holds the first view that was not found.
    // If etSelectVehicle and volumeLitreLayout were both absent, the message would name
    // etSelectVehicle, because it is checked sixth and volumeLitreLayout last.
    missingId: {
      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.btnUpdate;
      MaterialCardView btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.etFuleType;
      TextInputEditText etFuleType = ViewBindings.findChildViewById(rootView, id);
      if (etFuleType == null) {
        break missingId;
      }

      id = R.id.etOdometerReading;
      TextInputEditText etOdometerReading = ViewBindings.findChildViewById(rootView, id);
      if (etOdometerReading == null) {
        break missingId;
      }

      id = R.id.etRateLitre;
      TextInputEditText etRateLitre = ViewBindings.findChildViewById(rootView, id);
      if (etRateLitre == null) {
        break missingId;
      }

      id = R.id.etSelectVehicle;
      // A view of an incompatible class under this id throws ClassCastException on assignment
      // instead of returning null.
      TextInputEditText etSelectVehicle = ViewBindings.findChildViewById(rootView, id);
      if (etSelectVehicle == null) {
        break missingId;
      }

      id = R.id.etTotalPrice;
      TextInputEditText etTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (etTotalPrice == null) {
        break missingId;
      }

      id = R.id.etVolumeLitre;
      TextInputEditText etVolumeLitre = ViewBindings.findChildViewById(rootView, id);
      if (etVolumeLitre == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rateLitreLayout;
      TextInputLayout rateLitreLayout = ViewBindings.findChildViewById(rootView, id);
      if (rateLitreLayout == null) {
        break missingId;
      }

      id = R.id.totalPriceLayout;
      TextInputLayout totalPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (totalPriceLayout == null) {
        break missingId;
      }

      id = R.id.volumeLitreLayout;
      TextInputLayout volumeLitreLayout = ViewBindings.findChildViewById(rootView, id);
      if (volumeLitreLayout == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded. The cast throws ClassCastException if the
      // layout root is not a LinearLayoutCompat.
      return new ActivituyUpdateFuelLogBinding((LinearLayoutCompat) rootView, backButton, btnUpdate, etFuleType, etOdometerReading, etRateLitre, etSelectVehicle, etTotalPrice, etVolumeLitre, progressBar, rateLitreLayout, totalPriceLayout, volumeLitreLayout);
    }
    // Converts the failing id to its resource name for the message; an id these resources do not
    // define throws Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding is returned on failure, so a caller either gets every field or this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
