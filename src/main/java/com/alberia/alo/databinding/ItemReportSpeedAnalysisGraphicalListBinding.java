/*
 * Holds the root card and three text views of one speed-analysis row from
 * item_report_speed_analysis_graphical_list. inflate builds the view tree and defers to bind,
 * which looks up tvAvgSpeed, tvDate and tvDistance in that order. bind creates the holder only
 * when all three exist; otherwise it throws a NullPointerException carrying the first missing id.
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

public final class ItemReportSpeedAnalysisGraphicalListBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final TextView tvAvgSpeed;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDistance;

  public ItemReportSpeedAnalysisGraphicalListBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView tvAvgSpeed, @NonNull TextView tvDate, @NonNull TextView tvDistance) {
    this.rootView = rootView;
    this.tvAvgSpeed = tvAvgSpeed;
    this.tvDate = tvDate;
    this.tvDistance = tvDistance;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReportSpeedAnalysisGraphicalListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReportSpeedAnalysisGraphicalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false applies its layout params without attaching, so the returned
    // binding always wraps the row, not the container.
    View root = inflater.inflate(R.layout.item_report_speed_analysis_graphical_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReportSpeedAnalysisGraphicalListBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.tvAvgSpeed;
      TextView tvAvgSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvAvgSpeed == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDistance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      // The root must be a MaterialCardView; any other root type throws ClassCastException at this
      // cast.
      return new ItemReportSpeedAnalysisGraphicalListBinding((MaterialCardView) rootView, tvAvgSpeed, tvDate, tvDistance);
    }
    // Example: with tvDate missing, the search stops after tvAvgSpeed, and tvDistance is not
    // checked even if it is also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
