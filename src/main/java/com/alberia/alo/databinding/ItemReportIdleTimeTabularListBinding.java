/*
 * Gives typed access to a card row's tracker image and five texts: driver, duration, idle time,
 * location and vehicle. Both inflate overloads end in bind, which looks up the six children in a
 * fixed order. It builds the binding only when every child is present and the root is a
 * MaterialCardView, so a binding from bind holds no null view.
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

public final class ItemReportIdleTimeTabularListBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final AppCompatImageView ivTrackerImage;

  @NonNull
  public final TextView tvDriverName;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvIdleTime;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvVehicleName;

  public ItemReportIdleTimeTabularListBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatImageView ivTrackerImage, @NonNull TextView tvDriverName,
      @NonNull TextView tvDuration, @NonNull TextView tvIdleTime, @NonNull TextView tvLocation,
      @NonNull TextView tvVehicleName) {
    // References are stored unchecked; bind is what guarantees each was found.
    this.rootView = rootView;
    this.ivTrackerImage = ivTrackerImage;
    this.tvDriverName = tvDriverName;
    this.tvDuration = tvDuration;
    this.tvIdleTime = tvIdleTime;
    this.tvLocation = tvLocation;
    this.tvVehicleName = tvVehicleName;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReportIdleTimeTabularListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the row is detached and without parent-built layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReportIdleTimeTabularListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attachment happens in addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_report_idle_time_tabular_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReportIdleTimeTabularListBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing child view.
    int id;
    // The first failed lookup skips the rest: with tvDuration and tvLocation both absent, only
    // tvDuration is reported.
    missingId: {
      id = R.id.ivTrackerImage;
      AppCompatImageView ivTrackerImage = ViewBindings.findChildViewById(rootView, id);
      if (ivTrackerImage == null) {
        break missingId;
      }

      id = R.id.tvDriverName;
      TextView tvDriverName = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverName == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tvIdleTime;
      TextView tvIdleTime = ViewBindings.findChildViewById(rootView, id);
      if (tvIdleTime == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvVehicleName;
      TextView tvVehicleName = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleName == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the cast throws ClassCastException if the
      // layout root is not a MaterialCardView.
      return new ItemReportIdleTimeTabularListBinding((MaterialCardView) rootView, ivTrackerImage, tvDriverName, tvDuration, tvIdleTime, tvLocation, tvVehicleName);
    }
    // getResourceName turns the saved id into a package:type/entry name, which is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
