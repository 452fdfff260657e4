/*
 * Gives typed access to a card row's tracker image and six text values. Both inflate overloads end
 * in bind, which looks up the seven children in a fixed order. It builds the binding only when
 * every child exists and the root is a MaterialCardView, so a binding from bind never carries a
 * null view.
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

public final class ItemReportActiveTimeTabularListBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final AppCompatImageView ivTrackerImage;

  @NonNull
  public final TextView tvActiveTime;

  @NonNull
  public final TextView tvAlerts;

  @NonNull
  public final TextView tvAvgDuration;

  @NonNull
  public final TextView tvDriverName;

  @NonNull
  public final TextView tvTrips;

  @NonNull
  public final TextView tvVehicleName;

  public ItemReportActiveTimeTabularListBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatImageView ivTrackerImage, @NonNull TextView tvActiveTime,
      @NonNull TextView tvAlerts, @NonNull TextView tvAvgDuration, @NonNull TextView tvDriverName,
      @NonNull TextView tvTrips, @NonNull TextView tvVehicleName) {
    // Values are stored exactly as given; only bind checks that they were found.
    this.rootView = rootView;
    this.ivTrackerImage = ivTrackerImage;
    this.tvActiveTime = tvActiveTime;
    this.tvAlerts = tvAlerts;
    this.tvAvgDuration = tvAvgDuration;
    this.tvDriverName = tvDriverName;
    this.tvTrips = tvTrips;
    this.tvVehicleName = tvVehicleName;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReportActiveTimeTabularListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the row is created detached and without parent-built
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReportActiveTimeTabularListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build layout params; attaching is left to addView below, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_report_active_time_tabular_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReportActiveTimeTabularListBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing child view.
    int id;
    // The first failed lookup skips all the rest, so only one view is reported: with both tvAlerts
    // and tvTrips absent, the error names tvAlerts.
    missingId: {
      id = R.id.ivTrackerImage;
      AppCompatImageView ivTrackerImage = ViewBindings.findChildViewById(rootView, id);
      if (ivTrackerImage == null) {
        break missingId;
      }

      id = R.id.tvActiveTime;
      TextView tvActiveTime = ViewBindings.findChildViewById(rootView, id);
      if (tvActiveTime == null) {
        break missingId;
      }

      id = R.id.tvAlerts;
      TextView tvAlerts = ViewBindings.findChildViewById(rootView, id);
      if (tvAlerts == null) {
        break missingId;
      }

      id = R.id.tvAvgDuration;
      TextView tvAvgDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvAvgDuration == null) {
        break missingId;
      }

      id = R.id.tvDriverName;
      TextView tvDriverName = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverName == null) {
        break missingId;
      }

      id = R.id.tvTrips;
      TextView tvTrips = ViewBindings.findChildViewById(rootView, id);
      if (tvTrips == null) {
        break missingId;
      }

      id = R.id.tvVehicleName;
      TextView tvVehicleName = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleName == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the cast then throws ClassCastException if
      // the layout root is not a MaterialCardView.
      return new ItemReportActiveTimeTabularListBinding((MaterialCardView) rootView, ivTrackerImage, tvActiveTime, tvAlerts, tvAvgDuration, tvDriverName, tvTrips, tvVehicleName);
    }
    // getResourceName turns the saved id into a package:type/entry name, which becomes the
    // exception message after the fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
