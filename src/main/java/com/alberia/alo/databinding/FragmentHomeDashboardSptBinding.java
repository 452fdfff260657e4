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

public final class FragmentHomeDashboardSptBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView btnAddDevice;

  @NonNull
  public final MaterialCardView btnCheckIn;

  @NonNull
  public final MaterialCardView btnCheckOut;

  @NonNull
  public final FloatingActionButton btnFabBot;

  @NonNull
  public final LinearLayoutCompat btnProfileInfo;

  @NonNull
  public final LinearLayoutCompat childTrackerContainer;

  @NonNull
  public final LayoutLocationServiceDashboardComponentBinding includeChildTrackerComponent;

  @NonNull
  public final LayoutPaymentDueDashboardBinding includePaymentDue;

  @NonNull
  public final CircleImageView ivProfilePic;

  @NonNull
  public final LinearLayoutCompat lastCheckOutContainer;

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
  public final TextView tvLastCheckInTime;

  @NonNull
  public final TextView tvLastCheckOutTime;

  @NonNull
  public final TextView tvTodaysDate;

  public FragmentHomeDashboardSptBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView btnAddDevice, @NonNull MaterialCardView btnCheckIn,
      @NonNull MaterialCardView btnCheckOut, @NonNull FloatingActionButton btnFabBot,
      @NonNull LinearLayoutCompat btnProfileInfo, @NonNull LinearLayoutCompat childTrackerContainer,
      @NonNull LayoutLocationServiceDashboardComponentBinding includeChildTrackerComponent,
      @NonNull LayoutPaymentDueDashboardBinding includePaymentDue,
      @NonNull CircleImageView ivProfilePic, @NonNull LinearLayoutCompat lastCheckOutContainer,
      @NonNull TextView notificationBadge, @NonNull MaterialCardView pendingOrderContainer,
      @NonNull ProgressBar progressBar, @NonNull SwipeRefreshLayout srHome,
      @NonNull TextView tvAddNewDeviceNote, @NonNull TextView tvCustomerName,
      @NonNull TextView tvLastCheckInTime, @NonNull TextView tvLastCheckOutTime,
      @NonNull TextView tvTodaysDate) {
    this.rootView = rootView;
    this.btnAddDevice = btnAddDevice;
    this.btnCheckIn = btnCheckIn;
    this.btnCheckOut = btnCheckOut;
    this.btnFabBot = btnFabBot;
    this.btnProfileInfo = btnProfileInfo;
    this.childTrackerContainer = childTrackerContainer;
    this.includeChildTrackerComponent = includeChildTrackerComponent;
    this.includePaymentDue = includePaymentDue;
    this.ivProfilePic = ivProfilePic;
    this.lastCheckOutContainer = lastCheckOutContainer;
    this.notificationBadge = notificationBadge;
    this.pendingOrderContainer = pendingOrderContainer;
    this.progressBar = progressBar;
    this.srHome = srHome;
    this.tvAddNewDeviceNote = tvAddNewDeviceNote;
    this.tvCustomerName = tvCustomerName;
    this.tvLastCheckInTime = tvLastCheckInTime;
    this.tvLastCheckOutTime = tvLastCheckOutTime;
    this.tvTodaysDate = tvTodaysDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
