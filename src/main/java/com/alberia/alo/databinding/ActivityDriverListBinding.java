/*
 * Maps the driver list screen onto typed fields: a back button, an add button, a list inside a
 * pull-to-refresh layout, and an empty-state placeholder. Both inflate overloads end in bind,
 * which checks each required id in order. The first one that is missing stops binding with a
 * NullPointerException that names it. The placeholder is found as a plain view and wrapped through
 * PlaceHolderEmptyViewBinding.bind.
 */
package com.alberia.alo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.alberia.alo.R;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ActivityDriverListBinding implements ViewBinding {
  /**
   * Public here, so callers can reach the root both directly and through getRoot.
   */
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final FloatingActionButton btnAddDriver;

  /**
   * A nested binding for the included placeholder layout, not a single view.
   */
  @NonNull
  public final PlaceHolderEmptyViewBinding emptyViewPlaceHolder;

  @NonNull
  public final RecyclerView rvDriver;

  /**
   * Found as a child by id; unlike the device list screen, the pull-to-refresh layout here is not
   * the root.
   */
  @NonNull
  public final SwipeRefreshLayout srlList;

  /**
   * Each argument is stored as given, and the argument order matches the call at the end of bind.
   */
  public ActivityDriverListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView backButton, @NonNull FloatingActionButton btnAddDriver,
      @NonNull PlaceHolderEmptyViewBinding emptyViewPlaceHolder, @NonNull RecyclerView rvDriver,
      @NonNull SwipeRefreshLayout srlList) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.btnAddDriver = btnAddDriver;
    this.emptyViewPlaceHolder = emptyViewPlaceHolder;
    this.rvDriver = rvDriver;
    this.srlList = srlList;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDriverListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDriverListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false, so the inflater never attaches the view itself; a non-null parent
    // only supplies layout params until the addView below.
    View root = inflater.inflate(R.layout.activity_driver_list, parent, false);
    // When this is true, parent must not be null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDriverListBinding bind(@NonNull View rootView) {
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
      // The nested bind runs before rvDriver and srlList are checked, so its outcome comes first
      // in the order of checks.
      PlaceHolderEmptyViewBinding binding_emptyViewPlaceHolder = PlaceHolderEmptyViewBinding.bind(emptyViewPlaceHolder);

      id = R.id.rvDriver;
      RecyclerView rvDriver = ViewBindings.findChildViewById(rootView, id);
      if (rvDriver == null) {
        break missingId;
      }

      id = R.id.srlList;
      SwipeRefreshLayout srlList = ViewBindings.findChildViewById(rootView, id);
      if (srlList == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayoutCompat, or it throws
      // ClassCastException.
      return new ActivityDriverListBinding((LinearLayoutCompat) rootView, backButton, btnAddDriver, binding_emptyViewPlaceHolder, rvDriver, srlList);
    }
    // id holds the id of the first view that was missing; getResourceName turns it into its
    // package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
