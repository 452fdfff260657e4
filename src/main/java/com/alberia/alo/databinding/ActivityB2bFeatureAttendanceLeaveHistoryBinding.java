/*
 * Wraps the leave history screen's layout in one object that exposes its root and twelve children.
 * One of those children is an included layout, which is held as its own
 * PlaceHolderEmptyViewBinding and not as a plain view. Both inflate methods hand the inflated tree
 * to bind. bind resolves the ids in declaration order, binds the included layout as soon as its
 * root is found, and builds the object only when every lookup succeeds. Otherwise it throws a
 * NullPointerException that carries the resource name of the first missing id.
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

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Once bind returns, every public field refers to a view in the same inflated tree; the class
 * holds no other state.
 */
public final class ActivityB2bFeatureAttendanceLeaveHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final FloatingActionButton btnApplyLeave;

  @NonNull
  public final TextView btnCalender;

  /**
   * A nested binding, not a View: the views inside the included placeholder layout are reached
   * through this object's own fields.
   */
  @NonNull
  public final PlaceHolderEmptyViewBinding emptyViewPlaceHolder;

  @NonNull
  public final MaterialCardView leaveBalanceContainer;

  @NonNull
  public final ProgressBar pbLeaveBalance;

  @NonNull
  public final ProgressBar pbLeaveHistory;

  @NonNull
  public final RecyclerView rvLeaveBalanceList;

  @NonNull
  public final RecyclerView rvLeaveList;

  @NonNull
  public final LinearLayoutCompat rvListContainer;

  @NonNull
  public final SwipeRefreshLayout srList;

  @NonNull
  public final TextView tvLeaveBalanceTitle;

  /**
   * Takes the arguments by position and performs no checks, so the argument order in bind must
   * match this parameter list exactly.
   */
  public ActivityB2bFeatureAttendanceLeaveHistoryBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView backButton, @NonNull FloatingActionButton btnApplyLeave,
      @NonNull TextView btnCalender, @NonNull PlaceHolderEmptyViewBinding emptyViewPlaceHolder,
      @NonNull MaterialCardView leaveBalanceContainer, @NonNull ProgressBar pbLeaveBalance,
      @NonNull ProgressBar pbLeaveHistory, @NonNull RecyclerView rvLeaveBalanceList,
      @NonNull RecyclerView rvLeaveList, @NonNull LinearLayoutCompat rvListContainer,
      @NonNull SwipeRefreshLayout srList, @NonNull TextView tvLeaveBalanceTitle) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.btnApplyLeave = btnApplyLeave;
    this.btnCalender = btnCalender;
    this.emptyViewPlaceHolder = emptyViewPlaceHolder;
    this.leaveBalanceContainer = leaveBalanceContainer;
    this.pbLeaveBalance = pbLeaveBalance;
    this.pbLeaveHistory = pbLeaveHistory;
    this.rvLeaveBalanceList = rvLeaveBalanceList;
    this.rvLeaveList = rvLeaveList;
    this.rvListContainer = rvListContainer;
    this.srList = srList;
    this.tvLeaveBalanceTitle = tvLeaveBalanceTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityB2bFeatureAttendanceLeaveHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without parent-derived layout parameters until the caller
    // adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityB2bFeatureAttendanceLeaveHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; attaching is done separately below so that bind
    // always receives the layout root.
    View root = inflater.inflate(R.layout.activity_b2b_feature_attendance_leave_history, parent, false);
    // Requires a non-null parent whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityB2bFeatureAttendanceLeaveHistoryBinding bind(@NonNull View rootView) {
    // Tracks the id of the current lookup, so that once the labelled block is left early the error
    // message can name the exact view that was missing.
    int id;
    missingId: {
      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.btnApplyLeave;
      FloatingActionButton btnApplyLeave = ViewBindings.findChildViewById(rootView, id);
      if (btnApplyLeave == null) {
        break missingId;
      }

      id = R.id.btnCalender;
      TextView btnCalender = ViewBindings.findChildViewById(rootView, id);
      if (btnCalender == null) {
        break missingId;
      }

      id = R.id.emptyViewPlaceHolder;
      // Only the presence of the included layout's root is checked here, so it is typed as a plain
      // View; the binding created on the next line resolves the children inside it.
      View emptyViewPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (emptyViewPlaceHolder == null) {
        break missingId;
      }
      // The nested layout is bound at once, before leaveBalanceContainer and the later ids are
      // checked, so any failure raised inside the included layout surfaces ahead of those lookups.
      PlaceHolderEmptyViewBinding binding_emptyViewPlaceHolder = PlaceHolderEmptyViewBinding.bind(emptyViewPlaceHolder);

      id = R.id.leaveBalanceContainer;
      MaterialCardView leaveBalanceContainer = ViewBindings.findChildViewById(rootView, id);
      if (leaveBalanceContainer == null) {
        break missingId;
      }

      id = R.id.pbLeaveBalance;
      ProgressBar pbLeaveBalance = ViewBindings.findChildViewById(rootView, id);
      if (pbLeaveBalance == null) {
        break missingId;
      }

      id = R.id.pbLeaveHistory;
      ProgressBar pbLeaveHistory = ViewBindings.findChildViewById(rootView, id);
      if (pbLeaveHistory == null) {
        break missingId;
      }

      id = R.id.rvLeaveBalanceList;
      RecyclerView rvLeaveBalanceList = ViewBindings.findChildViewById(rootView, id);
      if (rvLeaveBalanceList == null) {
        break missingId;
      }

      id = R.id.rvLeaveList;
      RecyclerView rvLeaveList = ViewBindings.findChildViewById(rootView, id);
      if (rvLeaveList == null) {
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

      id = R.id.tvLeaveBalanceTitle;
      TextView tvLeaveBalanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLeaveBalanceTitle == null) {
        break missingId;
      }

      // pbLeaveBalance and pbLeaveHistory are both ProgressBar, and rvLeaveBalanceList and
      // rvLeaveList are both RecyclerView. Swapping either pair in this call would still compile
      // but would bind the wrong views.
      return new ActivityB2bFeatureAttendanceLeaveHistoryBinding((LinearLayoutCompat) rootView, backButton, btnApplyLeave, btnCalender, binding_emptyViewPlaceHolder, leaveBalanceContainer, pbLeaveBalance, pbLeaveHistory, rvLeaveBalanceList, rvLeaveList, rvListContainer, srList, tvLeaveBalanceTitle);
    }
    // Only a break leads here; the numeric id is turned into its resource name so that the
    // exception identifies the layout entry that is missing.
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
