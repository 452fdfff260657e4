/*
 * Wraps one on/off occurrence graphical row from
 * item_switch_report_device_on_off_occurrence_graphical_list, keeping its root card and two text
 * views. inflate builds the view tree, and bind looks up tvDate then tvValue. bind builds the
 * holder only when both exist and otherwise throws a NullPointerException that names the missing
 * id.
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

public final class ItemSwitchReportDeviceOnOffOccurrenceGraphicalListBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvValue;

  public ItemSwitchReportDeviceOnOffOccurrenceGraphicalListBinding(
      @NonNull MaterialCardView rootView, @NonNull TextView tvDate, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.tvDate = tvDate;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSwitchReportDeviceOnOffOccurrenceGraphicalListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSwitchReportDeviceOnOffOccurrenceGraphicalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView keeps the returned root as the row itself; a
    // true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_switch_report_device_on_off_occurrence_graphical_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSwitchReportDeviceOnOffOccurrenceGraphicalListBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvValue;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // The root must be a MaterialCardView for this cast to succeed.
      return new ItemSwitchReportDeviceOnOffOccurrenceGraphicalListBinding((MaterialCardView) rootView, tvDate, tvValue);
    }
    // Example: if both are missing, only tvDate is reported, because the block is left at its
    // first failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
