package com.alberia.alo.databinding;

import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ActivityB2bFeatureAttendanceLeaveHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final FloatingActionButton btnApplyLeave;

  @NonNull
  public final TextView btnCalender;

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
}
