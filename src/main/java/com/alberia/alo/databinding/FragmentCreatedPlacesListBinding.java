/*
 * Binds the fragment_created_places_list layout to typed fields: an add button, a progress bar, a
 * list inside a swipe-refresh container, and an empty-state placeholder. inflate builds the tree
 * and passes its root to bind. bind resolves each child by id in declaration order and throws on
 * the first one missing, so a returned binding has no null fields. The empty-state child is
 * wrapped in its own binding before it is stored.
 */
package com.alberia.alo.databinding;

import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.alberia.alo.R;

public final class FragmentCreatedPlacesListBinding implements ViewBinding {
    /**
     * Top view of the layout, private and reachable only through getRoot.
     */
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final FloatingActionButton btnAdd;

    @NonNull
    public final PlaceHolderEmptyViewBinding emptyViewPlaceHolder;

    @NonNull
    public final ProgressBar pbLoadDevices;

    @NonNull
    public final LinearLayoutCompat rvContainer;

    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final SwipeRefreshLayout srList;

    public FragmentCreatedPlacesListBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull FloatingActionButton btnAdd,
            @NonNull PlaceHolderEmptyViewBinding emptyViewPlaceHolder,
            @NonNull ProgressBar pbLoadDevices, @NonNull LinearLayoutCompat rvContainer,
            @NonNull RecyclerView rvList, @NonNull SwipeRefreshLayout srList) {
        // Arguments are stored one-to-one. bind, the only caller shown, supplies views it has
        // already checked for null.
        this.rootView = rootView;
        this.btnAdd = btnAdd;
        this.emptyViewPlaceHolder = emptyViewPlaceHolder;
        this.pbLoadDevices = pbLoadDevices;
        this.rvContainer = rvContainer;
        this.rvList = rvList;
        this.srList = srList;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

  @NonNull
  public static FragmentCreatedPlacesListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no LayoutParams from a parent, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreatedPlacesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind receives the inflated layout root. When attachToParent is
    // true the root is added to parent afterwards, which throws if parent is null.
    View root = inflater.inflate(R.layout.fragment_created_places_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreatedPlacesListBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing child view.
    int id;
    missingId: {
      // id is set before each lookup so the error path after the block knows exactly which id
      // failed.
      id = R.id.btnAdd;
      FloatingActionButton btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.emptyViewPlaceHolder;
      View emptyViewPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (emptyViewPlaceHolder == null) {
        break missingId;
      }
      // The placeholder's nested binding is what gets stored; it is built only after the
      // placeholder view was found.
      PlaceHolderEmptyViewBinding binding_emptyViewPlaceHolder = PlaceHolderEmptyViewBinding.bind(emptyViewPlaceHolder);

      id = R.id.pbLoadDevices;
      ProgressBar pbLoadDevices = ViewBindings.findChildViewById(rootView, id);
      if (pbLoadDevices == null) {
        break missingId;
      }

      id = R.id.rvContainer;
      LinearLayoutCompat rvContainer = ViewBindings.findChildViewById(rootView, id);
      if (rvContainer == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.srList;
      SwipeRefreshLayout srList = ViewBindings.findChildViewById(rootView, id);
      if (srList == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayoutCompat, otherwise it throws
      // ClassCastException.
      return new FragmentCreatedPlacesListBinding((LinearLayoutCompat) rootView, btnAdd, binding_emptyViewPlaceHolder, pbLoadDevices, rvContainer, rvList, srList);
    }
    // Only a break reaches this point. For example, if pbLoadDevices is absent, the search stops
    // at the third check and the exception names that id's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
