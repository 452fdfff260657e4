package com.alberia.alo.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

public final class DialogB2bFeatureAttendanceOutOfOfficeDetailsBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialCardView btnCancelLeave;

  @NonNull
  public final MaterialCardView btnClose;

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

  public DialogB2bFeatureAttendanceOutOfOfficeDetailsBinding(
      @NonNull LinearLayoutCompat rootView, @NonNull MaterialCardView btnCancelLeave,
      @NonNull MaterialCardView btnClose, @NonNull View cancelLeaveDivider,
      @NonNull LinearLayoutCompat container, @NonNull ProgressBar pbLoadList,
      @NonNull TextView tvAppliedOn, @NonNull TextView tvApproverStatus,
      @NonNull TextView tvApprovers, @NonNull TextView tvLeaveDates, @NonNull TextView tvLeaveType,
      @NonNull TextView tvNote, @NonNull TextView tvReason, @NonNull TextView tvStatus,
      @NonNull TextView tvTotalLeave) {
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

}
