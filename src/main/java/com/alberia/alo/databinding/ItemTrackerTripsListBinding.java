/*
 * Holds the root card and eleven child views of one tracker trip row inflated from
 * item_tracker_trips_list: an inner card, a vehicle image and nine text views. inflate builds the
 * view tree, and bind looks each child up by id in a fixed order, returning a holder only after
 * all eleven are found. The first missing child ends bind with a NullPointerException that names
 * its id, and later children are not searched. All fields are final and assigned once by the
 * constructor.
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
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

public final class ItemTrackerTripsListBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  /**
   * Found below the root by the id cardView, so it is a different view from rootView.
   */
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final AppCompatImageView ivVehicleImage;

  @NonNull
  public final TextView tvAlerts;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDistanceCovered;

  @NonNull
  public final TextView tvEndLocationName;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvStartLocationName;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvVehicleName;

  /**
   * Eleven of the twelve parameters share a type with another (two cards, nine text views), so a
   * reordered call still compiles but fills the wrong fields. Keep this order in step with bind.
   */
  public ItemTrackerTripsListBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardView, @NonNull AppCompatImageView ivVehicleImage,
      @NonNull TextView tvAlerts, @NonNull TextView tvDate, @NonNull TextView tvDistanceCovered,
      @NonNull TextView tvEndLocationName, @NonNull TextView tvEndTime,
      @NonNull TextView tvStartLocationName, @NonNull TextView tvStartTime, @NonNull TextView tvTime,
      @NonNull TextView tvVehicleName) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ivVehicleImage = ivVehicleImage;
    this.tvAlerts = tvAlerts;
    this.tvDate = tvDate;
    this.tvDistanceCovered = tvDistanceCovered;
    this.tvEndLocationName = tvEndLocationName;
    this.tvEndTime = tvEndTime;
    this.tvStartLocationName = tvStartLocationName;
    this.tvStartTime = tvStartTime;
    this.tvTime = tvTime;
    this.tvVehicleName = tvVehicleName;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTrackerTripsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTrackerTripsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and attaching afterwards keeps the returned root as the row instead of
    // the parent; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_tracker_trips_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTrackerTripsListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Lookup order decides which id is reported: with both cardView and tvTime missing, only
      // cardView is named.
      id = R.id.cardView;
      MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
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

      id = R.id.tvVehicleName;
      TextView tvVehicleName = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleName == null) {
        break missingId;
      }

      // Arguments follow the constructor's order, with the cast root first; a root that is not a
      // MaterialCardView throws ClassCastException here.
      return new ItemTrackerTripsListBinding((MaterialCardView) rootView, cardView, ivVehicleImage, tvAlerts, tvDate, tvDistanceCovered, tvEndLocationName, tvEndTime, tvStartLocationName, tvStartTime, tvTime, tvVehicleName);
    }
    // Example: if tvEndTime is missing, six lookups have succeeded, tvStartLocationName through
    // tvVehicleName are skipped, and the message names tvEndTime.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
