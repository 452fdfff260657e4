/*
 * Binds the fragment_geo_fence_alert_settings layout: five card buttons, five text views, a
 * floating add button, a tracker spinner, and a geofence list inside a swipe-refresh container,
 * plus an empty-state placeholder. Both inflate overloads create the tree and call bind. bind
 * resolves fifteen children by id in a fixed order and throws naming the first one absent. The
 * constructor stores its sixteen arguments by position, so bind's argument order alone decides
 * which field holds which view.
 */
package com.alberia.alo.databinding;

import android.widget.Spinner;
import android.widget.TextView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.alberia.alo.R;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FragmentGeoFenceAlertSettingsBinding implements ViewBinding {
    /**
     * Top view of the layout, private and exposed through getRoot.
     */
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final MaterialCardView btnActive;

    @NonNull
    public final FloatingActionButton btnAddGeoFence;

    @NonNull
    public final MaterialCardView btnAll;

    @NonNull
    public final MaterialCardView btnInActive;

    @NonNull
    public final MaterialCardView btnPolygon;

    @NonNull
    public final MaterialCardView btnRadius;

    /**
     * Holds the nested binding for the placeholder rather than the raw view.
     */
    @NonNull
    public final PlaceHolderEmptyViewBinding emptyViewPlaceHolder;

    @NonNull
    public final RecyclerView rvGeofence;

    @NonNull
    public final Spinner spinnerTrackerList;

    @NonNull
    public final SwipeRefreshLayout srGeoFenceList;

    @NonNull
    public final TextView tvActive;

    @NonNull
    public final TextView tvAll;

    @NonNull
    public final TextView tvInActive;

    @NonNull
    public final TextView tvPolygon;

    @NonNull
    public final TextView tvRadius;

    /**
     * Assigns by position, whatever the parameters are named. From the ninth argument on, the
     * RecyclerView, Spinner and SwipeRefreshLayout fill rvGeofence, spinnerTrackerList and
     * srGeoFenceList, and the five TextViews fill tvActive through tvRadius in declaration order.
     * Because all five text views share one type, swapping two of them in bind would compile and
     * silently exchange those fields.
     */
    public FragmentGeoFenceAlertSettingsBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull MaterialCardView btnActive, @NonNull FloatingActionButton btnAddGeoFence,
            @NonNull MaterialCardView btnAll, @NonNull MaterialCardView btnInActive,
            @NonNull MaterialCardView btnPolygon, @NonNull MaterialCardView btnRadius,
            @NonNull PlaceHolderEmptyViewBinding emptyViewPlaceHolder,
            @NonNull RecyclerView pbLoadDevices, @NonNull Spinner rvContainer,
            @NonNull SwipeRefreshLayout rvGeofence, @NonNull TextView spinnerTrackerList,
            @NonNull TextView srGeoFenceList, @NonNull TextView tvActive, @NonNull TextView tvAll,
            @NonNull TextView tvInActive) {
        this.rootView = rootView;
        this.btnActive = btnActive;
        this.btnAddGeoFence = btnAddGeoFence;
        this.btnAll = btnAll;
        this.btnInActive = btnInActive;
        this.btnPolygon = btnPolygon;
        this.btnRadius = btnRadius;
        this.emptyViewPlaceHolder = emptyViewPlaceHolder;
        this.rvGeofence = pbLoadDevices;
        this.spinnerTrackerList = rvContainer;
        this.srGeoFenceList = rvGeofence;
        this.tvActive = spinnerTrackerList;
        this.tvAll = srGeoFenceList;
        this.tvInActive = tvActive;
        this.tvPolygon = tvAll;
        this.tvRadius = tvInActive;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

  @NonNull
  public static FragmentGeoFenceAlertSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root receives no parent-derived LayoutParams and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGeoFenceAlertSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind gets the layout root. Attaching afterwards throws if parent is
    // null.
    View root = inflater.inflate(R.layout.fragment_geo_fence_alert_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGeoFenceAlertSettingsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.btnActive;
      // Each lookup writes id first, so a break leaves the failing id for the error path.
      MaterialCardView btnActive = ViewBindings.findChildViewById(rootView, id);
      if (btnActive == null) {
        break missingId;
      }

      id = R.id.btnAddGeoFence;
      FloatingActionButton btnAddGeoFence = ViewBindings.findChildViewById(rootView, id);
      if (btnAddGeoFence == null) {
        break missingId;
      }

      id = R.id.btnAll;
      MaterialCardView btnAll = ViewBindings.findChildViewById(rootView, id);
      if (btnAll == null) {
        break missingId;
      }

      id = R.id.btnInActive;
      MaterialCardView btnInActive = ViewBindings.findChildViewById(rootView, id);
      if (btnInActive == null) {
        break missingId;
      }

      id = R.id.btnPolygon;
      MaterialCardView btnPolygon = ViewBindings.findChildViewById(rootView, id);
      if (btnPolygon == null) {
        break missingId;
      }

      id = R.id.btnRadius;
      MaterialCardView btnRadius = ViewBindings.findChildViewById(rootView, id);
      if (btnRadius == null) {
        break missingId;
      }

      id = R.id.emptyViewPlaceHolder;
      View emptyViewPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (emptyViewPlaceHolder == null) {
        break missingId;
      }
      // The nested binding is created only once the placeholder view is known to exist.
      PlaceHolderEmptyViewBinding binding_emptyViewPlaceHolder = PlaceHolderEmptyViewBinding.bind(emptyViewPlaceHolder);

      id = R.id.rvGeofence;
      RecyclerView rvGeofence = ViewBindings.findChildViewById(rootView, id);
      if (rvGeofence == null) {
        break missingId;
      }

      id = R.id.spinnerTrackerList;
      Spinner spinnerTrackerList = ViewBindings.findChildViewById(rootView, id);
      if (spinnerTrackerList == null) {
        break missingId;
      }

      id = R.id.srGeoFenceList;
      SwipeRefreshLayout srGeoFenceList = ViewBindings.findChildViewById(rootView, id);
      if (srGeoFenceList == null) {
        break missingId;
      }

      // The five text views are checked after the list controls, and the first absent one ends the
      // search.
      id = R.id.tvActive;
      TextView tvActive = ViewBindings.findChildViewById(rootView, id);
      if (tvActive == null) {
        break missingId;
      }

      id = R.id.tvAll;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tvInActive;
      TextView tvInActive = ViewBindings.findChildViewById(rootView, id);
      if (tvInActive == null) {
        break missingId;
      }

      id = R.id.tvPolygon;
      TextView tvPolygon = ViewBindings.findChildViewById(rootView, id);
      if (tvPolygon == null) {
        break missingId;
      }

      id = R.id.tvRadius;
      TextView tvRadius = ViewBindings.findChildViewById(rootView, id);
      if (tvRadius == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayoutCompat, otherwise it throws
      // ClassCastException.
      return new FragmentGeoFenceAlertSettingsBinding((LinearLayoutCompat) rootView, btnActive, btnAddGeoFence, btnAll, btnInActive, btnPolygon, btnRadius, binding_emptyViewPlaceHolder, rvGeofence, spinnerTrackerList, srGeoFenceList, tvActive, tvAll, tvInActive, tvPolygon, tvRadius);
    }
    // For example, if only tvRadius is missing, fourteen checks pass, the last one breaks, and the
    // message names tvRadius's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
