/*
 * Binds the attendance home layout to typed view references in one immutable holder. The
 * two-argument inflate builds the tree without attaching it, optionally adds it to the parent, and
 * hands the root to bind. bind finds twenty-seven child views by ID in a fixed order. The first
 * child it cannot find stops the search, and its ID is named in the thrown exception. Callers read
 * the views through the public final fields and reach the top of the tree through getRoot.
 */
package com.alberia.alo.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import com.alberia.alo.R;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

/**
 * Holds final references only and does no lookups itself, so an instance built through bind has
 * every field set to a view found beneath its root.
 */
@SuppressWarnings("ALL")
public final class FragmentB2bFeatureAttendanceHomeBinding implements ViewBinding {
  /**
   * The top of the inflated tree is kept private and exposed only through getRoot, whose return
   * type is narrowed from View to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so only View-level operations such as visibility are reachable through
   * this reference.
   */
  @NonNull
  public final View approveLeaveDivider;

  @NonNull
  public final MaterialCardView btnApplyLeave;

  @NonNull
  public final MaterialCardView btnApproveLeave;

  @NonNull
  public final LinearLayoutCompat employeeDashboardContainer;

  @NonNull
  public final MaterialCardView myTeamContainer;

  @NonNull
  public final ProgressBar progressBarEmployee;

  @NonNull
  public final ProgressBar progressBarManager;

  @NonNull
  public final TextView tvAbsent;

  @NonNull
  public final TextView tvApprovedLeave;

  @NonNull
  public final TextView tvCancelled;

  @NonNull
  public final TextView tvCheckInTime;

  @NonNull
  public final TextView tvCheckOutTime;

  @NonNull
  public final TextView tvEarlyLeave;

  @NonNull
  public final TextView tvEmpLateDays;

  @NonNull
  public final TextView tvEmpOnTimeDays;

  @NonNull
  public final TextView tvEmpWorkingDays;

  @NonNull
  public final TextView tvLate;

  @NonNull
  public final TextView tvOnTime;

  @NonNull
  public final TextView tvPendingLeave;

  @NonNull
  public final TextView tvPendingLeaveCount;

  @NonNull
  public final TextView tvRejected;

  @NonNull
  public final TextView tvSpentHours;

  @NonNull
  public final TextView tvSpentSeconds;

  @NonNull
  public final TextView tvSpentminutes;

  @NonNull
  public final TextView tvTeamSize;

  @NonNull
  public final TextView tvTimeOff;

  @NonNull
  public final TextView tvTotalLeave;

  /**
   * Stores the views exactly as passed, with no checks; the annotations say none may be null, but
   * only bind ensures that, so a direct caller must pass real children of one tree.
   */
  public FragmentB2bFeatureAttendanceHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull View approveLeaveDivider, @NonNull MaterialCardView btnApplyLeave,
      @NonNull MaterialCardView btnApproveLeave,
      @NonNull LinearLayoutCompat employeeDashboardContainer,
      @NonNull MaterialCardView myTeamContainer, @NonNull ProgressBar progressBarEmployee,
      @NonNull ProgressBar progressBarManager, @NonNull TextView tvAbsent,
      @NonNull TextView tvApprovedLeave, @NonNull TextView tvCancelled,
      @NonNull TextView tvCheckInTime, @NonNull TextView tvCheckOutTime,
      @NonNull TextView tvEarlyLeave, @NonNull TextView tvEmpLateDays,
      @NonNull TextView tvEmpOnTimeDays, @NonNull TextView tvEmpWorkingDays,
      @NonNull TextView tvLate, @NonNull TextView tvOnTime, @NonNull TextView tvPendingLeave,
      @NonNull TextView tvPendingLeaveCount, @NonNull TextView tvRejected,
      @NonNull TextView tvSpentHours, @NonNull TextView tvSpentSeconds,
      @NonNull TextView tvSpentminutes, @NonNull TextView tvTeamSize, @NonNull TextView tvTimeOff,
      @NonNull TextView tvTotalLeave) {
    this.rootView = rootView;
    this.approveLeaveDivider = approveLeaveDivider;
    this.btnApplyLeave = btnApplyLeave;
    this.btnApproveLeave = btnApproveLeave;
    this.employeeDashboardContainer = employeeDashboardContainer;
    this.myTeamContainer = myTeamContainer;
    this.progressBarEmployee = progressBarEmployee;
    this.progressBarManager = progressBarManager;
    this.tvAbsent = tvAbsent;
    this.tvApprovedLeave = tvApprovedLeave;
    this.tvCancelled = tvCancelled;
    this.tvCheckInTime = tvCheckInTime;
    this.tvCheckOutTime = tvCheckOutTime;
    this.tvEarlyLeave = tvEarlyLeave;
    this.tvEmpLateDays = tvEmpLateDays;
    this.tvEmpOnTimeDays = tvEmpOnTimeDays;
    this.tvEmpWorkingDays = tvEmpWorkingDays;
    this.tvLate = tvLate;
    this.tvOnTime = tvOnTime;
    this.tvPendingLeave = tvPendingLeave;
    this.tvPendingLeaveCount = tvPendingLeaveCount;
    this.tvRejected = tvRejected;
    this.tvSpentHours = tvSpentHours;
    this.tvSpentSeconds = tvSpentSeconds;
    this.tvSpentminutes = tvSpentminutes;
    this.tvTeamSize = tvTeamSize;
    this.tvTimeOff = tvTimeOff;
    this.tvTotalLeave = tvTotalLeave;
  }

  /**
   * Returns the root captured at construction without any lookup, so repeated calls are cheap and
   * always give the same object.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument form with no parent and no attachment, so the root gets no
   * parent-derived layout params and the caller must add it to a container.
   */
  @NonNull
  public static FragmentB2bFeatureAttendanceHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentB2bFeatureAttendanceHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attachToRoot false lets the parent turn the XML layout
    // attributes into layout params while leaving attachment to the next step.
    View root = inflater.inflate(R.layout.fragment_b2b_feature_attendance_home, parent, false);
    // Attaching by hand keeps root pointing at the inflated layout itself; with attachToRoot true
    // the inflater would return the parent instead, and bind would search the wrong tree.
    if (attachToParent) {
      parent.addView(root);
    }
    // All child resolution happens in bind, so both inflate overloads fail the same way when the
    // layout lacks an expected ID.
    return bind(root);
  }

  /**
   * Can also wrap a tree inflated elsewhere, provided its root is a ConstraintLayout and every ID
   * below exists beneath it; otherwise it throws.
   */
  @NonNull
  public static FragmentB2bFeatureAttendanceHomeBinding bind(@NonNull View rootView) {
    // Assigned before each search, so when a break leaves the block it still holds the ID of the
    // view that was not found.
    int id;
    // The labelled block works as a forward jump: running to its end returns the binding, while
    // any break skips that return and falls through to the exception.
    missingId: {
      // The search order matters only for reporting; when several IDs are absent, the earliest one
      // in this sequence is the one named.
      id = R.id.approveLeaveDivider;
      View approveLeaveDivider = ViewBindings.findChildViewById(rootView, id);
      if (approveLeaveDivider == null) {
        break missingId;
      }

      id = R.id.btnApplyLeave;
      // findChildViewById looks beneath the root, not at the root itself. Its generic result is
      // cast to the variable's type, so a view with this ID but another class fails here with a
      // ClassCastException rather than the missing-view error.
      MaterialCardView btnApplyLeave = ViewBindings.findChildViewById(rootView, id);
      if (btnApplyLeave == null) {
        break missingId;
      }

      id = R.id.btnApproveLeave;
      MaterialCardView btnApproveLeave = ViewBindings.findChildViewById(rootView, id);
      if (btnApproveLeave == null) {
        break missingId;
      }

      id = R.id.employeeDashboardContainer;
      // Container views are checked like leaf views; an absent container stops the search even if
      // its children would be found.
      LinearLayoutCompat employeeDashboardContainer = ViewBindings.findChildViewById(rootView, id);
      if (employeeDashboardContainer == null) {
        break missingId;
      }

      id = R.id.myTeamContainer;
      MaterialCardView myTeamContainer = ViewBindings.findChildViewById(rootView, id);
      if (myTeamContainer == null) {
        break missingId;
      }

      id = R.id.progressBarEmployee;
      // The employee and manager progress bars have separate IDs, and both must exist in the
      // layout.
      ProgressBar progressBarEmployee = ViewBindings.findChildViewById(rootView, id);
      if (progressBarEmployee == null) {
        break missingId;
      }

      id = R.id.progressBarManager;
      ProgressBar progressBarManager = ViewBindings.findChildViewById(rootView, id);
      if (progressBarManager == null) {
        break missingId;
      }

      id = R.id.tvAbsent;
      TextView tvAbsent = ViewBindings.findChildViewById(rootView, id);
      if (tvAbsent == null) {
        break missingId;
      }

      id = R.id.tvApprovedLeave;
      TextView tvApprovedLeave = ViewBindings.findChildViewById(rootView, id);
      if (tvApprovedLeave == null) {
        break missingId;
      }

      id = R.id.tvCancelled;
      TextView tvCancelled = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelled == null) {
        break missingId;
      }

      id = R.id.tvCheckInTime;
      TextView tvCheckInTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckInTime == null) {
        break missingId;
      }

      id = R.id.tvCheckOutTime;
      TextView tvCheckOutTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckOutTime == null) {
        break missingId;
      }

      id = R.id.tvEarlyLeave;
      TextView tvEarlyLeave = ViewBindings.findChildViewById(rootView, id);
      if (tvEarlyLeave == null) {
        break missingId;
      }

      id = R.id.tvEmpLateDays;
      TextView tvEmpLateDays = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpLateDays == null) {
        break missingId;
      }

      id = R.id.tvEmpOnTimeDays;
      TextView tvEmpOnTimeDays = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpOnTimeDays == null) {
        break missingId;
      }

      id = R.id.tvEmpWorkingDays;
      TextView tvEmpWorkingDays = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpWorkingDays == null) {
        break missingId;
      }

      // Example: if both tvLate and tvOnTime are absent, the block breaks here with id set to
      // R.id.tvLate, tvOnTime is never searched, and only tvLate appears in the message.
      id = R.id.tvLate;
      TextView tvLate = ViewBindings.findChildViewById(rootView, id);
      if (tvLate == null) {
        break missingId;
      }

      id = R.id.tvOnTime;
      TextView tvOnTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOnTime == null) {
        break missingId;
      }

      id = R.id.tvPendingLeave;
      TextView tvPendingLeave = ViewBindings.findChildViewById(rootView, id);
      if (tvPendingLeave == null) {
        break missingId;
      }

      // tvPendingLeave and tvPendingLeaveCount are distinct IDs, each required on its own.
      id = R.id.tvPendingLeaveCount;
      TextView tvPendingLeaveCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPendingLeaveCount == null) {
        break missingId;
      }

      id = R.id.tvRejected;
      TextView tvRejected = ViewBindings.findChildViewById(rootView, id);
      if (tvRejected == null) {
        break missingId;
      }

      id = R.id.tvSpentHours;
      TextView tvSpentHours = ViewBindings.findChildViewById(rootView, id);
      if (tvSpentHours == null) {
        break missingId;
      }

      id = R.id.tvSpentSeconds;
      TextView tvSpentSeconds = ViewBindings.findChildViewById(rootView, id);
      if (tvSpentSeconds == null) {
        break missingId;
      }

      id = R.id.tvSpentminutes;
      // The ID is matched exactly as spelled here, letter case included.
      TextView tvSpentminutes = ViewBindings.findChildViewById(rootView, id);
      if (tvSpentminutes == null) {
        break missingId;
      }

      id = R.id.tvTeamSize;
      TextView tvTeamSize = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamSize == null) {
        break missingId;
      }

      id = R.id.tvTimeOff;
      TextView tvTimeOff = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeOff == null) {
        break missingId;
      }

      id = R.id.tvTotalLeave;
      // This is the last required view; passing this check is the only way to reach the return
      // below.
      TextView tvTotalLeave = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalLeave == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type fails here
      // with a ClassCastException, after all children were found.
      return new FragmentB2bFeatureAttendanceHomeBinding((ConstraintLayout) rootView, approveLeaveDivider, btnApplyLeave, btnApproveLeave, employeeDashboardContainer, myTeamContainer, progressBarEmployee, progressBarManager, tvAbsent, tvApprovedLeave, tvCancelled, tvCheckInTime, tvCheckOutTime, tvEarlyLeave, tvEmpLateDays, tvEmpOnTimeDays, tvEmpWorkingDays, tvLate, tvOnTime, tvPendingLeave, tvPendingLeaveCount, tvRejected, tvSpentHours, tvSpentSeconds, tvSpentminutes, tvTeamSize, tvTimeOff, tvTotalLeave);
    }
    // Reached only through a break, so id names the first missing view; getResourceName turns it
    // into its package:type/entry form for the message.
    String missingIdName = rootView.getResources().getResourceName(id);
    // A missing view ends in an exception rather than a partly filled binding, so no caller ever
    // sees a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
