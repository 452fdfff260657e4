/*
 * Binds the asset tracker marker info layout: a LinearLayoutCompat root with ten children. These
 * are the btnViewDetails card, the ivTrackerImage view and eight TextViews, tvBatteryStatus,
 * tvIgnition, tvIgnitionStatus, tvLastLocation, tvLastLocationTime, tvVehicleModel, tvVehicleName
 * and tvVehicleType. inflate passes the new tree to bind. bind looks up the ten ids in that order
 * and returns the holder, or throws a NullPointerException naming the first id it does not find.
 * The class holds references only and sets no content or listeners.
 */
package com.alberia.alo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.alberia.alo.R;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

/**
 * All ten children are required; the layout cannot drop one of them without bind failing at
 * runtime.
 */
public final class DialogMapMarkerInfoAssetTrackerBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialCardView btnViewDetails;

  @NonNull
  public final AppCompatImageView ivTrackerImage;

  @NonNull
  public final TextView tvBatteryStatus;

  /**
   * A separate view from tvIgnitionStatus; bind looks up both ids, and each must be present.
   */
  @NonNull
  public final TextView tvIgnition;

  @NonNull
  public final TextView tvIgnitionStatus;

  @NonNull
  public final TextView tvLastLocation;

  @NonNull
  public final TextView tvLastLocationTime;

  @NonNull
  public final TextView tvVehicleModel;

  @NonNull
  public final TextView tvVehicleName;

  @NonNull
  public final TextView tvVehicleType;

  /**
   * Arguments follow the lookup order in bind. Several share the TextView type, so a swapped pair
   * would compile but wire the wrong text.
   */
  public DialogMapMarkerInfoAssetTrackerBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialCardView btnViewDetails, @NonNull AppCompatImageView ivTrackerImage,
      @NonNull TextView tvBatteryStatus, @NonNull TextView tvIgnition,
      @NonNull TextView tvIgnitionStatus, @NonNull TextView tvLastLocation,
      @NonNull TextView tvLastLocationTime, @NonNull TextView tvVehicleModel,
      @NonNull TextView tvVehicleName, @NonNull TextView tvVehicleType) {
    this.rootView = rootView;
    this.btnViewDetails = btnViewDetails;
    this.ivTrackerImage = ivTrackerImage;
    this.tvBatteryStatus = tvBatteryStatus;
    this.tvIgnition = tvIgnition;
    this.tvIgnitionStatus = tvIgnitionStatus;
    this.tvLastLocation = tvLastLocation;
    this.tvLastLocationTime = tvLastLocationTime;
    this.tvVehicleModel = tvVehicleModel;
    this.tvVehicleName = tvVehicleName;
    this.tvVehicleType = tvVehicleType;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attach; the returned root is detached.
   */
  @NonNull
  public static DialogMapMarkerInfoAssetTrackerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated against parent only for layout params. The explicit addView runs when
   * attachToParent is true and then needs a non-null parent.
   */
  @NonNull
  public static DialogMapMarkerInfoAssetTrackerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_map_marker_info_asset_tracker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree holding the ten ids under rootView; rootView itself must be a
   * LinearLayoutCompat.
   */
  @NonNull
  public static DialogMapMarkerInfoAssetTrackerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Ids are checked one by one and the scan ends at the first miss. If ivTrackerImage is absent,
    // the message names it even when later ids such as tvVehicleType are also missing.
    missingId: {
      id = R.id.btnViewDetails;
      MaterialCardView btnViewDetails = ViewBindings.findChildViewById(rootView, id);
      if (btnViewDetails == null) {
        break missingId;
      }

      id = R.id.ivTrackerImage;
      AppCompatImageView ivTrackerImage = ViewBindings.findChildViewById(rootView, id);
      if (ivTrackerImage == null) {
        break missingId;
      }

      id = R.id.tvBatteryStatus;
      TextView tvBatteryStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvBatteryStatus == null) {
        break missingId;
      }

      id = R.id.tvIgnition;
      TextView tvIgnition = ViewBindings.findChildViewById(rootView, id);
      if (tvIgnition == null) {
        break missingId;
      }

      id = R.id.tvIgnitionStatus;
      TextView tvIgnitionStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvIgnitionStatus == null) {
        break missingId;
      }

      id = R.id.tvLastLocation;
      TextView tvLastLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLastLocation == null) {
        break missingId;
      }

      id = R.id.tvLastLocationTime;
      TextView tvLastLocationTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLastLocationTime == null) {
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

      // Reached only when all ten lookups returned non-null views.
      return new DialogMapMarkerInfoAssetTrackerBinding((LinearLayoutCompat) rootView, btnViewDetails, ivTrackerImage, tvBatteryStatus, tvIgnition, tvIgnitionStatus, tvLastLocation, tvLastLocationTime, tvVehicleModel, tvVehicleName, tvVehicleType);
    }
    // The message gives the id as its package:id/entry resource name rather than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
