/*
 * Binds the activity_tracker_location_history layout: a back button, a calendar text view, a map
 * layer button, a MapView, a no-data container, a progress bar and a tracker spinner under a
 * ConstraintLayout root. bind checks the seven ids in alphabetical order and throws naming the
 * first absent one; both inflate methods end in bind.
 */
package com.alberia.alo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.alberia.alo.R;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.maps.MapView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ActivityTrackerLocationHistoryBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final TextView btnCalender;

    @NonNull
    public final FloatingActionButton fabButtonMapLayer;

    /**
     * The binding only holds the reference. Forwarding the MapView lifecycle calls is left to the
     * code that uses it.
     */
    @NonNull
    public final MapView mapTrackerDevice;

    @NonNull
    public final LinearLayout noDataView;

    @NonNull
    public final ProgressBar pbTracker;

    @NonNull
    public final Spinner spinnerTrackerList;

    /**
     * Arguments are assigned by position, so the first view (an ImageView) is stored in backButton
     * and the fourth (a MapView) in mapTrackerDevice, regardless of parameter names. bind passes
     * them in that order.
     */
    public ActivityTrackerLocationHistoryBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView acceptButton, @NonNull TextView askPermissionContainer,
            @NonNull FloatingActionButton backButton, @NonNull MapView btnCalender,
            @NonNull LinearLayout deviceListContainer, @NonNull ProgressBar fabButtonMapLayer,
            @NonNull Spinner mapTrackerDevice) {
        this.rootView = rootView;
        this.backButton = acceptButton;
        this.btnCalender = askPermissionContainer;
        this.fabButtonMapLayer = backButton;
        this.mapTrackerDevice = btnCalender;
        this.noDataView = deviceListContainer;
        this.pbTracker = fabButtonMapLayer;
        this.spinnerTrackerList = mapTrackerDevice;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

  @NonNull
  public static ActivityTrackerLocationHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrackerLocationHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes the root's layout params because false is passed. Attaching
    // follows through addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_tracker_location_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTrackerLocationHistoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.btnCalender;
      TextView btnCalender = ViewBindings.findChildViewById(rootView, id);
      if (btnCalender == null) {
        break missingId;
      }

      id = R.id.fabButtonMapLayer;
      FloatingActionButton fabButtonMapLayer = ViewBindings.findChildViewById(rootView, id);
      if (fabButtonMapLayer == null) {
        break missingId;
      }

      id = R.id.mapTrackerDevice;
      // A view with this id of any class other than MapView fails the implicit cast with a
      // ClassCastException instead of taking the missing-id path.
      MapView mapTrackerDevice = ViewBindings.findChildViewById(rootView, id);
      if (mapTrackerDevice == null) {
        break missingId;
      }

      id = R.id.noDataView;
      LinearLayout noDataView = ViewBindings.findChildViewById(rootView, id);
      if (noDataView == null) {
        break missingId;
      }

      id = R.id.pbTracker;
      ProgressBar pbTracker = ViewBindings.findChildViewById(rootView, id);
      if (pbTracker == null) {
        break missingId;
      }

      id = R.id.spinnerTrackerList;
      Spinner spinnerTrackerList = ViewBindings.findChildViewById(rootView, id);
      if (spinnerTrackerList == null) {
        break missingId;
      }

      // Built only once all seven lookups succeed; the root cast assumes the layout's top element
      // is a ConstraintLayout.
      return new ActivityTrackerLocationHistoryBinding((ConstraintLayout) rootView, backButton, btnCalender, fabButtonMapLayer, mapTrackerDevice, noDataView, pbTracker, spinnerTrackerList);
    }
    // Turns the stored id into its full resource name, such as one ending in :id/noDataView, for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
