/*
 * Binds the tracker location screen: a map view, five floating action buttons, a spinner, a
 * progress bar, a no-data card and a permission prompt with an accept button. Unlike the other
 * bindings in this package, this class has one inflate method that takes only an inflater, with no
 * parent option and no separate bind, so the lookups happen inside inflate. Every id checked there
 * must be present, including three views that get no field. A missing one ends inflation with a
 * NullPointerException naming it.
 */
package com.alberia.alo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.maps.MapView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.alberia.alo.R;

/**
 * Fields are final and filled only through the constructor, which inflate calls after all lookups
 * pass.
 */
public final class ActivityTrackerCurrentLocationBinding implements ViewBinding {
  /**
   * Public, and returned by getRoot; it comes from casting the inflated view, so the layout's root
   * must be a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button acceptButton;

  @NonNull
  public final LinearLayout askPermissionContainer;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final FloatingActionButton fabButtonDirection;

  @NonNull
  public final FloatingActionButton fabButtonMapLayer;

  @NonNull
  public final FloatingActionButton fabButtonTrackCarLocation;

  @NonNull
  public final FloatingActionButton fabButtonTrackUserLocation;

  @NonNull
  public final FloatingActionButton fabButtonTraffic;

  /**
   * A Google Maps MapView needs the host's lifecycle calls forwarded to it to show a map; this
   * binding only holds the reference and forwards nothing.
   */
  @NonNull
  public final MapView mapTrackerDevice;

  @NonNull
  public final CardView noDataView;

  @NonNull
  public final ProgressBar pbTracker;

  @NonNull
  public final Spinner spinnerTrackerList;

  public ActivityTrackerCurrentLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button acceptButton, @NonNull LinearLayout askPermissionContainer,
      @NonNull ImageView backButton, @NonNull FloatingActionButton fabButtonDirection,
      @NonNull FloatingActionButton fabButtonMapLayer,
      @NonNull FloatingActionButton fabButtonTrackCarLocation,
      @NonNull FloatingActionButton fabButtonTrackUserLocation,
      @NonNull FloatingActionButton fabButtonTraffic, @NonNull MapView mapTrackerDevice,
      @NonNull CardView noDataView, @NonNull ProgressBar pbTracker,
      @NonNull Spinner spinnerTrackerList) {
    this.rootView = rootView;
    this.acceptButton = acceptButton;
    this.askPermissionContainer = askPermissionContainer;
    this.backButton = backButton;
    this.fabButtonDirection = fabButtonDirection;
    this.fabButtonMapLayer = fabButtonMapLayer;
    this.fabButtonTrackCarLocation = fabButtonTrackCarLocation;
    this.fabButtonTrackUserLocation = fabButtonTrackUserLocation;
    this.fabButtonTraffic = fabButtonTraffic;
    this.mapTrackerDevice = mapTrackerDevice;
    this.noDataView = noDataView;
    this.pbTracker = pbTracker;
    this.spinnerTrackerList = spinnerTrackerList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTrackerCurrentLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root element's layout attributes are not turned into LayoutParams,
    // and the returned root is detached until the caller adds it somewhere.
    View rootView = inflater.inflate(R.layout.activity_tracker_current_location, null, false);
    // Every view below is required; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.accept_button;
      // The lookups run in the order written, so the first missing view in this sequence is the
      // one reported, and views found before it are discarded.
      Button acceptButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (acceptButton == null) {
        break missingId;
      }

      id = R.id.ask_permission_container;
      LinearLayout askPermissionContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (askPermissionContainer == null) {
        break missingId;
      }

      id = R.id.backButton;
      ImageView backButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.fabButtonDirection;
      FloatingActionButton fabButtonDirection = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
      if (fabButtonDirection == null) {
        break missingId;
      }

      id = R.id.fabButtonMapLayer;
      FloatingActionButton fabButtonMapLayer = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
      if (fabButtonMapLayer == null) {
        break missingId;
      }

      id = R.id.fabButtonTrackCarLocation;
      FloatingActionButton fabButtonTrackCarLocation = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
      if (fabButtonTrackCarLocation == null) {
        break missingId;
      }

      id = R.id.fabButtonTrackUserLocation;
      FloatingActionButton fabButtonTrackUserLocation = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
      if (fabButtonTrackUserLocation == null) {
        break missingId;
      }

      id = R.id.fabButtonTraffic;
      FloatingActionButton fabButtonTraffic = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
      if (fabButtonTraffic == null) {
        break missingId;
      }

      id = R.id.mapTrackerDevice;
      MapView mapTrackerDevice = (MapView) ViewBindings.findChildViewById(rootView, id);
      if (mapTrackerDevice == null) {
        break missingId;
      }

      id = R.id.noDataView;
      CardView noDataView = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (noDataView == null) {
        break missingId;
      }

      id = R.id.pbTracker;
      ProgressBar pbTracker = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (pbTracker == null) {
        break missingId;
      }

      // This view has no field, yet the check still makes it required: without
      // permissions_message, inflate throws.
      id = R.id.permissions_message;
      TextView permissionsMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (permissionsMessage == null) {
        break missingId;
      }

      id = R.id.spinnerTrackerList;
      Spinner spinnerTrackerList = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (spinnerTrackerList == null) {
        break missingId;
      }

      // titleBar also has no field, but its absence still fails inflation.
      id = R.id.titleBar;
      ConstraintLayout titleBar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The same holds for trackButtonContainer: it is required by this check and is not stored.
      id = R.id.trackButtonContainer;
      LinearLayoutCompat trackButtonContainer = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (trackButtonContainer == null) {
        break missingId;
      }

      // The constructor takes the root and twelve children, so permissionsMessage, titleBar and
      // trackButtonContainer can be reached afterwards only by looking them up on the root.
      return new ActivityTrackerCurrentLocationBinding((ConstraintLayout) rootView, acceptButton,
          askPermissionContainer, backButton, fabButtonDirection, fabButtonMapLayer,
          fabButtonTrackCarLocation, fabButtonTrackUserLocation, fabButtonTraffic, mapTrackerDevice,
          noDataView, pbTracker, spinnerTrackerList);
    }
    // Example: if accept_button is missing, id still holds R.id.accept_button at the break, so the
    // message ends with a name of the form package:id/accept_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
