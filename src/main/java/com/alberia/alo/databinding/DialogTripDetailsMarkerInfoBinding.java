/*
 * Wraps the dialog_trip_details_marker_info layout, whose root is a LinearLayoutCompat, and
 * exposes twenty child views. Two of them are clickable LinearLayoutCompat containers, one is an
 * image view, and the other seventeen are TextViews. Both inflate overloads inflate the layout and
 * hand the root to bind. bind finds all twenty children by id in field order and throws on the
 * first one missing. Only a fully resolved binding is ever returned. The class fills in no values,
 * so the caller must write every text and image.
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

public final class DialogTripDetailsMarkerInfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  /**
   * Although the name starts with btn, the type is LinearLayoutCompat, so click handling must use
   * the plain View listener methods.
   */
  @NonNull
  public final LinearLayoutCompat btnPlay;

  /**
   * Like btnPlay, this is a LinearLayoutCompat container, not a Button.
   */
  @NonNull
  public final LinearLayoutCompat btnVehicle;

  /**
   * The image is not set by the binding; callers must load it into this view themselves.
   */
  @NonNull
  public final AppCompatImageView ivVehicleImage;

  /**
   * Each TextView from here through tvVehicleType starts with whatever text the layout gives it
   * until the caller sets it.
   */
  @NonNull
  public final TextView tvAlerts;

  @NonNull
  public final TextView tvBattery;

  @NonNull
  public final TextView tvBatteryStatus;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDistanceCovered;

  @NonNull
  public final TextView tvDriverName;

  @NonNull
  public final TextView tvEndLocationName;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvFuelConsumed;

  @NonNull
  public final TextView tvSpeed;

  @NonNull
  public final TextView tvSpeedStatus;

  @NonNull
  public final TextView tvStartLocationName;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvVehicleModel;

  @NonNull
  public final TextView tvVehicleName;

  @NonNull
  public final TextView tvVehicleType;

  /**
   * Takes the root plus all twenty children in field order. Direct callers must keep that order,
   * because each parameter is assigned to the field of the same name.
   */
  public DialogTripDetailsMarkerInfoBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat btnPlay, @NonNull LinearLayoutCompat btnVehicle,
      @NonNull AppCompatImageView ivVehicleImage, @NonNull TextView tvAlerts,
      @NonNull TextView tvBattery, @NonNull TextView tvBatteryStatus, @NonNull TextView tvDate,
      @NonNull TextView tvDistanceCovered, @NonNull TextView tvDriverName,
      @NonNull TextView tvEndLocationName, @NonNull TextView tvEndTime,
      @NonNull TextView tvFuelConsumed, @NonNull TextView tvSpeed, @NonNull TextView tvSpeedStatus,
      @NonNull TextView tvStartLocationName, @NonNull TextView tvStartTime, @NonNull TextView tvTime,
      @NonNull TextView tvVehicleModel, @NonNull TextView tvVehicleName,
      @NonNull TextView tvVehicleType) {
    this.rootView = rootView;
    this.btnPlay = btnPlay;
    this.btnVehicle = btnVehicle;
    this.ivVehicleImage = ivVehicleImage;
    this.tvAlerts = tvAlerts;
    this.tvBattery = tvBattery;
    this.tvBatteryStatus = tvBatteryStatus;
    this.tvDate = tvDate;
    this.tvDistanceCovered = tvDistanceCovered;
    this.tvDriverName = tvDriverName;
    this.tvEndLocationName = tvEndLocationName;
    this.tvEndTime = tvEndTime;
    this.tvFuelConsumed = tvFuelConsumed;
    this.tvSpeed = tvSpeed;
    this.tvSpeedStatus = tvSpeedStatus;
    this.tvStartLocationName = tvStartLocationName;
    this.tvStartTime = tvStartTime;
    this.tvTime = tvTime;
    this.tvVehicleModel = tvVehicleModel;
    this.tvVehicleName = tvVehicleName;
    this.tvVehicleType = tvVehicleType;
  }

  /**
   * Returns the LinearLayoutCompat root, the same object bind received.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the returned root must be placed by the caller.
   */
  @NonNull
  public static DialogTripDetailsMarkerInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater receives parent only for layout parameters. Attaching happens through addView,
   * which needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static DialogTripDetailsMarkerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_trip_details_marker_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTripDetailsMarkerInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Twenty lookups follow, each writing its id before the search so a break carries that id out
    // of the block.
    missingId: {
      id = R.id.btnPlay;
      LinearLayoutCompat btnPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.btnVehicle;
      LinearLayoutCompat btnVehicle = ViewBindings.findChildViewById(rootView, id);
      if (btnVehicle == null) {
        break missingId;
      }

      id = R.id.ivVehicleImage;
      AppCompatImageView ivVehicleImage = ViewBindings.findChildViewById(rootView, id);
      if (ivVehicleImage == null) {
        break missingId;
      }

      id = R.id.tvAlerts;
      TextView tvAlerts = ViewBindings.findChildViewById(rootView, id);
      if (tvAlerts == null) {
        break missingId;
      }

      id = R.id.tvBattery;
      TextView tvBattery = ViewBindings.findChildViewById(rootView, id);
      if (tvBattery == null) {
        break missingId;
      }

      id = R.id.tvBatteryStatus;
      TextView tvBatteryStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvBatteryStatus == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDistanceCovered;
      TextView tvDistanceCovered = ViewBindings.findChildViewById(rootView, id);
      if (tvDistanceCovered == null) {
        break missingId;
      }

      id = R.id.tvDriverName;
      TextView tvDriverName = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverName == null) {
        break missingId;
      }

      id = R.id.tvEndLocationName;
      TextView tvEndLocationName = ViewBindings.findChildViewById(rootView, id);
      if (tvEndLocationName == null) {
        break missingId;
      }

      id = R.id.tvEndTime;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tvFuelConsumed;
      TextView tvFuelConsumed = ViewBindings.findChildViewById(rootView, id);
      if (tvFuelConsumed == null) {
        break missingId;
      }

      id = R.id.tvSpeed;
      TextView tvSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed == null) {
        break missingId;
      }

      id = R.id.tvSpeedStatus;
      TextView tvSpeedStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeedStatus == null) {
        break missingId;
      }

      id = R.id.tvStartLocationName;
      TextView tvStartLocationName = ViewBindings.findChildViewById(rootView, id);
      if (tvStartLocationName == null) {
        break missingId;
      }

      id = R.id.tvStartTime;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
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

      // This line is reached only after all twenty lookups succeed. The cast fails with
      // ClassCastException if the root element is not a LinearLayoutCompat.
      return new DialogTripDetailsMarkerInfoBinding((LinearLayoutCompat) rootView, btnPlay, btnVehicle, ivVehicleImage, tvAlerts, tvBattery, tvBatteryStatus, tvDate, tvDistanceCovered, tvDriverName, tvEndLocationName, tvEndTime, tvFuelConsumed, tvSpeed, tvSpeedStatus, tvStartLocationName, tvStartTime, tvTime, tvVehicleModel, tvVehicleName, tvVehicleType);
    }
    // Because lookups stop at the first failure, a layout missing tvDate and tvTime reports only
    // tvDate. tvTime is never searched for until tvDate is restored.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
