/*
 * Binds the dialog_b2b_feature_attendance_leave_details layout, a LinearLayoutCompat holding two
 * card controls, a divider view, a container, a progress bar and nine text views. Both inflate
 * overloads create the tree detached and pass it to bind, which can also be called directly on an
 * already inflated view. bind checks every child id in order. It either returns a binding holding
 * all fourteen views or throws a NullPointerException naming the first missing id.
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
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

public final class DialogB2bFeatureAttendanceLeaveDetailsBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialCardView btnCancelLeave;

  @NonNull
  public final MaterialCardView btnClose;

  /**
   * Plain View, so only View methods are available, and its lookup in bind needs no specific type.
   */
  @NonNull
  public final View cancelLeaveDivider;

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
   * No validation happens here; only bind verifies that each view exists before calling this.
   */
  public DialogB2bFeatureAttendanceLeaveDetailsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialCardView btnCancelLeave, @NonNull MaterialCardView btnClose,
      @NonNull View cancelLeaveDivider, @NonNull LinearLayoutCompat container,
      @NonNull ProgressBar pbLoadList, @NonNull TextView tvAppliedOn,
      @NonNull TextView tvApproverStatus, @NonNull TextView tvApprovers,
      @NonNull TextView tvLeaveDates, @NonNull TextView tvLeaveType, @NonNull TextView tvNote,
      @NonNull TextView tvReason, @NonNull TextView tvStatus, @NonNull TextView tvTotalLeave) {
    this.rootView = rootView;
    this.btnCancelLeave = btnCancelLeave;
    this.btnClose = btnClose;
    this.cancelLeaveDivider = cancelLeaveDivider;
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
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogB2bFeatureAttendanceLeaveDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogB2bFeatureAttendanceLeaveDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached even when attachToParent is true, so the returned root is the layout's own
    // root and not parent.
    View root = inflater.inflate(R.layout.dialog_b2b_feature_attendance_leave_details, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogB2bFeatureAttendanceLeaveDetailsBinding bind(@NonNull View rootView) {
    int id;
    // A break from any check below jumps past the return to the exception code, with id still set
    // to the failed lookup.
    missingId: {
      id = R.id.btnCancelLeave;
      MaterialCardView btnCancelLeave = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelLeave == null) {
        break missingId;
      }

      id = R.id.btnClose;
      MaterialCardView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.cancelLeaveDivider;
      // Typed View, so any view with this id passes; only its absence fails.
      View cancelLeaveDivider = ViewBindings.findChildViewById(rootView, id);
      if (cancelLeaveDivider == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayoutCompat container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.pbLoadList;
      ProgressBar pbLoadList = ViewBindings.findChildViewById(rootView, id);
      if (pbLoadList == null) {
        break missingId;
      }

      id = R.id.tvAppliedOn;
      TextView tvAppliedOn = ViewBindings.findChildViewById(rootView, id);
      if (tvAppliedOn == null) {
        break missingId;
      }

      id = R.id.tvApproverStatus;
      TextView tvApproverStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvApproverStatus == null) {
        break missingId;
      }

      id = R.id.tvApprovers;
      TextView tvApprovers = ViewBindings.findChildViewById(rootView, id);
      if (tvApprovers == null) {
        break missingId;
      }

      id = R.id.tvLeaveDates;
      TextView tvLeaveDates = ViewBindings.findChildViewById(rootView, id);
      if (tvLeaveDates == null) {
        break missingId;
      }

      id = R.id.tvLeaveType;
      TextView tvLeaveType = ViewBindings.findChildViewById(rootView, id);
      if (tvLeaveType == null) {
        break missingId;
      }

      id = R.id.tvNote;
      TextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tvReason;
      TextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTotalLeave;
      TextView tvTotalLeave = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalLeave == null) {
        break missingId;
      }

      // Only reached with all fourteen views found; the cast requires rootView to be a
      // LinearLayoutCompat, otherwise it throws ClassCastException.
      return new DialogB2bFeatureAttendanceLeaveDetailsBinding((LinearLayoutCompat) rootView, btnCancelLeave, btnClose, cancelLeaveDivider, container, pbLoadList, tvAppliedOn, tvApproverStatus, tvApprovers, tvLeaveDates, tvLeaveType, tvNote, tvReason, tvStatus, tvTotalLeave);
    }
    // Example: if cancelLeaveDivider is missing, btnCancelLeave and btnClose were found, id stays
    // at R.id.cancelLeaveDivider, and its resource name is appended to the message.
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
