/*
 * Binds the views of layout activity_asset_tracker_current_location_details: a back button, an
 * AppCompatImageView and eight TextViews. inflate builds the tree and passes its root to bind.
 * bind looks up the ten children by id, throws as soon as one is absent, and otherwise creates the
 * instance. No nested binding or list view is involved; the root is private and reached through
 * getRoot.
 */
package com.alberia.alo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.alberia.alo.R;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

public final class ActivityAssetTrackerCurrentLocationDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final AppCompatImageView ivTrackerImage;

  /**
   * The eight TextView fields from tvBatteryStatus to tvVehicleType are adjacent constructor
   * parameters of the same type, so a swapped pair in a direct call compiles and shows text in the
   * wrong view.
   */
  @NonNull
  public final TextView tvBatteryStatus;

  @NonNull
  public final TextView tvEngineStatus;

  @NonNull
  public final TextView tvIgnition;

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
   * Assigns the references without null checks; bind is what ensures each one was found.
   */
  public ActivityAssetTrackerCurrentLocationDetailsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView backButton, @NonNull AppCompatImageView ivTrackerImage,
      @NonNull TextView tvBatteryStatus, @NonNull TextView tvEngineStatus,
      @NonNull TextView tvIgnition, @NonNull TextView tvLastLocation,
      @NonNull TextView tvLastLocationTime, @NonNull TextView tvVehicleModel,
      @NonNull TextView tvVehicleName, @NonNull TextView tvVehicleType) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.ivTrackerImage = ivTrackerImage;
    this.tvBatteryStatus = tvBatteryStatus;
    this.tvEngineStatus = tvEngineStatus;
    this.tvIgnition = tvIgnition;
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

  @NonNull
  public static ActivityAssetTrackerCurrentLocationDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAssetTrackerCurrentLocationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false in every call; parent only shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.activity_asset_tracker_current_location_details, parent, false);
    // attachToParent true with a null parent fails at addView, so a parent is required in that
    // case.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind follows addView, so a missing view throws after the root was already attached.
    return bind(root);
  }

  @NonNull
  public static ActivityAssetTrackerCurrentLocationDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each id is assigned before its lookup, so a break leaves it naming the view that failed;
    // checks run alphabetically by id name, with backButton first and tvVehicleType last.
    missingId: {
      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.ivTrackerImage;
      // If the layout declares this view with a class that is not an AppCompatImageView, the
      // assignment throws ClassCastException rather than giving null.
      AppCompatImageView ivTrackerImage = ViewBindings.findChildViewById(rootView, id);
      if (ivTrackerImage == null) {
        break missingId;
      }

      id = R.id.tvBatteryStatus;
      TextView tvBatteryStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvBatteryStatus == null) {
        break missingId;
      }

      id = R.id.tvEngineStatus;
      TextView tvEngineStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvEngineStatus == null) {
        break missingId;
      }

      id = R.id.tvIgnition;
      TextView tvIgnition = ViewBindings.findChildViewById(rootView, id);
      if (tvIgnition == null) {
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

      // Reached only when all ten lookups passed; a root that is not a LinearLayoutCompat fails
      // this cast.
      return new ActivityAssetTrackerCurrentLocationDetailsBinding((LinearLayoutCompat) rootView, backButton, ivTrackerImage, tvBatteryStatus, tvEngineStatus, tvIgnition, tvLastLocation, tvLastLocationTime, tvVehicleModel, tvVehicleName, tvVehicleType);
    }
    // getResourceName converts the failing id to package:id/name form, so a missing tvIgnition
    // gives a message ending in id/tvIgnition.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
