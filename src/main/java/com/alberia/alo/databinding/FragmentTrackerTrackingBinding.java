/*
 * Holds typed references to the views of the fragment_tracker_tracking layout under a
 * ConstraintLayout root: a MapView, three action TextViews, three floating action buttons, three
 * LinearLayoutCompat containers and a separator, two CardViews, a ProgressBar and several status
 * TextViews. The inflate overloads create the tree and pass it to bind, which finds all nineteen
 * children by id in declaration order. The positional constructor runs only when every lookup has
 * succeeded. Otherwise bind throws a NullPointerException naming the first missing id, and no
 * partial binding is returned.
 */
package com.alberia.alo.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.alberia.alo.R;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.maps.MapView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FragmentTrackerTrackingBinding implements ViewBinding {
    /**
     * Public, and also returned by getRoot typed as ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView btnGetDirection;

    @NonNull
    public final TextView btnGetHistory;

    @NonNull
    public final TextView btnTrips;

    @NonNull
    public final LinearLayoutCompat carInfoContainer;

    /**
     * Looked up as a plain View, so any view class carrying this id satisfies bind; the typed
     * fields would fail with a ClassCastException instead.
     */
    @NonNull
    public final View carInfoContainerSeparator;

    @NonNull
    public final LinearLayoutCompat currentLocationInfoContainer;

    @NonNull
    public final TextView distanceTV;

    @NonNull
    public final FloatingActionButton fabButtonBack;

    @NonNull
    public final FloatingActionButton fabButtonTrackRoute;

    @NonNull
    public final FloatingActionButton fabButtonTraffic;

    @NonNull
    public final LinearLayoutCompat lastLocationInfoContainer;

    @NonNull
    public final CardView mapDistanceViewParent;

    /**
     * Only the reference is held; this class calls no MapView lifecycle methods, so any such calls
     * are up to the code that uses the binding.
     */
    @NonNull
    public final MapView mapTrackerDevice;

    /**
     * A CardView like mapDistanceViewParent; both are assigned by id, so keeping the two ids
     * distinct in the layout is what keeps them apart.
     */
    @NonNull
    public final CardView noDataView;

    @NonNull
    public final ProgressBar pbTracker;

    @NonNull
    public final TextView tvEngineStatus;

    @NonNull
    public final TextView tvLocation;

    @NonNull
    public final TextView tvLocationUpdateAt;

    @NonNull
    public final TextView tvSpeed;

    /**
     * Nineteen positional parameters, eight of them TextView and three FloatingActionButton;
     * reordering arguments of the same type still compiles but binds the wrong views.
     */
    public FragmentTrackerTrackingBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView btnGetDirection, @NonNull TextView btnGetHistory,
            @NonNull TextView btnTrips, @NonNull LinearLayoutCompat carInfoContainer,
            @NonNull View carInfoContainerSeparator,
            @NonNull LinearLayoutCompat currentLocationInfoContainer, @NonNull TextView distanceTV,
            @NonNull FloatingActionButton fabButtonBack,
            @NonNull FloatingActionButton fabButtonTrackRoute,
            @NonNull FloatingActionButton fabButtonTraffic,
            @NonNull LinearLayoutCompat lastLocationInfoContainer,
            @NonNull CardView mapDistanceViewParent, @NonNull MapView mapTrackerDevice,
            @NonNull CardView noDataView, @NonNull ProgressBar pbTracker,
            @NonNull TextView tvEngineStatus, @NonNull TextView tvLocation,
            @NonNull TextView tvLocationUpdateAt, @NonNull TextView tvSpeed) {
        this.rootView = rootView;
        this.btnGetDirection = btnGetDirection;
        this.btnGetHistory = btnGetHistory;
        this.btnTrips = btnTrips;
        this.carInfoContainer = carInfoContainer;
        this.carInfoContainerSeparator = carInfoContainerSeparator;
        this.currentLocationInfoContainer = currentLocationInfoContainer;
        this.distanceTV = distanceTV;
        this.fabButtonBack = fabButtonBack;
        this.fabButtonTrackRoute = fabButtonTrackRoute;
        this.fabButtonTraffic = fabButtonTraffic;
        this.lastLocationInfoContainer = lastLocationInfoContainer;
        this.mapDistanceViewParent = mapDistanceViewParent;
        this.mapTrackerDevice = mapTrackerDevice;
        this.noDataView = noDataView;
        this.pbTracker = pbTracker;
        this.tvEngineStatus = tvEngineStatus;
        this.tvLocation = tvLocation;
        this.tvLocationUpdateAt = tvLocationUpdateAt;
        this.tvSpeed = tvSpeed;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

  @NonNull
  public static FragmentTrackerTrackingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent gives the root its layout params while attachToRoot is false; addView attaches it
   * only when attachToParent is true, and parent must then be non-null.
   */
  @NonNull
  public static FragmentTrackerTrackingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_tracker_tracking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Nineteen lookups run in field order, from btnGetDirection to tvSpeed, with id updated before
   * each one. Example: if everything up to fabButtonTraffic is found but lastLocationInfoContainer
   * is missing, the break leaves id at R.id.lastLocationInfoContainer and the exception names it,
   * even if mapTrackerDevice is also absent. A view whose class does not match its local's type
   * fails with a ClassCastException at the assignment. The root must be a ConstraintLayout for the
   * final cast.
   */
  @NonNull
  public static FragmentTrackerTrackingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.btnGetDirection;
      TextView btnGetDirection = ViewBindings.findChildViewById(rootView, id);
      if (btnGetDirection == null) {
        break missingId;
      }

      id = R.id.btnGetHistory;
      TextView btnGetHistory = ViewBindings.findChildViewById(rootView, id);
      if (btnGetHistory == null) {
        break missingId;
      }

      id = R.id.btnTrips;
      TextView btnTrips = ViewBindings.findChildViewById(rootView, id);
      if (btnTrips == null) {
        break missingId;
      }

      id = R.id.carInfoContainer;
      LinearLayoutCompat carInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (carInfoContainer == null) {
        break missingId;
      }

      id = R.id.carInfoContainerSeparator;
      View carInfoContainerSeparator = ViewBindings.findChildViewById(rootView, id);
      if (carInfoContainerSeparator == null) {
        break missingId;
      }

      id = R.id.currentLocationInfoContainer;
      LinearLayoutCompat currentLocationInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (currentLocationInfoContainer == null) {
        break missingId;
      }

      id = R.id.distanceTV;
      TextView distanceTV = ViewBindings.findChildViewById(rootView, id);
      if (distanceTV == null) {
        break missingId;
      }

      id = R.id.fabButtonBack;
      FloatingActionButton fabButtonBack = ViewBindings.findChildViewById(rootView, id);
      if (fabButtonBack == null) {
        break missingId;
      }

      id = R.id.fabButtonTrackRoute;
      FloatingActionButton fabButtonTrackRoute = ViewBindings.findChildViewById(rootView, id);
      if (fabButtonTrackRoute == null) {
        break missingId;
      }

      id = R.id.fabButtonTraffic;
      FloatingActionButton fabButtonTraffic = ViewBindings.findChildViewById(rootView, id);
      if (fabButtonTraffic == null) {
        break missingId;
      }

      id = R.id.lastLocationInfoContainer;
      LinearLayoutCompat lastLocationInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (lastLocationInfoContainer == null) {
        break missingId;
      }

      id = R.id.mapDistanceViewParent;
      CardView mapDistanceViewParent = ViewBindings.findChildViewById(rootView, id);
      if (mapDistanceViewParent == null) {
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

      id = R.id.tvEngineStatus;
      TextView tvEngineStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvEngineStatus == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvLocationUpdateAt;
      TextView tvLocationUpdateAt = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationUpdateAt == null) {
        break missingId;
      }

      id = R.id.tvSpeed;
      TextView tvSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed == null) {
        break missingId;
      }

      // Argument order mirrors the constructor's parameters and the lookup order; the compiler
      // checks only types, not which TextView lands in which field.
      return new FragmentTrackerTrackingBinding((ConstraintLayout) rootView, btnGetDirection, btnGetHistory, btnTrips, carInfoContainer, carInfoContainerSeparator, currentLocationInfoContainer, distanceTV, fabButtonBack, fabButtonTrackRoute, fabButtonTraffic, lastLocationInfoContainer, mapDistanceViewParent, mapTrackerDevice, noDataView, pbTracker, tvEngineStatus, tvLocation, tvLocationUpdateAt, tvSpeed);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
