/*
 * Binds the place creation screen's layout, exposing its root, ten child views and a nested
 * LayoutAddPlacesDescriptionBinding for an included description layout. Both inflate methods pass
 * the inflated tree to bind. bind resolves the ids in declaration order, wraps the included layout
 * as soon as it is found, and returns the object only if every id resolves. Otherwise it throws a
 * NullPointerException that names the first id it did not find.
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
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Every view reference is final and non-null once bind returns; the class keeps no other state.
 */
public final class ActivityCreatePlacesBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView addInstruction;

  /**
   * The field is camelCase, but the resource id it comes from is written with underscores, and
   * that underscored form is the name an error would report.
   */
  @NonNull
  public final CardView autocompleteFragmentCont;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final MaterialCardView continueBtn;

  @NonNull
  public final FloatingActionButton fabButtonMapLayer;

  /**
   * A nested binding for the included description layout; the fields inside it are reached through
   * this object.
   */
  @NonNull
  public final LayoutAddPlacesDescriptionBinding placesDescriptionContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SeekBar radiusBar;

  @NonNull
  public final TextView radiusDescription;

  @NonNull
  public final TextView tvSelectedLocation;

  @NonNull
  public final MaterialCardView tvSelectedLocationContainer;

  /**
   * Assigns positionally with no checks. Three parameters are TextView and two are
   * MaterialCardView, so their order has to match bind's call exactly.
   */
  public ActivityCreatePlacesBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView addInstruction, @NonNull CardView autocompleteFragmentCont,
      @NonNull ImageView backButton, @NonNull MaterialCardView continueBtn,
      @NonNull FloatingActionButton fabButtonMapLayer,
      @NonNull LayoutAddPlacesDescriptionBinding placesDescriptionContainer,
      @NonNull ProgressBar progressBar, @NonNull SeekBar radiusBar,
      @NonNull TextView radiusDescription, @NonNull TextView tvSelectedLocation,
      @NonNull MaterialCardView tvSelectedLocationContainer) {
    this.rootView = rootView;
    this.addInstruction = addInstruction;
    this.autocompleteFragmentCont = autocompleteFragmentCont;
    this.backButton = backButton;
    this.continueBtn = continueBtn;
    this.fabButtonMapLayer = fabButtonMapLayer;
    this.placesDescriptionContainer = placesDescriptionContainer;
    this.progressBar = progressBar;
    this.radiusBar = radiusBar;
    this.radiusDescription = radiusDescription;
    this.tvSelectedLocation = tvSelectedLocation;
    this.tvSelectedLocationContainer = tvSelectedLocationContainer;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreatePlacesBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached, with no parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreatePlacesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the value passed to bind is always the layout root.
    View root = inflater.inflate(R.layout.activity_create_places, parent, false);
    // attachToParent requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreatePlacesBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing child view.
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

      id = R.id.placesDescriptionContainer;
      // Only the included layout's root is checked here; its children are resolved by the nested
      // binding on the next line.
      View placesDescriptionContainer = ViewBindings.findChildViewById(rootView, id);
      if (placesDescriptionContainer == null) {
        break missingId;
      }
      // The nested bind runs before progressBar and the later ids are looked up, so a failure
      // inside the description layout surfaces before them.
      LayoutAddPlacesDescriptionBinding binding_placesDescriptionContainer = LayoutAddPlacesDescriptionBinding.bind(placesDescriptionContainer);

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.radiusBar;
      SeekBar radiusBar = ViewBindings.findChildViewById(rootView, id);
      if (radiusBar == null) {
        break missingId;
      }

      id = R.id.radiusDescription;
      TextView radiusDescription = ViewBindings.findChildViewById(rootView, id);
      if (radiusDescription == null) {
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

      // addInstruction, radiusDescription and tvSelectedLocation are all TextView, and continueBtn
      // and tvSelectedLocationContainer are both MaterialCardView. A swapped pair here would still
      // compile but would point fields at the wrong views.
      return new ActivityCreatePlacesBinding((LinearLayoutCompat) rootView, addInstruction, autocompleteFragmentCont, backButton, continueBtn, fabButtonMapLayer, binding_placesDescriptionContainer, progressBar, radiusBar, radiusDescription, tvSelectedLocation, tvSelectedLocationContainer);
    }
    // Shares its name with the block label, which is legal because labels live in a separate
    // namespace; it holds the resource name of the first id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
