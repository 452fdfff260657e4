/*
 * Inflates the leave approval layout and resolves its placeholder, progress bar, list and refresh
 * views in one static method, returning them in an immutable holder. The root is never attached to
 * the parent here. The lookups stop at the first absent ID, which is then named in the thrown
 * exception.
 */
package com.alberia.alo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alberia.alo.R;

@SuppressWarnings("ALL")
public final class FragmentB2bFeatureAttendanceLeaveApprovalBinding implements ViewBinding {
  /**
   * Public as well as returned by getRoot, so callers can reach the root either way.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds the binding for the included placeholder layout rather than the raw included view, so
   * its children are reached through that nested object.
   */
  @NonNull
  public final PlaceHolderEmptyViewBinding emptyViewPlaceHolder;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final LinearLayoutCompat rvListContainer;

  @NonNull
  public final SwipeRefreshLayout srList;

  public FragmentB2bFeatureAttendanceLeaveApprovalBinding(@NonNull ConstraintLayout rootView,
      @NonNull PlaceHolderEmptyViewBinding emptyViewPlaceHolder,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView rvList,
      @NonNull LinearLayoutCompat rvListContainer, @NonNull SwipeRefreshLayout srList) {
    this.rootView = rootView;
    this.emptyViewPlaceHolder = emptyViewPlaceHolder;
    this.progressBar = progressBar;
    this.rvList = rvList;
    this.rvListContainer = rvListContainer;
    this.srList = srList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The only entry point of this class; there is no bind, so an existing tree cannot be wrapped,
   * and the caller must add getRoot to a container.
   */
  @SuppressWarnings({
      "ReassignedVariable",
      "NullableDereference"
  })
  @NonNull
  public static FragmentB2bFeatureAttendanceLeaveApprovalBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
    // Passing parent with attachToRoot false gives the root layout params from the parent without
    // attaching it; with a null parent they stay unset.
    View rootView = inflater.inflate(R.layout.fragment_b2b_feature_attendance_leave_approval, parent, false);
    // Each required child is looked up in turn; the first missing one leaves the block with its ID.
    int id;
    missingId: {
      id = R.id.emptyViewPlaceHolder;
      View emptyViewPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (emptyViewPlaceHolder == null) {
        break missingId;
      }
      // The placeholder is an included layout, so its own binding class is applied to the found
      // view before the remaining lookups here run.
      PlaceHolderEmptyViewBinding binding_emptyViewPlaceHolder = PlaceHolderEmptyViewBinding.bind(emptyViewPlaceHolder);

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvContainer;
      ConstraintLayout rvContainer = ViewBindings.findChildViewById(rootView, id);
      if (rvContainer == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.rvListContainer;
      LinearLayoutCompat rvListContainer = ViewBindings.findChildViewById(rootView, id);
      if (rvListContainer == null) {
        break missingId;
      }

      id = R.id.srList;
      SwipeRefreshLayout srList = ViewBindings.findChildViewById(rootView, id);
      if (srList == null) {
        break missingId;
      }

      // Requires the layout root to be a ConstraintLayout; another root type fails here with a
      // ClassCastException.
      return new FragmentB2bFeatureAttendanceLeaveApprovalBinding((ConstraintLayout) rootView,
          binding_emptyViewPlaceHolder, progressBar, rvList, rvListContainer, srList);
    }
    // id still holds the ID whose lookup broke out of the block, so the message names the first
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
