package com.alberia.alo.databinding;

import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

public final class FragmentHomeAlertBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final MaterialCardView btnCalender;

  @NonNull
  public final MaterialCardView btnFilter;

  @NonNull
  public final ImageButton btnSettings;

  @NonNull
  public final PlaceHolderEmptyViewBinding emptyViewPlaceHolder;

  @NonNull
  public final LinearLayoutCompat notificationUnreadContainer;

  @NonNull
  public final ProgressBar pbLoadDevices;

  @NonNull
  public final RecyclerView rvAlert;

  @NonNull
  public final LinearLayoutCompat rvAlertContainer;

  @NonNull
  public final SwipeRefreshLayout srList;

  @NonNull
  public final TextView tvCalender;

  @NonNull
  public final TextView tvMarkAllRead;

  @NonNull
  public final TextView tvUncheckedAlerts;

  public FragmentHomeAlertBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull MaterialCardView btnCalender, @NonNull MaterialCardView btnFilter,
      @NonNull ImageButton btnSettings, @NonNull PlaceHolderEmptyViewBinding emptyViewPlaceHolder,
      @NonNull LinearLayoutCompat notificationUnreadContainer, @NonNull ProgressBar pbLoadDevices,
      @NonNull RecyclerView rvAlert, @NonNull LinearLayoutCompat rvAlertContainer,
      @NonNull SwipeRefreshLayout srList, @NonNull TextView tvCalender,
      @NonNull TextView tvMarkAllRead, @NonNull TextView tvUncheckedAlerts) {
    this.rootView = rootView;
    this.btnCalender = btnCalender;
    this.btnFilter = btnFilter;
    this.btnSettings = btnSettings;
    this.emptyViewPlaceHolder = emptyViewPlaceHolder;
    this.notificationUnreadContainer = notificationUnreadContainer;
    this.pbLoadDevices = pbLoadDevices;
    this.rvAlert = rvAlert;
    this.rvAlertContainer = rvAlertContainer;
    this.srList = srList;
    this.tvCalender = tvCalender;
    this.tvMarkAllRead = tvMarkAllRead;
    this.tvUncheckedAlerts = tvUncheckedAlerts;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

}
