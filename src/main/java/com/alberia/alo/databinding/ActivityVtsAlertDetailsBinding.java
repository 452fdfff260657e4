/*
 * Binds the views of the activity_vts_alert_details layout to typed final fields, so callers reach
 * them without their own id lookups. Either inflate overload builds the view tree and passes its
 * root to bind. bind searches for nineteen child ids in a fixed order and creates the object only
 * if every one is found. The first absent id ends the search and is reported by resource name in a
 * NullPointerException, so no half-filled binding is ever returned. Once built, the object only
 * holds references and adds no behaviour to the views.
 */
package com.alberia.alo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import com.alberia.alo.R;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.maps.MapView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ActivityVtsAlertDetailsBinding implements ViewBinding {
  /**
   * Top of the bound tree, private and reached through getRoot. bind casts it to ConstraintLayout,
   * so a layout whose top element is some other class fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final FloatingActionButton fabButtonMapLayer;

  @NonNull
  public final FloatingActionButton fabButtonTripInfo;

  @NonNull
  public final AppCompatImageView ivTrackerImage;

  @NonNull
  public final LinearLayoutCompat locationDetailsContainer;

  /**
   * Held but not driven here. As with any Maps SDK MapView, the host has to forward lifecycle
   * calls such as onCreate and onResume to it before a map appears, and this class makes none of
   * those calls.
   */
  @NonNull
  public final MapView mapTrackerDevice;

  @NonNull
  public final CardView noDataView;

  @NonNull
  public final ProgressBar pbTracker;

  @NonNull
  public final LinearLayoutCompat speedInfoContainer;

  @NonNull
  public final TextView tvBatteryStatus;

  @NonNull
  public final TextView tvDriverName;

  @NonNull
  public final TextView tvIgnition;

  @NonNull
  public final TextView tvIgnitionStatus;

  @NonNull
  public final TextView tvLastLocation;

  @NonNull
  public final TextView tvLastLocationTime;

  @NonNull
  public final TextView tvSpeedStatus;

  @NonNull
  public final TextView tvVehicleModel;

  @NonNull
  public final TextView tvVehicleName;

  @NonNull
  public final TextView tvVehicleType;

  public ActivityVtsAlertDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backButton, @NonNull FloatingActionButton fabButtonMapLayer,
      @NonNull FloatingActionButton fabButtonTripInfo, @NonNull AppCompatImageView ivTrackerImage,
      @NonNull LinearLayoutCompat locationDetailsContainer, @NonNull MapView mapTrackerDevice,
      @NonNull CardView noDataView, @NonNull ProgressBar pbTracker,
      @NonNull LinearLayoutCompat speedInfoContainer, @NonNull TextView tvBatteryStatus,
      @NonNull TextView tvDriverName, @NonNull TextView tvIgnition,
      @NonNull TextView tvIgnitionStatus, @NonNull TextView tvLastLocation,
      @NonNull TextView tvLastLocationTime, @NonNull TextView tvSpeedStatus,
      @NonNull TextView tvVehicleModel, @NonNull TextView tvVehicleName,
      @NonNull TextView tvVehicleType) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.fabButtonMapLayer = fabButtonMapLayer;
    this.fabButtonTripInfo = fabButtonTripInfo;
    this.ivTrackerImage = ivTrackerImage;
    this.locationDetailsContainer = locationDetailsContainer;
    this.mapTrackerDevice = mapTrackerDevice;
    this.noDataView = noDataView;
    this.pbTracker = pbTracker;
    this.speedInfoContainer = speedInfoContainer;
    this.tvBatteryStatus = tvBatteryStatus;
    this.tvDriverName = tvDriverName;
    this.tvIgnition = tvIgnition;
    this.tvIgnitionStatus = tvIgnitionStatus;
    this.tvLastLocation = tvLastLocation;
    this.tvLastLocationTime = tvLastLocationTime;
    this.tvSpeedStatus = tvSpeedStatus;
    this.tvVehicleModel = tvVehicleModel;
    this.tvVehicleName = tvVehicleName;
    this.tvVehicleType = tvVehicleType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for no parent and no attach. With no parent the inflater has nothing to build layout
   * params from, so the root's own layout_ attributes apply only once a container adds it.
   */
  @NonNull
  public static ActivityVtsAlertDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVtsAlertDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can make fitting layout params for the root.
    // attachToRoot stays false and any attaching is done by hand below, because with true the
    // inflater would return the parent and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.activity_vts_alert_details, parent, false);
    // A true attachToParent requires a non-null parent, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVtsAlertDetailsBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break out of the labeled block it holds the id of the
    // view that was not found.
    int id;
    // Each step either finds its view and falls through to the next, or breaks out of this block.
    // Only when all nineteen succeed does control reach the return at its end.
    missingId: {
      id = R.id.backButton;
      // The lookup searches beneath rootView and casts to the local's type, so a view with this id
      // but another class fails with a ClassCastException rather than yielding null.
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.fabButtonMapLayer;
      // Order affects only reporting: if this view and a later one such as tvDriverName are both
      // absent, the message names fabButtonMapLayer.
      FloatingActionButton fabButtonMapLayer = ViewBindings.findChildViewById(rootView, id);
      if (fabButtonMapLayer == null) {
        break missingId;
      }

      id = R.id.fabButtonTripInfo;
      FloatingActionButton fabButtonTripInfo = ViewBindings.findChildViewById(rootView, id);
      if (fabButtonTripInfo == null) {
        break missingId;
      }

      id = R.id.ivTrackerImage;
      AppCompatImageView ivTrackerImage = ViewBindings.findChildViewById(rootView, id);
      if (ivTrackerImage == null) {
        break missingId;
      }

      id = R.id.locationDetailsContainer;
      LinearLayoutCompat locationDetailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (locationDetailsContainer == null) {
        break missingId;
      }

      id = R.id.mapTrackerDevice;
      MapView mapTrackerDevice = ViewBindings.findChildViewById(rootView, id);
      if (mapTrackerDevice == null) {
        break missingId;
      }

      id = R.id.noDataView;
      CardView noDataView = ViewBindings.findChildViewById(rootView, id);
      if (noDataView == null) {
        break missingId;
      }

      id = R.id.pbTracker;
      ProgressBar pbTracker = ViewBindings.findChildViewById(rootView, id);
      if (pbTracker == null) {
        break missingId;
      }

      id = R.id.speedInfoContainer;
      LinearLayoutCompat speedInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (speedInfoContainer == null) {
        break missingId;
      }

      id = R.id.tvBatteryStatus;
      TextView tvBatteryStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvBatteryStatus == null) {
        break missingId;
      }

      id = R.id.tvDriverName;
      TextView tvDriverName = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverName == null) {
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

      id = R.id.tvSpeedStatus;
      TextView tvSpeedStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeedStatus == null) {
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

      // Reached only with every local non-null. Arguments follow the constructor's parameter
      // order, so adding or removing a view means changing the fields, the constructor and this
      // call together.
      return new ActivityVtsAlertDetailsBinding((ConstraintLayout) rootView, backButton, fabButtonMapLayer, fabButtonTripInfo, ivTrackerImage, locationDetailsContainer, mapTrackerDevice, noDataView, pbTracker, speedInfoContainer, tvBatteryStatus, tvDriverName, tvIgnition, tvIgnitionStatus, tvLastLocation, tvLastLocationTime, tvSpeedStatus, tvVehicleModel, tvVehicleName, tvVehicleType);
    }
    // Reached only by a break. getResourceName turns the int id into a package:type/entry string,
    // for instance com.alberia.alo:id/pbTracker when the progress bar is absent, and that text
    // ends the exception message.
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
