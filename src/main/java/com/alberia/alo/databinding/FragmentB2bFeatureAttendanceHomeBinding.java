package com.alberia.alo.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

@SuppressWarnings("ALL")
public final class FragmentB2bFeatureAttendanceHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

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

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
