package com.alberia.alo.databinding;

import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ActivityB2bFeatureAttendanceOutOfOfficeHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final FloatingActionButton btnApply;

  @NonNull
  public final TextView btnCalender;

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
}
