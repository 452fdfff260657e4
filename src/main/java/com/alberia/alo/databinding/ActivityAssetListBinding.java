/*
 * Binds the views of layout activity_asset_list: a back button, a FloatingActionButton named
 * btnAddDriver, an included empty-view layout wrapped in PlaceHolderEmptyViewBinding, a
 * RecyclerView and a SwipeRefreshLayout. inflate creates the tree and passes its root to bind.
 * bind needs all five children, throws on the first one that is absent, and otherwise builds the
 * instance. The root is public as well as returned by getRoot.
 */
package com.alberia.alo.databinding;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.alberia.alo.R;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ActivityAssetListBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final FloatingActionButton btnAddDriver;

  /**
   * Holds a nested binding rather than a View; the included layout's views are reached through it.
   */
  @NonNull
  public final PlaceHolderEmptyViewBinding emptyViewPlaceHolder;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SwipeRefreshLayout srlList;

  /**
   * Stores the given references without checking them; only bind verifies that they were found.
   */
  public ActivityAssetListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView backButton, @NonNull FloatingActionButton btnAddDriver,
      @NonNull PlaceHolderEmptyViewBinding emptyViewPlaceHolder, @NonNull RecyclerView rvList,
      @NonNull SwipeRefreshLayout srlList) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.btnAddDriver = btnAddDriver;
    this.emptyViewPlaceHolder = emptyViewPlaceHolder;
    this.rvList = rvList;
    this.srlList = srlList;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAssetListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAssetListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; parent only supplies layout parameters, and with attachToParent
    // true it must be non-null for addView below.
    View root = inflater.inflate(R.layout.activity_asset_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Because bind follows addView, a missing view throws after the root is already in parent.
    return bind(root);
  }

  @NonNull
  public static ActivityAssetListBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.btnAddDriver;
      FloatingActionButton btnAddDriver = ViewBindings.findChildViewById(rootView, id);
      if (btnAddDriver == null) {
        break missingId;
      }

      id = R.id.emptyViewPlaceHolder;
      View emptyViewPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (emptyViewPlaceHolder == null) {
        break missingId;
      }
      // Wrapped only after the null check passes, and before rvList and srlList are looked up.
      PlaceHolderEmptyViewBinding binding_emptyViewPlaceHolder = PlaceHolderEmptyViewBinding.bind(emptyViewPlaceHolder);

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.srlList;
      SwipeRefreshLayout srlList = ViewBindings.findChildViewById(rootView, id);
      if (srlList == null) {
        break missingId;
      }

      // A root that is not a LinearLayoutCompat fails this cast even after every lookup passed.
      return new ActivityAssetListBinding((LinearLayoutCompat) rootView, backButton, btnAddDriver, binding_emptyViewPlaceHolder, rvList, srlList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
