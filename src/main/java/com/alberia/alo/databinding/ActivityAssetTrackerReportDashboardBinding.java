/*
 * Gives typed access to the three views of the activity_asset_tracker_report_dashboard layout: a
 * back button and two card views. The inflate overloads create the tree and pass its root to bind,
 * which checks backButton, btnDistanceCovered and btnGeoFence in that order. It builds the binding
 * only if all three are present; otherwise it throws a NullPointerException that names the first
 * missing id.
 */
package com.alberia.alo.databinding;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.alberia.alo.R;

import com.google.android.material.card.MaterialCardView;

public final class ActivityAssetTrackerReportDashboardBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final ImageView backButton;

    /**
     * Both report entries are MaterialCardView fields, so bind requires the views under these ids
     * to be MaterialCardView or a subclass.
     */
    @NonNull
    public final MaterialCardView btnDistanceCovered;

    @NonNull
    public final MaterialCardView btnGeoFence;

    public ActivityAssetTrackerReportDashboardBinding(@NonNull LinearLayoutCompat rootView,
                                                       @NonNull ImageView backButton, @NonNull MaterialCardView btnDistanceCovered,
                                                       @NonNull MaterialCardView btnGeoFence) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.btnDistanceCovered = btnDistanceCovered;
        this.btnGeoFence = btnGeoFence;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

  @NonNull
  public static ActivityAssetTrackerReportDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAssetTrackerReportDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the method returns the layout's own root. The parent, if given, only
    // shapes layout params, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_asset_tracker_report_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAssetTrackerReportDashboardBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.btnDistanceCovered;
      MaterialCardView btnDistanceCovered = ViewBindings.findChildViewById(rootView, id);
      if (btnDistanceCovered == null) {
        break missingId;
      }

      id = R.id.btnGeoFence;
      MaterialCardView btnGeoFence = ViewBindings.findChildViewById(rootView, id);
      if (btnGeoFence == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayoutCompat; any other root throws
      // ClassCastException after the three lookups succeed.
      return new ActivityAssetTrackerReportDashboardBinding((LinearLayoutCompat) rootView, backButton, btnDistanceCovered, btnGeoFence);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
