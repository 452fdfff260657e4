/*
 * Wraps an inflated fuel-log entry form so callers reach its back button, add button, text inputs,
 * input layouts, two spinners and a progress bar through typed final fields instead of repeated
 * view lookups. The inflate overloads expand the layout resource and hand its root to bind, which
 * finds every required child by id and builds the instance in one step. A binding is therefore
 * either complete or never created, because bind throws before construction when any child is
 * absent. Instances hold only references set once in the constructor and share no state beyond the
 * view tree they point into.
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
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Implements ViewBinding, so code that accepts any binding can reach the root view through
 * getRoot.
 */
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

  /**
   * Every argument is expected to belong to the tree under rootView, which bind ensures by finding
   * each one there. Parameter order must match the argument order in bind; several parameters
   * share a type, so swapping two TextInputEditText or Spinner arguments would still compile but
   * point fields at the wrong views.
   */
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

  @NonNull
  public static ActivituyAddFuelLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivituyAddFuelLogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The attach flag is always false, even when attachToParent is true. The parent still supplies
    // layout params during inflation, and attaching is done below so that root stays the layout's
    // own root view; an attaching inflate would return the parent instead.
    View root = inflater.inflate(R.layout.activituy_add_fuel_log, parent, false);
    // With attachToParent true, parent must be non-null; otherwise addView is called on null and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivituyAddFuelLogBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing child view.
    int id;
    // Lookups run in a fixed order and each one sets id before searching, so on failure id holds
    // the first absent view. If both btnAdd and etRateLitre were missing, the message would name
    // btnAdd, because it is checked second and etRateLitre fourth.
    missingId: {
      id = R.id.backButton;
      // findChildViewById searches the children of rootView and their descendants, and returns
      // null when no view has this id.
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.btnAdd;
      MaterialCardView btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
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

      id = R.id.spinnerFuelType;
      Spinner spinnerFuelType = ViewBindings.findChildViewById(rootView, id);
      if (spinnerFuelType == null) {
        break missingId;
      }

      id = R.id.spinnerTrackerList;
      Spinner spinnerTrackerList = ViewBindings.findChildViewById(rootView, id);
      if (spinnerTrackerList == null) {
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

      // Reached only when all twelve lookups succeeded. The cast assumes the layout's root is a
      // LinearLayoutCompat and throws ClassCastException otherwise.
      return new ActivituyAddFuelLogBinding((LinearLayoutCompat) rootView, backButton, btnAdd, etOdometerReading, etRateLitre, etTotalPrice, etVolumeLitre, progressBar, rateLitreLayout, spinnerFuelType, spinnerTrackerList, totalPriceLayout, volumeLitreLayout);
    }
    // Turns the numeric id into its full resource name so the message says which view is absent;
    // getResourceName throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure surfaces as a NullPointerException and no partial binding is returned, so callers
    // that want to recover must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
