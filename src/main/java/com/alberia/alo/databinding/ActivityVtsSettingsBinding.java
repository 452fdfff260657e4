/*
 * Binds seven views of the activity_vts_settings layout to typed fields, several of them
 * LinearLayoutCompat rows and plain View dividers. inflate creates the tree and passes its root to
 * bind, which looks up each id in order and builds the object only when all are present. The first
 * absent id ends the search with a NullPointerException naming it.
 */
package com.alberia.alo.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.alberia.alo.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

public final class ActivityVtsSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final LinearLayoutCompat btnFuelMileage;

  /**
   * Typed as plain View, so any view class under this id is accepted and the lookup cannot fail on
   * type.
   */
  @NonNull
  public final View btnFuelMileageDivider;

  @NonNull
  public final LinearLayoutCompat btnOverspeeding;

  @NonNull
  public final LinearLayoutCompat btnRemoteEngineLockPin;

  @NonNull
  public final View btnRemoteEngineLockPinDivider;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Stores the arguments unchanged with no run-time null checks. bind is what ensures all seven
   * come from one tree.
   */
  public ActivityVtsSettingsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView backButton, @NonNull LinearLayoutCompat btnFuelMileage,
      @NonNull View btnFuelMileageDivider, @NonNull LinearLayoutCompat btnOverspeeding,
      @NonNull LinearLayoutCompat btnRemoteEngineLockPin,
      @NonNull View btnRemoteEngineLockPinDivider, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.btnFuelMileage = btnFuelMileage;
    this.btnFuelMileageDivider = btnFuelMileageDivider;
    this.btnOverspeeding = btnOverspeeding;
    this.btnRemoteEngineLockPin = btnRemoteEngineLockPin;
    this.btnRemoteEngineLockPinDivider = btnRemoteEngineLockPinDivider;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVtsSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVtsSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own root, the view bind must
    // search. The parent serves only to build layout params for it, and attaching is done below.
    View root = inflater.inflate(R.layout.activity_vts_settings, parent, false);
    // When true, parent must not be null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVtsSettingsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup breaks out of this block on null, leaving id set to the missing view's id. Only
    // when all seven are found does the return run.
    missingId: {
      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.btnFuelMileage;
      LinearLayoutCompat btnFuelMileage = ViewBindings.findChildViewById(rootView, id);
      if (btnFuelMileage == null) {
        break missingId;
      }

      id = R.id.btnFuelMileageDivider;
      View btnFuelMileageDivider = ViewBindings.findChildViewById(rootView, id);
      if (btnFuelMileageDivider == null) {
        break missingId;
      }

      id = R.id.btnOverspeeding;
      LinearLayoutCompat btnOverspeeding = ViewBindings.findChildViewById(rootView, id);
      if (btnOverspeeding == null) {
        break missingId;
      }

      id = R.id.btnRemoteEngineLockPin;
      LinearLayoutCompat btnRemoteEngineLockPin = ViewBindings.findChildViewById(rootView, id);
      if (btnRemoteEngineLockPin == null) {
        break missingId;
      }

      id = R.id.btnRemoteEngineLockPinDivider;
      View btnRemoteEngineLockPinDivider = ViewBindings.findChildViewById(rootView, id);
      if (btnRemoteEngineLockPinDivider == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a LinearLayoutCompat.
      return new ActivityVtsSettingsBinding((LinearLayoutCompat) rootView, backButton, btnFuelMileage, btnFuelMileageDivider, btnOverspeeding, btnRemoteEngineLockPin, btnRemoteEngineLockPinDivider, progressBar);
    }
    // Only a break reaches here. The label and this local share a name without conflict, and the
    // message ends with a name such as com.alberia.alo:id/progressBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
