/*
 * Binds the map history marker info layout: a LinearLayoutCompat root with thirteen children.
 * These are the btnDriver and btnVehicle cards, the engineInfoContainer layout, the trackerImage
 * view and nine TextViews for battery, driver name, ignition, last location, last location time,
 * speed and vehicle model, name and type. inflate passes the new tree to bind, which looks up each
 * id in a fixed order. bind builds the holder when all are present and throws a
 * NullPointerException naming the first missing id otherwise. The fields are public and final.
 * Showing, hiding or filling any view, engineInfoContainer included, is left to the caller.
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
 * Every field is non-null once bind succeeds, so callers do not need null checks on them.
 */
public final class DialogMapHistoryMarkerInfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialCardView btnDriver;

  @NonNull
  public final MaterialCardView btnVehicle;

  /**
   * Held as a LinearLayoutCompat so callers can change the whole group, for example its
   * visibility, as one view.
   */
  @NonNull
  public final LinearLayoutCompat engineInfoContainer;

  @NonNull
  public final AppCompatImageView trackerImage;

  @NonNull
  public final TextView tvBatteryStatus;

  @NonNull
  public final TextView tvDriverName;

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

  /**
   * Takes the thirteen children in the same order bind looks them up; swapping two arguments of
   * the same type, such as two TextViews, would compile yet bind the wrong views.
   */
  public DialogMapHistoryMarkerInfoBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialCardView btnDriver, @NonNull MaterialCardView btnVehicle,
      @NonNull LinearLayoutCompat engineInfoContainer, @NonNull AppCompatImageView trackerImage,
      @NonNull TextView tvBatteryStatus, @NonNull TextView tvDriverName,
      @NonNull TextView tvIgnitionStatus, @NonNull TextView tvLastLocation,
      @NonNull TextView tvLastLocationTime, @NonNull TextView tvSpeedStatus,
      @NonNull TextView tvVehicleModel, @NonNull TextView tvVehicleName,
      @NonNull TextView tvVehicleType) {
    this.rootView = rootView;
    this.btnDriver = btnDriver;
    this.btnVehicle = btnVehicle;
    this.engineInfoContainer = engineInfoContainer;
    this.trackerImage = trackerImage;
    this.tvBatteryStatus = tvBatteryStatus;
    this.tvDriverName = tvDriverName;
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
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent, so the root comes back unattached and has no parent for its XML
   * layout attributes.
   */
  @NonNull
  public static DialogMapHistoryMarkerInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach. Attaching happens through addView only when
   * attachToParent is true, and then parent must be non-null.
   */
  @NonNull
  public static DialogMapHistoryMarkerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_map_history_marker_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayoutCompat containing all thirteen ids. A missing id stops the scan
   * at that point, and later ones are not checked.
   */
  @NonNull
  public static DialogMapHistoryMarkerInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The lookup order below decides which name is reported when several ids are absent. If
    // trackerImage and tvVehicleType are both missing, only trackerImage is reported, since it
    // comes fourth and tvVehicleType last.
    missingId: {
      id = R.id.btnDriver;
      MaterialCardView btnDriver = ViewBindings.findChildViewById(rootView, id);
      if (btnDriver == null) {
        break missingId;
      }

      id = R.id.btnVehicle;
      MaterialCardView btnVehicle = ViewBindings.findChildViewById(rootView, id);
      if (btnVehicle == null) {
        break missingId;
      }

      id = R.id.engineInfoContainer;
      LinearLayoutCompat engineInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (engineInfoContainer == null) {
        break missingId;
      }

      id = R.id.trackerImage;
      AppCompatImageView trackerImage = ViewBindings.findChildViewById(rootView, id);
      if (trackerImage == null) {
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

      // Reached only when none of the thirteen lookups returned null; the cast of rootView can
      // still throw a ClassCastException if its type differs.
      return new DialogMapHistoryMarkerInfoBinding((LinearLayoutCompat) rootView, btnDriver, btnVehicle, engineInfoContainer, trackerImage, tvBatteryStatus, tvDriverName, tvIgnitionStatus, tvLastLocation, tvLastLocationTime, tvSpeedStatus, tvVehicleModel, tvVehicleName, tvVehicleType);
    }
    // getResourceName gives the package:id/entry form of the id left by the failing step, which
    // the message appends after its fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
