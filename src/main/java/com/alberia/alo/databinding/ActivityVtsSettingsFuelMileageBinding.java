/*
 * Binds the twelve views of the activity_vts_settings_fuel_mileage layout to typed fields,
 * including a text input pair and a nested binding for an included placeholder. inflate builds the
 * tree and passes its root to bind. bind looks up each id beneath it in order, wraps the included
 * view with PlaceHolderEmptyViewBinding.bind, and calls the constructor only if every lookup
 * succeeds. The first missing id ends the search with a NullPointerException naming it.
 */
package com.alberia.alo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.alberia.alo.R;

import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityVtsSettingsFuelMileageBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final MaterialCardView btnUpdate;

  @NonNull
  public final LinearLayoutCompat container;

  /**
   * A nested binding, so the placeholder's inner views are fields of that object. This class keeps
   * no separate reference to the included view.
   */
  @NonNull
  public final PlaceHolderEmptyViewBinding emptyViewPlaceHolder;

  /**
   * Found from the root on its own id, not through fuelMileageLayout. Both the edit text and its
   * TextInputLayout must therefore carry their ids for binding to succeed.
   */
  @NonNull
  public final TextInputEditText etFuelMileage;

  @NonNull
  public final TextInputLayout fuelMileageLayout;

  @NonNull
  public final AppCompatImageView ivVehicleType;

  @NonNull
  public final Spinner spinnerTrackerList;

  @NonNull
  public final SwipeRefreshLayout srList;

  @NonNull
  public final TextView tvVehicleModel;

  @NonNull
  public final TextView tvVehicleName;

  @NonNull
  public final TextView tvVehicleType;

  /**
   * Takes the views as given with no run-time null checks. Only bind guarantees a full set from
   * one tree, passed in this parameter order.
   */
  public ActivityVtsSettingsFuelMileageBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView backButton, @NonNull MaterialCardView btnUpdate,
      @NonNull LinearLayoutCompat container, @NonNull PlaceHolderEmptyViewBinding emptyViewPlaceHolder,
      @NonNull TextInputEditText etFuelMileage, @NonNull TextInputLayout fuelMileageLayout,
      @NonNull AppCompatImageView ivVehicleType, @NonNull Spinner spinnerTrackerList,
      @NonNull SwipeRefreshLayout srList, @NonNull TextView tvVehicleModel,
      @NonNull TextView tvVehicleName, @NonNull TextView tvVehicleType) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.btnUpdate = btnUpdate;
    this.container = container;
    this.emptyViewPlaceHolder = emptyViewPlaceHolder;
    this.etFuelMileage = etFuelMileage;
    this.fuelMileageLayout = fuelMileageLayout;
    this.ivVehicleType = ivVehicleType;
    this.spinnerTrackerList = spinnerTrackerList;
    this.srList = srList;
    this.tvVehicleModel = tvVehicleModel;
    this.tvVehicleName = tvVehicleName;
    this.tvVehicleType = tvVehicleType;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVtsSettingsFuelMileageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVtsSettingsFuelMileageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. attachToRoot stays false so the returned view is the
    // layout's root, which bind searches, and any attaching happens below.
    View root = inflater.inflate(R.layout.activity_vts_settings_fuel_mileage, parent, false);
    // Needs a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVtsSettingsFuelMileageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A null at any step breaks out with id still naming that view. The return at the end runs
    // only when all twelve are found.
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

      id = R.id.container;
      LinearLayoutCompat container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.emptyViewPlaceHolder;
      // The include's root is looked up as a plain View, so its absence is reported through the
      // same break as any other id.
      View emptyViewPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (emptyViewPlaceHolder == null) {
        break missingId;
      }
      // Inner views of the include are bound by that class's bind. This method catches nothing it
      // throws.
      PlaceHolderEmptyViewBinding binding_emptyViewPlaceHolder = PlaceHolderEmptyViewBinding.bind(emptyViewPlaceHolder);

      id = R.id.etFuelMileage;
      TextInputEditText etFuelMileage = ViewBindings.findChildViewById(rootView, id);
      if (etFuelMileage == null) {
        break missingId;
      }

      id = R.id.fuelMileageLayout;
      TextInputLayout fuelMileageLayout = ViewBindings.findChildViewById(rootView, id);
      if (fuelMileageLayout == null) {
        break missingId;
      }

      id = R.id.ivVehicleType;
      AppCompatImageView ivVehicleType = ViewBindings.findChildViewById(rootView, id);
      if (ivVehicleType == null) {
        break missingId;
      }

      id = R.id.spinnerTrackerList;
      Spinner spinnerTrackerList = ViewBindings.findChildViewById(rootView, id);
      if (spinnerTrackerList == null) {
        break missingId;
      }

      id = R.id.srList;
      SwipeRefreshLayout srList = ViewBindings.findChildViewById(rootView, id);
      if (srList == null) {
        break missingId;
      }

      id = R.id.tvVehicleModel;
      TextView tvVehicleModel = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleModel == null) {
        break missingId;
      }

      id = R.id.tvVehicleName;
      TextView tvVehicleName = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleName == null) {
        break missingId;
      }

      id = R.id.tvVehicleType;
      TextView tvVehicleType = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleType == null) {
        break missingId;
      }

      // Requires a LinearLayoutCompat root. The nested binding takes the fifth argument position,
      // where the constructor expects emptyViewPlaceHolder.
      return new ActivityVtsSettingsFuelMileageBinding((LinearLayoutCompat) rootView, backButton, btnUpdate, container, binding_emptyViewPlaceHolder, etFuelMileage, fuelMileageLayout, ivVehicleType, spinnerTrackerList, srList, tvVehicleModel, tvVehicleName, tvVehicleType);
    }
    // Only a break leads here. For example, with the spinner absent the message ends
    // com.alberia.alo:id/spinnerTrackerList.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
