/*
 * Binds the activity_trip_list layout, whose root is a SwipeRefreshLayout holding a back button, a
 * calendar text view, an included empty-state placeholder, a trip RecyclerView and a tracker
 * spinner. bind looks up the plain views and the placeholder container, wrapping the container in
 * its own binding. It throws an exception naming the first missing id.
 */
package com.alberia.alo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.alberia.alo.R;

import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

public final class ActivityTripListBinding implements ViewBinding {
    @NonNull
    public final SwipeRefreshLayout rootView;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final TextView btnCalender;

    @NonNull
    public final PlaceHolderEmptyViewBinding emptyViewPlaceHolder;

    @NonNull
    public final RecyclerView rvTrips;

    @NonNull
    public final Spinner spinnerTrackerList;

    /**
     * Always the same object as rootView, because bind passes the root for both; there is no
     * separate lookup for this id.
     */
    @NonNull
    public final SwipeRefreshLayout srlDevices;

    /**
     * Assignment is positional: the third view argument, a PlaceHolderEmptyViewBinding, goes to
     * emptyViewPlaceHolder, and the last SwipeRefreshLayout goes to srlDevices.
     */
    public ActivityTripListBinding(@NonNull SwipeRefreshLayout rootView,
            @NonNull ImageView backButton, @NonNull TextView btnCalender,
            @NonNull PlaceHolderEmptyViewBinding deviceListContainer,
            @NonNull RecyclerView emptyViewPlaceHolder, @NonNull Spinner pbLoadDevices,
            @NonNull SwipeRefreshLayout rvContainer) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.btnCalender = btnCalender;
        this.emptyViewPlaceHolder = deviceListContainer;
        this.rvTrips = emptyViewPlaceHolder;
        this.spinnerTrackerList = pbLoadDevices;
        this.srlDevices = rvContainer;
    }

    @Override
    @NonNull
    public SwipeRefreshLayout getRoot() {
        return rootView;
    }

  @NonNull
  public static ActivityTripListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTripListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since addView is then called on it.
    View root = inflater.inflate(R.layout.activity_trip_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTripListBinding bind(@NonNull View rootView) {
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

      id = R.id.emptyViewPlaceHolder;
      View emptyViewPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (emptyViewPlaceHolder == null) {
        break missingId;
      }
      // The nested binding is made before rvTrips is looked up, so a failure inside it ends this
      // bind before any later id is checked.
      PlaceHolderEmptyViewBinding binding_emptyViewPlaceHolder = PlaceHolderEmptyViewBinding.bind(emptyViewPlaceHolder);

      id = R.id.rvTrips;
      RecyclerView rvTrips = ViewBindings.findChildViewById(rootView, id);
      if (rvTrips == null) {
        break missingId;
      }

      id = R.id.spinnerTrackerList;
      Spinner spinnerTrackerList = ViewBindings.findChildViewById(rootView, id);
      if (spinnerTrackerList == null) {
        break missingId;
      }

      // The root is cast twice, once for rootView and once for srlDevices. With all five ids
      // found, this is the only path that returns.
      return new ActivityTripListBinding((SwipeRefreshLayout) rootView, backButton, btnCalender, binding_emptyViewPlaceHolder, rvTrips, spinnerTrackerList, (SwipeRefreshLayout) rootView);
    }
    // A layout without rvTrips yields a message ending in the full resource name of rvTrips.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
