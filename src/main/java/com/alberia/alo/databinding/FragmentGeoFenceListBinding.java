/*
 * Holds typed references to the views of the fragment_geo_fence_list layout so screen code needs
 * no ID lookups of its own. Both inflate overloads create the layout and pass its root to bind.
 * bind finds each required child by ID, wraps the included empty-state view in its own binding,
 * and only then calls the constructor. If any child is absent, bind throws a NullPointerException
 * naming that ID instead of returning a partly filled binding.
 */
package com.alberia.alo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.alberia.alo.R;

public final class FragmentGeoFenceListBinding implements ViewBinding {
  /**
   * Root of the layout and the value of getRoot. bind casts the view it received to
   * LinearLayoutCompat as its last step, so a root of another type throws ClassCastException
   * there.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final FloatingActionButton btnAddGeoFence;

  @NonNull
  public final MaterialCardView btnAll;

  @NonNull
  public final MaterialCardView btnPolygon;

  @NonNull
  public final MaterialCardView btnRadius;

  @NonNull
  public final PlaceHolderEmptyViewBinding emptyViewPlaceHolder;

  @NonNull
  public final RecyclerView rvGeofence;

  @NonNull
  public final SwipeRefreshLayout srGeoFenceList;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvPolygon;

  @NonNull
  public final TextView tvRadius;

  public FragmentGeoFenceListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull FloatingActionButton btnAddGeoFence, @NonNull MaterialCardView btnAll,
      @NonNull MaterialCardView btnPolygon, @NonNull MaterialCardView btnRadius,
      @NonNull PlaceHolderEmptyViewBinding emptyViewPlaceHolder, @NonNull RecyclerView rvGeofence,
      @NonNull SwipeRefreshLayout srGeoFenceList, @NonNull TextView tvAll,
      @NonNull TextView tvPolygon, @NonNull TextView tvRadius) {
    this.rootView = rootView;
    this.btnAddGeoFence = btnAddGeoFence;
    this.btnAll = btnAll;
    this.btnPolygon = btnPolygon;
    this.btnRadius = btnRadius;
    this.emptyViewPlaceHolder = emptyViewPlaceHolder;
    this.rvGeofence = rvGeofence;
    this.srGeoFenceList = srGeoFenceList;
    this.tvAll = tvAll;
    this.tvPolygon = tvPolygon;
    this.tvRadius = tvRadius;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGeoFenceListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, layout attributes on the root tag are not turned into LayoutParams, and
    // the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGeoFenceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching. Passing parent still lets the inflater build
    // matching LayoutParams, and false makes the call return the layout root rather than parent,
    // which is the view bind must receive.
    View root = inflater.inflate(R.layout.fragment_geo_fence_list, parent, false);
    // Needs a non-null parent; true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGeoFenceListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup breaks out with id still holding the ID just tried, so the code after the
    // block names the first missing view. For example, if btnPolygon is absent, btnAddGeoFence and
    // btnAll are found, id becomes R.id.btnPolygon, and the exception names it.
    missingId: {
      id = R.id.btnAddGeoFence;
      // findChildViewById searches the descendants of rootView and does not match rootView itself.
      FloatingActionButton btnAddGeoFence = ViewBindings.findChildViewById(rootView, id);
      if (btnAddGeoFence == null) {
        break missingId;
      }

      id = R.id.btnAll;
      MaterialCardView btnAll = ViewBindings.findChildViewById(rootView, id);
      if (btnAll == null) {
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
      // The include's root view goes to PlaceHolderEmptyViewBinding.bind, and that binding, not
      // the raw view, is what the constructor stores.
      PlaceHolderEmptyViewBinding binding_emptyViewPlaceHolder = PlaceHolderEmptyViewBinding.bind(emptyViewPlaceHolder);

      id = R.id.rvGeofence;
      RecyclerView rvGeofence = ViewBindings.findChildViewById(rootView, id);
      if (rvGeofence == null) {
        break missingId;
      }

      id = R.id.srGeoFenceList;
      SwipeRefreshLayout srGeoFenceList = ViewBindings.findChildViewById(rootView, id);
      if (srGeoFenceList == null) {
        break missingId;
      }

      id = R.id.tvAll;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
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

      return new FragmentGeoFenceListBinding((LinearLayoutCompat) rootView, btnAddGeoFence, btnAll, btnPolygon, btnRadius, binding_emptyViewPlaceHolder, rvGeofence, srGeoFenceList, tvAll, tvPolygon, tvRadius);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message ends
    // with text such as id/btnPolygon rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
