package com.alberia.alo.databinding;

import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentHomeDashboardV6Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView btnAddDevice;

  @NonNull
  public final AppCompatImageView btnAlert;

  @NonNull
  public final FloatingActionButton btnFabBot;

  @NonNull
  public final MaterialCardView btnPlayTutorial1;

  @NonNull
  public final MaterialCardView btnPlayTutorial2;

  @NonNull
  public final LinearLayoutCompat btnProfileInfo;

  @NonNull
  public final MaterialCardView btnPurchaseOnlineSmartProducts;

  @NonNull
  public final MaterialCardView btnPurchaseOnlineSmartTrackers;

  @NonNull
  public final LayoutPaymentDueDashboardBinding includePaymentDue;

  @NonNull
  public final LayoutDashboardAllDevicesBinding includedDevicesAllSummaryContainer;

  @NonNull
  public final AppCompatImageView ivAddBanner1;

  @NonNull
  public final AppCompatImageView ivAddBanner2;

  @NonNull
  public final AppCompatImageView ivAddBanner3;

  @NonNull
  public final AppCompatImageView ivAddBanner4;

  @NonNull
  public final AppCompatImageView ivDashboardHeader;

  @NonNull
  public final CircleImageView ivProfilePic;

  @NonNull
  public final LinearLayoutCompat myDevicesContainer;

  @NonNull
  public final MaterialCardView noDeviceContainer;

  @NonNull
  public final TextView notificationBadge;

  @NonNull
  public final MaterialCardView pendingOrderContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvDevice;

  @NonNull
  public final SwipeRefreshLayout srHome;

  @NonNull
  public final TextView tvAddNewDeviceNote;

  @NonNull
  public final TextView tvCustomerName;

  @NonNull
  public final TextView tvTodaysDate;

  public FragmentHomeDashboardV6Binding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView btnAddDevice, @NonNull AppCompatImageView btnAlert,
      @NonNull FloatingActionButton btnFabBot, @NonNull MaterialCardView btnPlayTutorial1,
      @NonNull MaterialCardView btnPlayTutorial2, @NonNull LinearLayoutCompat btnProfileInfo,
      @NonNull MaterialCardView btnPurchaseOnlineSmartProducts,
      @NonNull MaterialCardView btnPurchaseOnlineSmartTrackers,
      @NonNull LayoutPaymentDueDashboardBinding includePaymentDue,
      @NonNull LayoutDashboardAllDevicesBinding includedDevicesAllSummaryContainer,
      @NonNull AppCompatImageView ivAddBanner1, @NonNull AppCompatImageView ivAddBanner2,
      @NonNull AppCompatImageView ivAddBanner3, @NonNull AppCompatImageView ivAddBanner4,
      @NonNull AppCompatImageView ivDashboardHeader, @NonNull CircleImageView ivProfilePic,
      @NonNull LinearLayoutCompat myDevicesContainer, @NonNull MaterialCardView noDeviceContainer,
      @NonNull TextView notificationBadge, @NonNull MaterialCardView pendingOrderContainer,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView rvDevice,
      @NonNull SwipeRefreshLayout srHome, @NonNull TextView tvAddNewDeviceNote,
      @NonNull TextView tvCustomerName, @NonNull TextView tvTodaysDate) {
    this.rootView = rootView;
    this.btnAddDevice = btnAddDevice;
    this.btnAlert = btnAlert;
    this.btnFabBot = btnFabBot;
    this.btnPlayTutorial1 = btnPlayTutorial1;
    this.btnPlayTutorial2 = btnPlayTutorial2;
    this.btnProfileInfo = btnProfileInfo;
    this.btnPurchaseOnlineSmartProducts = btnPurchaseOnlineSmartProducts;
    this.btnPurchaseOnlineSmartTrackers = btnPurchaseOnlineSmartTrackers;
    this.includePaymentDue = includePaymentDue;
    this.includedDevicesAllSummaryContainer = includedDevicesAllSummaryContainer;
    this.ivAddBanner1 = ivAddBanner1;
    this.ivAddBanner2 = ivAddBanner2;
    this.ivAddBanner3 = ivAddBanner3;
    this.ivAddBanner4 = ivAddBanner4;
    this.ivDashboardHeader = ivDashboardHeader;
    this.ivProfilePic = ivProfilePic;
    this.myDevicesContainer = myDevicesContainer;
    this.noDeviceContainer = noDeviceContainer;
    this.notificationBadge = notificationBadge;
    this.pendingOrderContainer = pendingOrderContainer;
    this.progressBar = progressBar;
    this.rvDevice = rvDevice;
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
