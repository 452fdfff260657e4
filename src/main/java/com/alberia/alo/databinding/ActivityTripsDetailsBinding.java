/*
 * Binds the activity_trips_details layout: a back button, two floating action buttons, a MapView,
 * a card shown for no data and a progress bar under a ConstraintLayout root. Inflation and binding
 * follow one path that ends in bind. bind finds the six children in alphabetical id order and
 * throws naming the first missing one.
 */
package com.alberia.alo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.alberia.alo.R;

import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.maps.MapView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ActivityTripsDetailsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final FloatingActionButton fabButtonMapLayer;

    /**
     * Shares its type with fabButtonMapLayer, so the two are told apart only by the ids bind looks
     * up.
     */
    @NonNull
    public final FloatingActionButton fabButtonTripInfo;

    @NonNull
    public final MapView mapTrackerDevice;

    @NonNull
    public final CardView noDataView;

    @NonNull
    public final ProgressBar pbTracker;

    /**
     * Each parameter goes to the field of the same name, in the order bind passes them. The two
     * FloatingActionButton arguments could be swapped without a compile error, so their order
     * matters.
     */
    public ActivityTripsDetailsBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView backButton, @NonNull FloatingActionButton fabButtonMapLayer,
            @NonNull FloatingActionButton fabButtonTripInfo, @NonNull MapView mapTrackerDevice,
            @NonNull CardView noDataView, @NonNull ProgressBar pbTracker) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.fabButtonMapLayer = fabButtonMapLayer;
        this.fabButtonTripInfo = fabButtonTripInfo;
        this.mapTrackerDevice = mapTrackerDevice;
        this.noDataView = noDataView;
        this.pbTracker = pbTracker;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

  @NonNull
  public static ActivityTripsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTripsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false leaves attachment to the addView below, which dereferences parent, so
    // attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.activity_trips_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTripsDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.fabButtonMapLayer;
      FloatingActionButton fabButtonMapLayer = ViewBindings.findChildViewById(rootView, id);
      if (fabButtonMapLayer == null) {
        break missingId;
      }

      id = R.id.fabButtonTripInfo;
      // A view with this id that is not a FloatingActionButton fails the implicit cast with a
      // ClassCastException.
      FloatingActionButton fabButtonTripInfo = ViewBindings.findChildViewById(rootView, id);
      if (fabButtonTripInfo == null) {
        break missingId;
      }

      id = R.id.mapTrackerDevice;
      MapView mapTrackerDevice = ViewBindings.findChildViewById(rootView, id);
      if (mapTrackerDevice == null) {
        break missingId;
      }

      id = R.id.noDataView;
      CardView noDataView = ViewBindings.findChildViewById(rootView, id);
      if (noDataView == null) {
        break missingId;
      }

      id = R.id.pbTracker;
      ProgressBar pbTracker = ViewBindings.findChildViewById(rootView, id);
      if (pbTracker == null) {
        break missingId;
      }

      // Returned only when all six views were found; otherwise control falls out of the block to
      // the exception.
      return new ActivityTripsDetailsBinding((ConstraintLayout) rootView, backButton, fabButtonMapLayer, fabButtonTripInfo, mapTrackerDevice, noDataView, pbTracker);
    }
    // id still holds the failed id, so a layout without pbTracker produces a message ending in the
    // full resource name of pbTracker.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
