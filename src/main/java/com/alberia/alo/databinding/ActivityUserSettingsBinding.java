/*
 * Gives typed, final access to eight views of the activity_user_settings layout. inflate builds
 * the layout from resources and passes its root to bind; bind can also be called directly on an
 * existing tree. bind requires every listed id to be present and throws with the name of the first
 * absent one, so a returned binding never holds a null view.
 */
package com.alberia.alo.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.alberia.alo.R;

public final class ActivityUserSettingsBinding implements ViewBinding {
  /**
   * Private, and reached through getRoot, which returns this same LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final LinearLayoutCompat biometricContainer;

  /**
   * Typed as a plain View, so bind accepts whatever view class carries this id. Only View methods
   * are available on it without a cast.
   */
  @NonNull
  public final View biometricContainerView;

  @NonNull
  public final MaterialCardView btnUpdate;

  /**
   * The three SwitchCompat fields are separate views found by separate ids. This class neither
   * reads nor sets their checked state; that is left to the layout and to callers.
   */
  @NonNull
  public final SwitchCompat scBanglaSMS;

  @NonNull
  public final SwitchCompat scBiometric;

  @NonNull
  public final SwitchCompat scRepeatSwitch;

  @NonNull
  public final SwipeRefreshLayout srList;

  /**
   * Parameters are positional and three of them share the SwitchCompat type, so swapping two of
   * them would still compile and would quietly mix up the switches.
   */
  public ActivityUserSettingsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView backButton, @NonNull LinearLayoutCompat biometricContainer,
      @NonNull View biometricContainerView, @NonNull MaterialCardView btnUpdate,
      @NonNull SwitchCompat scBanglaSMS, @NonNull SwitchCompat scBiometric,
      @NonNull SwitchCompat scRepeatSwitch, @NonNull SwipeRefreshLayout srList) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.biometricContainer = biometricContainer;
    this.biometricContainerView = biometricContainerView;
    this.btnUpdate = btnUpdate;
    this.scBanglaSMS = scBanglaSMS;
    this.scBiometric = scBiometric;
    this.scRepeatSwitch = scRepeatSwitch;
    this.srList = srList;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because addView is called on it without
   * a check.
   */
  @NonNull
  public static ActivityUserSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attach is false lets the inflater build the root's layout params
    // for that parent, while the step of adding it stays under the flag.
    View root = inflater.inflate(R.layout.activity_user_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserSettingsBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing child view.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first miss. If both scBiometric and srList are
      // absent, only scBiometric is reported.
      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.biometricContainer;
      LinearLayoutCompat biometricContainer = ViewBindings.findChildViewById(rootView, id);
      if (biometricContainer == null) {
        break missingId;
      }

      id = R.id.biometricContainerView;
      View biometricContainerView = ViewBindings.findChildViewById(rootView, id);
      if (biometricContainerView == null) {
        break missingId;
      }

      id = R.id.btnUpdate;
      MaterialCardView btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.scBanglaSMS;
      SwitchCompat scBanglaSMS = ViewBindings.findChildViewById(rootView, id);
      if (scBanglaSMS == null) {
        break missingId;
      }

      id = R.id.scBiometric;
      SwitchCompat scBiometric = ViewBindings.findChildViewById(rootView, id);
      if (scBiometric == null) {
        break missingId;
      }

      id = R.id.scRepeatSwitch;
      SwitchCompat scRepeatSwitch = ViewBindings.findChildViewById(rootView, id);
      if (scRepeatSwitch == null) {
        break missingId;
      }

      id = R.id.srList;
      SwipeRefreshLayout srList = ViewBindings.findChildViewById(rootView, id);
      if (srList == null) {
        break missingId;
      }

      // The root is cast last, so a root that holds all eight ids but is not a LinearLayoutCompat
      // fails here with ClassCastException.
      return new ActivityUserSettingsBinding((LinearLayoutCompat) rootView, backButton, biometricContainer, biometricContainerView, btnUpdate, scBanglaSMS, scBiometric, scRepeatSwitch, srList);
    }
    // Converts the recorded id into its resource name, for example one ending in id/btnUpdate, for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
