package com.alberia.alo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

public final class ActivitySmartSwitchDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final MaterialCardView btnDelete;

  @NonNull
  public final MaterialCardView btnEdit;

  @NonNull
  public final LinearLayoutCompat deviceTypeContainer;

  @NonNull
  public final View deviceTypeDivider;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SwipeRefreshLayout srList;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvInstallationDate;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvMac;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTypes;

  public ActivitySmartSwitchDetailsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView backButton, @NonNull MaterialCardView btnDelete,
      @NonNull MaterialCardView btnEdit, @NonNull LinearLayoutCompat deviceTypeContainer,
      @NonNull View deviceTypeDivider, @NonNull ProgressBar progressBar,
      @NonNull SwipeRefreshLayout srList, @NonNull TextView tvDeviceName,
      @NonNull TextView tvInstallationDate, @NonNull TextView tvLocation, @NonNull TextView tvMac,
      @NonNull TextView tvTitle, @NonNull TextView tvTypes) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.btnDelete = btnDelete;
    this.btnEdit = btnEdit;
    this.deviceTypeContainer = deviceTypeContainer;
    this.deviceTypeDivider = deviceTypeDivider;
    this.progressBar = progressBar;
    this.srList = srList;
    this.tvDeviceName = tvDeviceName;
    this.tvInstallationDate = tvInstallationDate;
    this.tvLocation = tvLocation;
    this.tvMac = tvMac;
    this.tvTitle = tvTitle;
    this.tvTypes = tvTypes;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }
}
