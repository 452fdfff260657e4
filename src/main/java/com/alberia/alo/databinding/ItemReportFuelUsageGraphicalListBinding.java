/*
 * Binds a card row's date, distance and fuel-used texts to typed fields. Both inflate overloads
 * end in bind, which looks the three children up in order. It returns a binding only when all
 * exist and the root is a MaterialCardView, and otherwise throws a NullPointerException naming the
 * first missing id.
 */
package com.alberia.alo.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.alberia.alo.R;

public final class ItemReportFuelUsageGraphicalListBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvFuelUsed;

  public ItemReportFuelUsageGraphicalListBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView tvDate, @NonNull TextView tvDistance, @NonNull TextView tvFuelUsed) {
    this.rootView = rootView;
    this.tvDate = tvDate;
    this.tvDistance = tvDistance;
    this.tvFuelUsed = tvFuelUsed;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReportFuelUsageGraphicalListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attachment, the root gets no parent-built layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReportFuelUsageGraphicalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always detached; addView below does the attaching and fails on a null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_report_fuel_usage_graphical_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReportFuelUsageGraphicalListBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      // Reached only when tvDate exists, so a row missing both tvDate and tvDistance is reported
      // as missing tvDate.
      id = R.id.tvDistance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tvFuelUsed;
      TextView tvFuelUsed = ViewBindings.findChildViewById(rootView, id);
      if (tvFuelUsed == null) {
        break missingId;
      }

      // After the lookups, the card cast throws ClassCastException for a root of another type.
      return new ItemReportFuelUsageGraphicalListBinding((MaterialCardView) rootView, tvDate, tvDistance, tvFuelUsed);
    }
    // id holds the failing lookup, so the message ends in that view's id entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
