/*
 * Gives typed access to the views of the activity_get_direction layout: a back image, a
 * destination label, distance and duration texts, a progress bar, a route-details container, a
 * tracker icon and a vehicle name, all under a ConstraintLayout root. inflate builds the tree and
 * always ends in bind, and bind either finds all eight children and builds the holder or throws
 * naming the first absent one. The object keeps only references and no state of its own, so it
 * stays valid for as long as the inflated tree it points into.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ActivityGetDirectionBinding implements ViewBinding {
  /**
   * Public in this binding, so the root can be read as a field as well as through getRoot.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView destinationName;

  @NonNull
  public final TextView distance;

  @NonNull
  public final TextView duration;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout routeDetails;

  @NonNull
  public final ImageView trackerIcon;

  @NonNull
  public final TextView vehicleName;

  public ActivityGetDirectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnBack, @NonNull TextView destinationName, @NonNull TextView distance,
      @NonNull TextView duration, @NonNull ProgressBar progressBar,
      @NonNull LinearLayout routeDetails, @NonNull ImageView trackerIcon,
      @NonNull TextView vehicleName) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.destinationName = destinationName;
    this.distance = distance;
    this.duration = duration;
    this.progressBar = progressBar;
    this.routeDetails = routeDetails;
    this.trackerIcon = trackerIcon;
    this.vehicleName = vehicleName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGetDirectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root carries no container layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGetDirectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying the parent lets the inflater size the root's layout params for that container,
    // while false keeps the root detached until the check below decides.
    View root = inflater.inflate(R.layout.activity_get_direction, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGetDirectionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The lookups run in field order, so the error names the earliest absent view. If distance and
    // vehicleName were both absent, the block would leave at distance.
    missingId: {
      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.destinationName;
      TextView destinationName = ViewBindings.findChildViewById(rootView, id);
      if (destinationName == null) {
        break missingId;
      }

      id = R.id.distance;
      TextView distance = ViewBindings.findChildViewById(rootView, id);
      if (distance == null) {
        break missingId;
      }

      id = R.id.duration;
      TextView duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.routeDetails;
      // The route details container is typed as a plain LinearLayout, so its XML element must be a
      // LinearLayout or a subclass for this assignment to hold.
      LinearLayout routeDetails = ViewBindings.findChildViewById(rootView, id);
      if (routeDetails == null) {
        break missingId;
      }

      id = R.id.trackerIcon;
      ImageView trackerIcon = ViewBindings.findChildViewById(rootView, id);
      if (trackerIcon == null) {
        break missingId;
      }

      id = R.id.vehicleName;
      TextView vehicleName = ViewBindings.findChildViewById(rootView, id);
      if (vehicleName == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded. The cast requires the given root to be a
      // ConstraintLayout, otherwise ClassCastException is thrown.
      return new ActivityGetDirectionBinding((ConstraintLayout) rootView, btnBack, destinationName, distance, duration, progressBar, routeDetails, trackerIcon, vehicleName);
    }
    // Resolves the id to its resource name so the exception text names the view's id entry instead
    // of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
