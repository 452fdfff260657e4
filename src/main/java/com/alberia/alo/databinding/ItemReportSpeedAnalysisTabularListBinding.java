/*
 * Binds one tabular speed-analysis row, inflated from item_report_speed_analysis_tabular_list, to
 * a holder with its root card, a tracker image and six text views. inflate produces the tree, and
 * bind resolves the seven children one after another, so the binding is built only after each
 * lookup succeeds. The first failed lookup ends bind with a NullPointerException naming that id,
 * and later children are not searched. The fields are final and public, so callers read views
 * straight from the holder.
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

public final class ItemReportSpeedAnalysisTabularListBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final AppCompatImageView ivTrackerImage;

  @NonNull
  public final TextView tvAvgSpeed;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvDriverName;

  @NonNull
  public final TextView tvLicenseNumber;

  @NonNull
  public final TextView tvLogDate;

  @NonNull
  public final TextView tvVehicleName;

  /**
   * Several parameters are TextView, so passing them in another order still compiles but puts,
   * say, the driver name view into tvLicenseNumber. The order here must match the call in bind.
   */
  public ItemReportSpeedAnalysisTabularListBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatImageView ivTrackerImage, @NonNull TextView tvAvgSpeed,
      @NonNull TextView tvDistance, @NonNull TextView tvDriverName,
      @NonNull TextView tvLicenseNumber, @NonNull TextView tvLogDate,
      @NonNull TextView tvVehicleName) {
    this.rootView = rootView;
    this.ivTrackerImage = ivTrackerImage;
    this.tvAvgSpeed = tvAvgSpeed;
    this.tvDistance = tvDistance;
    this.tvDriverName = tvDriverName;
    this.tvLicenseNumber = tvLicenseNumber;
    this.tvLogDate = tvLogDate;
    this.tvVehicleName = tvVehicleName;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReportSpeedAnalysisTabularListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReportSpeedAnalysisTabularListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching by hand after inflating with false keeps the parent's layout params on the row
    // while the returned root stays the row. attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.item_report_speed_analysis_tabular_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReportSpeedAnalysisTabularListBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.ivTrackerImage;
      AppCompatImageView ivTrackerImage = ViewBindings.findChildViewById(rootView, id);
      if (ivTrackerImage == null) {
        break missingId;
      }

      id = R.id.tvAvgSpeed;
      TextView tvAvgSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvAvgSpeed == null) {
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

      id = R.id.tvLicenseNumber;
      TextView tvLicenseNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvLicenseNumber == null) {
        break missingId;
      }

      id = R.id.tvLogDate;
      TextView tvLogDate = ViewBindings.findChildViewById(rootView, id);
      if (tvLogDate == null) {
        break missingId;
      }

      id = R.id.tvVehicleName;
      TextView tvVehicleName = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleName == null) {
        break missingId;
      }

      // Argument order follows the constructor, with the cast root first.
      return new ItemReportSpeedAnalysisTabularListBinding((MaterialCardView) rootView, ivTrackerImage, tvAvgSpeed, tvDistance, tvDriverName, tvLicenseNumber, tvLogDate, tvVehicleName);
    }
    // Example: a layout lacking only tvDriverName stops after three successful lookups
    // (ivTrackerImage, tvAvgSpeed, tvDistance), and the message names tvDriverName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
