/*
 * Binds the dialog_b2b_feature_attendance_leave_approval_details layout: three card controls, a
 * content container, a progress bar, nine text views and a divider view, all under a
 * LinearLayoutCompat root. Its single inflate method creates the tree without attaching it, finds
 * each child by id in the listed order, and builds the binding only when every lookup succeeds.
 * The first missing id aborts with a NullPointerException carrying that id's resource name. There
 * is no bind method, so an already inflated view can only be wrapped through the public
 * constructor, which does no checking.
 */
package com.alberia.alo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.alberia.alo.R;

public final class DialogB2bFeatureAttendanceLeaveApprovalDetailsBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialCardView btnApproveLeave;

  @NonNull
  public final MaterialCardView btnCancelLeave;

  @NonNull
  public final MaterialCardView btnClose;

  @NonNull
  public final LinearLayoutCompat container;

  @NonNull
  public final ProgressBar pbLoadList;

  @NonNull
  public final TextView tvAppliedOn;

  @NonNull
  public final TextView tvApproverStatus;

  @NonNull
  public final TextView tvApprovers;

  @NonNull
  public final TextView tvLeaveDates;

  @NonNull
  public final TextView tvLeaveType;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTotalLeave;

  /**
   * Declared as plain View, so only View methods are available on it, and its lookup needs no
   * cast.
   */
  @NonNull
  public final View viewDetailsDivider;

  public DialogB2bFeatureAttendanceLeaveApprovalDetailsBinding(
      @NonNull LinearLayoutCompat rootView, @NonNull MaterialCardView btnApproveLeave,
      @NonNull MaterialCardView btnCancelLeave, @NonNull MaterialCardView btnClose,
      @NonNull LinearLayoutCompat container, @NonNull ProgressBar pbLoadList,
      @NonNull TextView tvAppliedOn, @NonNull TextView tvApproverStatus,
      @NonNull TextView tvApprovers, @NonNull TextView tvLeaveDates, @NonNull TextView tvLeaveType,
      @NonNull TextView tvNote, @NonNull TextView tvReason, @NonNull TextView tvStatus,
      @NonNull TextView tvTotalLeave, @NonNull View viewDetailsDivider) {
    this.rootView = rootView;
    this.btnApproveLeave = btnApproveLeave;
    this.btnCancelLeave = btnCancelLeave;
    this.btnClose = btnClose;
    this.container = container;
    this.pbLoadList = pbLoadList;
    this.tvAppliedOn = tvAppliedOn;
    this.tvApproverStatus = tvApproverStatus;
    this.tvApprovers = tvApprovers;
    this.tvLeaveDates = tvLeaveDates;
    this.tvLeaveType = tvLeaveType;
    this.tvNote = tvNote;
    this.tvReason = tvReason;
    this.tvStatus = tvStatus;
    this.tvTotalLeave = tvTotalLeave;
    this.viewDetailsDivider = viewDetailsDivider;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * parent is optional and is never attached to; the caller adds getRoot() to a dialog or window
   * itself.
   */
  @NonNull
  public static DialogB2bFeatureAttendanceLeaveApprovalDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
    // false keeps the root detached; a non-null parent only supplies layout params for it.
    View rootView = inflater.inflate(R.layout.dialog_b2b_feature_attendance_leave_approval_details, parent, false);
    // Updated before each lookup, so that after a break it names the view that was not found.
    int id;
    missingId: {
      id = R.id.btnApproveLeave;
      // The explicit cast throws ClassCastException when the layout has a view of another type
      // under this id, which the null check does not catch.
      MaterialCardView btnApproveLeave = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (btnApproveLeave == null) {
        break missingId;
      }

      id = R.id.btnCancelLeave;
      MaterialCardView btnCancelLeave = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (btnCancelLeave == null) {
        break missingId;
      }

      id = R.id.btnClose;
      MaterialCardView btnClose = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayoutCompat container = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.pbLoadList;
      ProgressBar pbLoadList = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (pbLoadList == null) {
        break missingId;
      }

      id = R.id.tvAppliedOn;
      TextView tvAppliedOn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAppliedOn == null) {
        break missingId;
      }

      id = R.id.tvApproverStatus;
      TextView tvApproverStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvApproverStatus == null) {
        break missingId;
      }

      id = R.id.tvApprovers;
      TextView tvApprovers = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvApprovers == null) {
        break missingId;
      }

      id = R.id.tvLeaveDates;
      TextView tvLeaveDates = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLeaveDates == null) {
        break missingId;
      }

      id = R.id.tvLeaveType;
      TextView tvLeaveType = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLeaveType == null) {
        break missingId;
      }

      id = R.id.tvNote;
      TextView tvNote = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tvReason;
      TextView tvReason = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTotalLeave;
      TextView tvTotalLeave = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTotalLeave == null) {
        break missingId;
      }

      id = R.id.viewDetailsDivider;
      // Last lookup; no cast is needed since the field type is View, which any found view
      // satisfies.
      View viewDetailsDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDetailsDivider == null) {
        break missingId;
      }

      // Reached only with all fifteen child views found; a root that is not a LinearLayoutCompat
      // throws ClassCastException at this cast.
      return new DialogB2bFeatureAttendanceLeaveApprovalDetailsBinding((LinearLayoutCompat) rootView,
          btnApproveLeave, btnCancelLeave, btnClose, container, pbLoadList, tvAppliedOn,
          tvApproverStatus, tvApprovers, tvLeaveDates, tvLeaveType, tvNote, tvReason, tvStatus,
          tvTotalLeave, viewDetailsDivider);
    }
    // The local shares its name with the block label, which Java allows because labels live in a
    // separate namespace. Example: a layout lacking tvNote leaves id at R.id.tvNote, and the
    // message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
