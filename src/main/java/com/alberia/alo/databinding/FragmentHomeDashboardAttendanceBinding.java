package com.alberia.alo.databinding;

import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentHomeDashboardAttendanceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton btnFabBot;

  @NonNull
  public final LinearLayoutCompat btnProfileInfo;

  @NonNull
  public final LayoutFullAttendanceServiceDashboardComponentBinding includeAttendanceService;

  @NonNull
  public final LayoutPaymentDueDashboardBinding includePaymentDue;

  @NonNull
  public final CircleImageView ivProfilePic;

  @NonNull
  public final TextView notificationBadge;

  @NonNull
  public final MaterialCardView pendingOrderContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SwipeRefreshLayout srHome;

  @NonNull
  public final TextView tvAddNewDeviceNote;

  @NonNull
  public final TextView tvCustomerName;

  @NonNull
  public final TextView tvTodaysDate;

  public FragmentHomeDashboardAttendanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton btnFabBot, @NonNull LinearLayoutCompat btnProfileInfo,
      @NonNull LayoutFullAttendanceServiceDashboardComponentBinding includeAttendanceService,
      @NonNull LayoutPaymentDueDashboardBinding includePaymentDue,
      @NonNull CircleImageView ivProfilePic, @NonNull TextView notificationBadge,
      @NonNull MaterialCardView pendingOrderContainer, @NonNull ProgressBar progressBar,
      @NonNull SwipeRefreshLayout srHome, @NonNull TextView tvAddNewDeviceNote,
      @NonNull TextView tvCustomerName, @NonNull TextView tvTodaysDate) {
    this.rootView = rootView;
    this.btnFabBot = btnFabBot;
    this.btnProfileInfo = btnProfileInfo;
    this.includeAttendanceService = includeAttendanceService;
    this.includePaymentDue = includePaymentDue;
    this.ivProfilePic = ivProfilePic;
    this.notificationBadge = notificationBadge;
    this.pendingOrderContainer = pendingOrderContainer;
    this.progressBar = progressBar;
    this.srHome = srHome;
    this.tvAddNewDeviceNote = tvAddNewDeviceNote;
    this.tvCustomerName = tvCustomerName;
    this.tvTodaysDate = tvTodaysDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
