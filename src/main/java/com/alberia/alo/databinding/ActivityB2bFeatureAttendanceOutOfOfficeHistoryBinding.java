/*
 * Exposes the out-of-office history screen's layout as one object that holds its root, seven child
 * views and a nested PlaceHolderEmptyViewBinding for the included empty-state layout. Inflation
 * and binding of a ready tree both end in bind. bind checks the ids in declaration order and
 * creates the nested binding in the middle of that sequence. It returns a fully populated
 * instance, or throws a NullPointerException naming the first id it could not find.
 */
package com.alberia.alo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import com.alberia.alo.R;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Every public field is final and, when built through bind, non-null; callers use them directly.
 */
public final class ActivityB2bFeatureAttendanceOutOfOfficeHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final FloatingActionButton btnApply;

  @NonNull
  public final TextView btnCalender;

  /**
   * Holds the included placeholder as a binding object, so code reaches its inner views through
   * this field's own members.
   */
  @NonNull
  public final PlaceHolderEmptyViewBinding emptyViewPlaceHolder;

  @NonNull
  public final ProgressBar pbLeaveHistory;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final LinearLayoutCompat rvListContainer;

  @NonNull
  public final SwipeRefreshLayout srList;

  /**
   * Performs plain assignment only; callers that bypass bind are responsible for passing views
   * from one consistent tree.
   */
  public ActivityB2bFeatureAttendanceOutOfOfficeHistoryBinding(
      @NonNull LinearLayoutCompat rootView, @NonNull ImageView backButton,
      @NonNull FloatingActionButton btnApply, @NonNull TextView btnCalender,
      @NonNull PlaceHolderEmptyViewBinding emptyViewPlaceHolder,
      @NonNull ProgressBar pbLeaveHistory, @NonNull RecyclerView rvList,
      @NonNull LinearLayoutCompat rvListContainer, @NonNull SwipeRefreshLayout srList) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.btnApply = btnApply;
    this.btnCalender = btnCalender;
    this.emptyViewPlaceHolder = emptyViewPlaceHolder;
    this.pbLeaveHistory = pbLeaveHistory;
    this.rvList = rvList;
    this.rvListContainer = rvListContainer;
    this.srList = srList;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityB2bFeatureAttendanceOutOfOfficeHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout parameters stay unset until the returned view is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityB2bFeatureAttendanceOutOfOfficeHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater itself; passing the parent only gives the root
    // matching layout parameters.
    View root = inflater.inflate(R.layout.activity_b2b_feature_attendance_out_of_office_history, parent, false);
    // addView runs only on request, and it requires a non-null parent when it does.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityB2bFeatureAttendanceOutOfOfficeHistoryBinding bind(@NonNull View rootView) {
    // After an early break this still holds the id that failed to resolve, which is the id
    // reported in the exception.
    int id;
    missingId: {
      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.btnApply;
      FloatingActionButton btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.btnCalender;
      TextView btnCalender = ViewBindings.findChildViewById(rootView, id);
      if (btnCalender == null) {
        break missingId;
      }

      id = R.id.emptyViewPlaceHolder;
      // The included layout's root is found as a generic View and then wrapped on the next line.
      View emptyViewPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (emptyViewPlaceHolder == null) {
        break missingId;
      }
      // The nested bind runs before pbLeaveHistory and the later ids are looked up, so a problem
      // inside the placeholder layout is raised first.
      PlaceHolderEmptyViewBinding binding_emptyViewPlaceHolder = PlaceHolderEmptyViewBinding.bind(emptyViewPlaceHolder);

      id = R.id.pbLeaveHistory;
      ProgressBar pbLeaveHistory = ViewBindings.findChildViewById(rootView, id);
      if (pbLeaveHistory == null) {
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

      // The cast assumes the layout's root is a LinearLayoutCompat; if the root element's type
      // changes, this cast and getRoot's return type must change with it.
      return new ActivityB2bFeatureAttendanceOutOfOfficeHistoryBinding((LinearLayoutCompat) rootView, backButton, btnApply, btnCalender, binding_emptyViewPlaceHolder, pbLeaveHistory, rvList, rvListContainer, srList);
    }
    // Converts the failed id into its resource name, so that the exception message points to the
    // exact layout entry.
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
