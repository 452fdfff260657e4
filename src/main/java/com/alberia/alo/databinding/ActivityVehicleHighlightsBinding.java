/*
 * Binds the activity_vehicle_highlights layout: thirty-one directly typed views, one nested
 * binding for an embedded placeholder layout, and the LinearLayoutCompat root. inflate builds the
 * tree and hands its root to bind; bind can also be used on an existing tree. bind checks each id
 * in field order and throws with the first absent id's resource name. For the placeholder, it
 * finds the include's root view and delegates to PlaceHolderEmptyViewBinding.bind, so the result
 * exposes that layout's own binding instead of a raw view. Only a fully resolved set of views
 * reaches the constructor.
 */
package com.alberia.alo.databinding;

import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.alberia.alo.R;

public final class ActivityVehicleHighlightsBinding implements ViewBinding {
  /**
   * Private; reached through getRoot, which returns this same LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView backButton;

  /**
   * Each btn... field except btnCalender is a MaterialCardView card. Any click behaviour on them
   * is attached by callers, not by this class.
   */
  @NonNull
  public final MaterialCardView btnActiveTime;

  @NonNull
  public final MaterialCardView btnAverageSpeed;

  /**
   * Although named as a button, this field is a TextView, and bind looks it up with that type.
   */
  @NonNull
  public final TextView btnCalender;

  @NonNull
  public final MaterialCardView btnDeviceUnplugged;

  @NonNull
  public final MaterialCardView btnDisplacement;

  @NonNull
  public final MaterialCardView btnDistanceCovered;

  @NonNull
  public final MaterialCardView btnFuelConsumed;

  @NonNull
  public final MaterialCardView btnFuelEfficiency;

  @NonNull
  public final MaterialCardView btnHarshDriving;

  @NonNull
  public final MaterialCardView btnOverSpeeding;

  @NonNull
  public final MaterialCardView btnStops;

  @NonNull
  public final MaterialCardView btnVibration;

  /**
   * Holds a binding object rather than a View. Its views are reached through that nested binding's
   * own fields, which bind fills in before this class's constructor runs.
   */
  @NonNull
  public final PlaceHolderEmptyViewBinding emptyViewPlaceHolder;

  @NonNull
  public final AppCompatImageView ivVehicleType;

  @NonNull
  public final LinearLayoutCompat reportDataContainer;

  /**
   * A plain Spinner. This class gives it no adapter or selection; it only holds the reference.
   */
  @NonNull
  public final Spinner spinnerTrackerList;

  @NonNull
  public final SwipeRefreshLayout srList;

  @NonNull
  public final TextView tvActiveTime;

  @NonNull
  public final TextView tvAvgSpeed;

  @NonNull
  public final TextView tvDeviceUnPlugged;

  @NonNull
  public final TextView tvDisplacementAlerts;

  @NonNull
  public final TextView tvDistanceCovered;

  @NonNull
  public final TextView tvFuelConsumed;

  @NonNull
  public final TextView tvFuelEfficiency;

  @NonNull
  public final TextView tvHarshDriving;

  @NonNull
  public final TextView tvOverSpeed;

  @NonNull
  public final TextView tvStops;

  @NonNull
  public final TextView tvVehicleModel;

  @NonNull
  public final TextView tvVehicleName;

  @NonNull
  public final TextView tvVehicleType;

  @NonNull
  public final TextView tvVibrationAlert;

  /**
   * Thirty-three positional parameters, many of the same TextView or MaterialCardView type. A
   * swapped argument still compiles and wires a field to the wrong view, so the order must stay in
   * step with the call at the end of bind.
   */
  public ActivityVehicleHighlightsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView backButton, @NonNull MaterialCardView btnActiveTime,
      @NonNull MaterialCardView btnAverageSpeed, @NonNull TextView btnCalender,
      @NonNull MaterialCardView btnDeviceUnplugged, @NonNull MaterialCardView btnDisplacement,
      @NonNull MaterialCardView btnDistanceCovered, @NonNull MaterialCardView btnFuelConsumed,
      @NonNull MaterialCardView btnFuelEfficiency, @NonNull MaterialCardView btnHarshDriving,
      @NonNull MaterialCardView btnOverSpeeding, @NonNull MaterialCardView btnStops,
      @NonNull MaterialCardView btnVibration,
      @NonNull PlaceHolderEmptyViewBinding emptyViewPlaceHolder,
      @NonNull AppCompatImageView ivVehicleType, @NonNull LinearLayoutCompat reportDataContainer,
      @NonNull Spinner spinnerTrackerList, @NonNull SwipeRefreshLayout srList,
      @NonNull TextView tvActiveTime, @NonNull TextView tvAvgSpeed,
      @NonNull TextView tvDeviceUnPlugged, @NonNull TextView tvDisplacementAlerts,
      @NonNull TextView tvDistanceCovered, @NonNull TextView tvFuelConsumed,
      @NonNull TextView tvFuelEfficiency, @NonNull TextView tvHarshDriving,
      @NonNull TextView tvOverSpeed, @NonNull TextView tvStops, @NonNull TextView tvVehicleModel,
      @NonNull TextView tvVehicleName, @NonNull TextView tvVehicleType,
      @NonNull TextView tvVibrationAlert) {
    // All fields are final and assigned once here, so the binding keeps pointing at the views it
    // was built with.
    this.rootView = rootView;
    this.backButton = backButton;
    this.btnActiveTime = btnActiveTime;
    this.btnAverageSpeed = btnAverageSpeed;
    this.btnCalender = btnCalender;
    this.btnDeviceUnplugged = btnDeviceUnplugged;
    this.btnDisplacement = btnDisplacement;
    this.btnDistanceCovered = btnDistanceCovered;
    this.btnFuelConsumed = btnFuelConsumed;
    this.btnFuelEfficiency = btnFuelEfficiency;
    this.btnHarshDriving = btnHarshDriving;
    this.btnOverSpeeding = btnOverSpeeding;
    this.btnStops = btnStops;
    this.btnVibration = btnVibration;
    this.emptyViewPlaceHolder = emptyViewPlaceHolder;
    this.ivVehicleType = ivVehicleType;
    this.reportDataContainer = reportDataContainer;
    this.spinnerTrackerList = spinnerTrackerList;
    this.srList = srList;
    this.tvActiveTime = tvActiveTime;
    this.tvAvgSpeed = tvAvgSpeed;
    this.tvDeviceUnPlugged = tvDeviceUnPlugged;
    this.tvDisplacementAlerts = tvDisplacementAlerts;
    this.tvDistanceCovered = tvDistanceCovered;
    this.tvFuelConsumed = tvFuelConsumed;
    this.tvFuelEfficiency = tvFuelEfficiency;
    this.tvHarshDriving = tvHarshDriving;
    this.tvOverSpeed = tvOverSpeed;
    this.tvStops = tvStops;
    this.tvVehicleModel = tvVehicleModel;
    this.tvVehicleName = tvVehicleName;
    this.tvVehicleType = tvVehicleType;
    this.tvVibrationAlert = tvVibrationAlert;
  }

  /**
   * Returns the object bind received, already narrowed to LinearLayoutCompat.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attachment, so the caller places the resulting tree itself.
   */
  @NonNull
  public static ActivityVehicleHighlightsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is called on it without a
   * check.
   */
  @NonNull
  public static ActivityVehicleHighlightsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attach is false lets the inflater build layout params for it, while
    // leaving attachment to the flag alone.
    View root = inflater.inflate(R.layout.activity_vehicle_highlights, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding follows any attachment, so an absent view throws after the root has already been
    // added.
    return bind(root);
  }

  /**
   * Requires a LinearLayoutCompat root whose descendants carry all thirty-two ids, and whose
   * placeholder view can itself be bound. Otherwise it throws and returns nothing.
   */
  @NonNull
  public static ActivityVehicleHighlightsBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing child view.
    int id;
    missingId: {
      // Storing the id before each lookup means that, after a break, the variable names the view
      // that was not found. Example: if the first eleven lookups succeed and btnVibration is
      // absent, the message names btnVibration and no later id is checked.
      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.btnActiveTime;
      MaterialCardView btnActiveTime = ViewBindings.findChildViewById(rootView, id);
      if (btnActiveTime == null) {
        break missingId;
      }

      id = R.id.btnAverageSpeed;
      MaterialCardView btnAverageSpeed = ViewBindings.findChildViewById(rootView, id);
      if (btnAverageSpeed == null) {
        break missingId;
      }

      id = R.id.btnCalender;
      TextView btnCalender = ViewBindings.findChildViewById(rootView, id);
      if (btnCalender == null) {
        break missingId;
      }

      id = R.id.btnDeviceUnplugged;
      MaterialCardView btnDeviceUnplugged = ViewBindings.findChildViewById(rootView, id);
      if (btnDeviceUnplugged == null) {
        break missingId;
      }

      id = R.id.btnDisplacement;
      MaterialCardView btnDisplacement = ViewBindings.findChildViewById(rootView, id);
      if (btnDisplacement == null) {
        break missingId;
      }

      id = R.id.btnDistanceCovered;
      MaterialCardView btnDistanceCovered = ViewBindings.findChildViewById(rootView, id);
      if (btnDistanceCovered == null) {
        break missingId;
      }

      id = R.id.btnFuelConsumed;
      MaterialCardView btnFuelConsumed = ViewBindings.findChildViewById(rootView, id);
      if (btnFuelConsumed == null) {
        break missingId;
      }

      id = R.id.btnFuelEfficiency;
      MaterialCardView btnFuelEfficiency = ViewBindings.findChildViewById(rootView, id);
      if (btnFuelEfficiency == null) {
        break missingId;
      }

      id = R.id.btnHarshDriving;
      MaterialCardView btnHarshDriving = ViewBindings.findChildViewById(rootView, id);
      if (btnHarshDriving == null) {
        break missingId;
      }

      id = R.id.btnOverSpeeding;
      MaterialCardView btnOverSpeeding = ViewBindings.findChildViewById(rootView, id);
      if (btnOverSpeeding == null) {
        break missingId;
      }

      id = R.id.btnStops;
      MaterialCardView btnStops = ViewBindings.findChildViewById(rootView, id);
      if (btnStops == null) {
        break missingId;
      }

      id = R.id.btnVibration;
      MaterialCardView btnVibration = ViewBindings.findChildViewById(rootView, id);
      if (btnVibration == null) {
        break missingId;
      }

      id = R.id.emptyViewPlaceHolder;
      // Looked up as a plain View because only the include's root is needed here; its inner views
      // are resolved by the nested bind below.
      View emptyViewPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (emptyViewPlaceHolder == null) {
        break missingId;
      }
      // This call runs only after the null check, so it always receives a real view. Any exception
      // it throws leaves this method directly and does not go through the missing-id message at
      // the end.
      PlaceHolderEmptyViewBinding binding_emptyViewPlaceHolder = PlaceHolderEmptyViewBinding.bind(emptyViewPlaceHolder);

      id = R.id.ivVehicleType;
      AppCompatImageView ivVehicleType = ViewBindings.findChildViewById(rootView, id);
      if (ivVehicleType == null) {
        break missingId;
      }

      id = R.id.reportDataContainer;
      LinearLayoutCompat reportDataContainer = ViewBindings.findChildViewById(rootView, id);
      if (reportDataContainer == null) {
        break missingId;
      }

      id = R.id.spinnerTrackerList;
      // Found by id and type only. A view with this id that is not a Spinner is not treated as
      // absent; it fails with ClassCastException instead.
      Spinner spinnerTrackerList = ViewBindings.findChildViewById(rootView, id);
      if (spinnerTrackerList == null) {
        break missingId;
      }

      id = R.id.srList;
      SwipeRefreshLayout srList = ViewBindings.findChildViewById(rootView, id);
      if (srList == null) {
        break missingId;
      }

      id = R.id.tvActiveTime;
      TextView tvActiveTime = ViewBindings.findChildViewById(rootView, id);
      if (tvActiveTime == null) {
        break missingId;
      }

      id = R.id.tvAvgSpeed;
      TextView tvAvgSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvAvgSpeed == null) {
        break missingId;
      }

      id = R.id.tvDeviceUnPlugged;
      TextView tvDeviceUnPlugged = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceUnPlugged == null) {
        break missingId;
      }

      id = R.id.tvDisplacementAlerts;
      TextView tvDisplacementAlerts = ViewBindings.findChildViewById(rootView, id);
      if (tvDisplacementAlerts == null) {
        break missingId;
      }

      id = R.id.tvDistanceCovered;
      TextView tvDistanceCovered = ViewBindings.findChildViewById(rootView, id);
      if (tvDistanceCovered == null) {
        break missingId;
      }

      id = R.id.tvFuelConsumed;
      TextView tvFuelConsumed = ViewBindings.findChildViewById(rootView, id);
      if (tvFuelConsumed == null) {
        break missingId;
      }

      id = R.id.tvFuelEfficiency;
      TextView tvFuelEfficiency = ViewBindings.findChildViewById(rootView, id);
      if (tvFuelEfficiency == null) {
        break missingId;
      }

      id = R.id.tvHarshDriving;
      TextView tvHarshDriving = ViewBindings.findChildViewById(rootView, id);
      if (tvHarshDriving == null) {
        break missingId;
      }

      id = R.id.tvOverSpeed;
      TextView tvOverSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvOverSpeed == null) {
        break missingId;
      }

      id = R.id.tvStops;
      TextView tvStops = ViewBindings.findChildViewById(rootView, id);
      if (tvStops == null) {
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

      id = R.id.tvVibrationAlert;
      TextView tvVibrationAlert = ViewBindings.findChildViewById(rootView, id);
      if (tvVibrationAlert == null) {
        break missingId;
      }

      // Passes the nested binding, not the raw placeholder view, in the slot for
      // emptyViewPlaceHolder. The root cast happens here, after every lookup has succeeded.
      return new ActivityVehicleHighlightsBinding((LinearLayoutCompat) rootView, backButton, btnActiveTime, btnAverageSpeed, btnCalender, btnDeviceUnplugged, btnDisplacement, btnDistanceCovered, btnFuelConsumed, btnFuelEfficiency, btnHarshDriving, btnOverSpeeding, btnStops, btnVibration, binding_emptyViewPlaceHolder, ivVehicleType, reportDataContainer, spinnerTrackerList, srList, tvActiveTime, tvAvgSpeed, tvDeviceUnPlugged, tvDisplacementAlerts, tvDistanceCovered, tvFuelConsumed, tvFuelEfficiency, tvHarshDriving, tvOverSpeed, tvStops, tvVehicleModel, tvVehicleName, tvVehicleType, tvVibrationAlert);
    }
    // Converts the stored id into a name of the form package:id/entry, for example ending in
    // id/tvStops, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception carries that name so the absent layout id can be matched to the field of the
    // same name here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
