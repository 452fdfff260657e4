/*
 * Maps the views of the radius-geofence creation screen onto typed fields, so callers use named
 * views instead of looking each one up by id. inflate builds the layout with no parent and checks
 * each required id in a fixed order. The first id it cannot find stops the lookup and ends in a
 * NullPointerException that names that id. The included description layout is checked in a nested
 * pass, and its own views are wrapped in a LayoutCircleGeofenceDescriptionBinding. Once built, the
 * binding only holds references and has no other state.
 */
package com.alberia.alo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.alberia.alo.R;

/**
 * Built only through inflate in this class; every field is final and set once by the constructor.
 */
public final class ActivityCreateRadiusGeofenceBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final TextView addInstruction;

  @NonNull
  public final CardView autocompleteFragmentCont;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final MaterialCardView continueBtn;

  @NonNull
  public final FloatingActionButton fabButtonMapLayer;

  /**
   * Holds a nested binding rather than a view, so callers reach the description fields through it
   * and not directly through this class.
   */
  @NonNull
  public final LayoutCircleGeofenceDescriptionBinding geoFenceDescriptionContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SeekBar radiusBar;

  @NonNull
  public final LinearLayout radiusContainer;

  @NonNull
  public final TextView radiusDescription;

  @NonNull
  public final TextView tvSelectedLocation;

  @NonNull
  public final MaterialCardView tvSelectedLocationContainer;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores each argument as given, with no checks of its own. The order of the arguments must
   * match the call at the end of inflate.
   */
  public ActivityCreateRadiusGeofenceBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView addInstruction, @NonNull CardView autocompleteFragmentCont,
      @NonNull ImageView backButton, @NonNull MaterialCardView continueBtn,
      @NonNull FloatingActionButton fabButtonMapLayer,
      @NonNull LayoutCircleGeofenceDescriptionBinding geoFenceDescriptionContainer,
      @NonNull ProgressBar progressBar, @NonNull SeekBar radiusBar,
      @NonNull LinearLayout radiusContainer, @NonNull TextView radiusDescription,
      @NonNull TextView tvSelectedLocation,
      @NonNull MaterialCardView tvSelectedLocationContainer, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.addInstruction = addInstruction;
    this.autocompleteFragmentCont = autocompleteFragmentCont;
    this.backButton = backButton;
    this.continueBtn = continueBtn;
    this.fabButtonMapLayer = fabButtonMapLayer;
    this.geoFenceDescriptionContainer = geoFenceDescriptionContainer;
    this.progressBar = progressBar;
    this.radiusBar = radiusBar;
    this.radiusContainer = radiusContainer;
    this.radiusDescription = radiusDescription;
    this.tvSelectedLocation = tvSelectedLocation;
    this.tvSelectedLocationContainer = tvSelectedLocationContainer;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Has no parent or attach overload and no separate bind(View), so all lookups run inside this
   * one method.
   */
  @NonNull
  public static ActivityCreateRadiusGeofenceBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the root is returned detached and gets no layout
    // params from a parent; the caller must add it to a window or container itself.
    View rootView = inflater.inflate(R.layout.activity_create_radius_geofence, null, false);
    // Always holds the id being looked up, so after a break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.addInstruction;
      TextView addInstruction = ViewBindings.findChildViewById(rootView, id);
      if (addInstruction == null) {
        break missingId;
      }

      id = R.id.autocomplete_fragment_cont;
      CardView autocompleteFragmentCont = ViewBindings.findChildViewById(rootView, id);
      if (autocompleteFragmentCont == null) {
        break missingId;
      }

      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.continueBtn;
      MaterialCardView continueBtn = ViewBindings.findChildViewById(rootView, id);
      if (continueBtn == null) {
        break missingId;
      }

      id = R.id.fabButtonMapLayer;
      FloatingActionButton fabButtonMapLayer = ViewBindings.findChildViewById(rootView, id);
      if (fabButtonMapLayer == null) {
        break missingId;
      }

      id = R.id.geoFenceDescriptionContainer;
      // Kept as a plain View because it serves both as the root of the nested search and, later,
      // as the LinearLayout root of the nested binding.
      View geoFenceDescriptionContainer = ViewBindings.findChildViewById(rootView, id);
      if (geoFenceDescriptionContainer == null) {
        break missingId;
      }

      // Views of the included description layout; a missing one is reported against that layout.
      LayoutCircleGeofenceDescriptionBinding binding_geoFenceDescriptionContainer = null;
      int descriptionId;
      // Uses its own label and id variable so that a missing nested view is reported by its own id
      // and not by the outer container's id.
      missingDescriptionId: {
        descriptionId = R.id.etLocation;
        TextInputEditText etLocation =
            ViewBindings.findChildViewById(geoFenceDescriptionContainer, descriptionId);
        if (etLocation == null) {
          break missingDescriptionId;
        }
        // The cast happens only after the first nested child is found; if the included root is not
        // a LinearLayout, this throws ClassCastException instead of the missing-view error.
        LinearLayout descriptionRoot = (LinearLayout) geoFenceDescriptionContainer;

        descriptionId = R.id.geoFenceName;
        TextInputEditText geoFenceName =
            ViewBindings.findChildViewById(geoFenceDescriptionContainer, descriptionId);
        if (geoFenceName == null) {
          break missingDescriptionId;
        }

        descriptionId = R.id.geoFenceNameLayout;
        TextInputLayout geoFenceNameLayout =
            ViewBindings.findChildViewById(geoFenceDescriptionContainer, descriptionId);
        if (geoFenceNameLayout == null) {
          break missingDescriptionId;
        }

        // geoRadiusLayout and locationLayout must exist for binding to succeed, even though they
        // are not passed into the nested binding.
        descriptionId = R.id.geoRadiusLayout;
        TextInputLayout geoRadiusLayout =
            ViewBindings.findChildViewById(geoFenceDescriptionContainer, descriptionId);
        if (geoRadiusLayout == null) {
          break missingDescriptionId;
        }

        descriptionId = R.id.geofenceRadius;
        TextInputEditText geofenceRadius =
            ViewBindings.findChildViewById(geoFenceDescriptionContainer, descriptionId);
        if (geofenceRadius == null) {
          break missingDescriptionId;
        }

        descriptionId = R.id.locationLayout;
        TextInputLayout locationLayout =
            ViewBindings.findChildViewById(geoFenceDescriptionContainer, descriptionId);
        if (locationLayout == null) {
          break missingDescriptionId;
        }

        // Reached only when all six nested lookups succeed, so a non-null value here means the
        // nested layout is complete.
        binding_geoFenceDescriptionContainer = new LayoutCircleGeofenceDescriptionBinding(
            etLocation, descriptionRoot, geoFenceName, geoFenceNameLayout, geofenceRadius);
      }
      // Still null only when the inner block broke out, so descriptionId holds the first missing
      // nested id. The throw happens inside the outer block, so the outer missing-id handler is
      // never reached for this case.
      if (binding_geoFenceDescriptionContainer == null) {
        // The name comes from the included view's resources and has the package:id/name form, for
        // example ending in id/geoFenceName when that field is absent.
        String missingDescriptionName =
            geoFenceDescriptionContainer.getResources().getResourceName(descriptionId);
        throw new NullPointerException(
            "Missing required view with ID: ".concat(missingDescriptionName));
      }

      // The outer checks resume here. Because of this order, a missing nested view is reported
      // before a missing progress_bar or any view checked after it.
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.radiusBar;
      SeekBar radiusBar = ViewBindings.findChildViewById(rootView, id);
      if (radiusBar == null) {
        break missingId;
      }

      id = R.id.radiusContainer;
      LinearLayout radiusContainer = ViewBindings.findChildViewById(rootView, id);
      if (radiusContainer == null) {
        break missingId;
      }

      id = R.id.radiusDescription;
      TextView radiusDescription = ViewBindings.findChildViewById(rootView, id);
      if (radiusDescription == null) {
        break missingId;
      }

      // titleBar, tvBtnContinue and userSelections must be present for binding to succeed, but no
      // field keeps them.
      id = R.id.titleBar;
      ConstraintLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvBtnContinue;
      TextView tvBtnContinue = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnContinue == null) {
        break missingId;
      }

      id = R.id.tvSelectedLocation;
      TextView tvSelectedLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedLocation == null) {
        break missingId;
      }

      id = R.id.tvSelectedLocationContainer;
      MaterialCardView tvSelectedLocationContainer = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedLocationContainer == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.userSelections;
      LinearLayout userSelections = ViewBindings.findChildViewById(rootView, id);
      if (userSelections == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayoutCompat; any other root type throws
      // ClassCastException here.
      return new ActivityCreateRadiusGeofenceBinding((LinearLayoutCompat) rootView, addInstruction,
          autocompleteFragmentCont, backButton, continueBtn, fabButtonMapLayer,
          binding_geoFenceDescriptionContainer, progressBar, radiusBar, radiusContainer,
          radiusDescription, tvSelectedLocation, tvSelectedLocationContainer, tvTitle);
    }
    // Reached only through a break from the outer block. getResourceName throws
    // Resources.NotFoundException if the id cannot be resolved to a name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
