/*
 * Gives typed access to a card row's tracker image and four texts: distance, driver, fuel used and
 * vehicle. Both inflate overloads end in bind, which checks the five children in a fixed order. It
 * builds the binding only when all of them are found and the root is a MaterialCardView.
 */
package com.alberia.alo.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.alberia.alo.R;

public final class ItemReportFuelUsageTabularListBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final AppCompatImageView ivTrackerImage;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvDriverName;

  @NonNull
  public final TextView tvFuelUsed;

  @NonNull
  public final TextView tvVehicleName;

  public ItemReportFuelUsageTabularListBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatImageView ivTrackerImage, @NonNull TextView tvDistance,
      @NonNull TextView tvDriverName, @NonNull TextView tvFuelUsed, @NonNull TextView tvVehicleName) {
    // Stored unchecked; only bind verifies that each view was found.
    this.rootView = rootView;
    this.ivTrackerImage = ivTrackerImage;
    this.tvDistance = tvDistance;
    this.tvDriverName = tvDriverName;
    this.tvFuelUsed = tvFuelUsed;
    this.tvVehicleName = tvVehicleName;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReportFuelUsageTabularListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false give a detached row without parent-built layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReportFuelUsageTabularListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only helps build layout params; addView below attaches, so parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_report_fuel_usage_tabular_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReportFuelUsageTabularListBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing child view.
    int id;
    // Lookups stop at the first miss: with tvDistance and tvFuelUsed both absent, the error names
    // tvDistance.
    missingId: {
      id = R.id.ivTrackerImage;
      AppCompatImageView ivTrackerImage = ViewBindings.findChildViewById(rootView, id);
      if (ivTrackerImage == null) {
        break missingId;
      }

      id = R.id.tvDistance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tvDriverName;
      TextView tvDriverName = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverName == null) {
        break missingId;
      }

      id = R.id.tvFuelUsed;
      TextView tvFuelUsed = ViewBindings.findChildViewById(rootView, id);
      if (tvFuelUsed == null) {
        break missingId;
      }

      id = R.id.tvVehicleName;
      TextView tvVehicleName = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleName == null) {
        break missingId;
      }

      // All five lookups succeeded; the cast throws ClassCastException if the root is not a
      // MaterialCardView.
      return new ItemReportFuelUsageTabularListBinding((MaterialCardView) rootView, ivTrackerImage, tvDistance, tvDriverName, tvFuelUsed, tvVehicleName);
    }
    // getResourceName turns the saved id into a package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
