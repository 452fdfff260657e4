package com.alberia.alo.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

public final class ActivitySmokeDetectorDashboardBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final MaterialCardView btnDeviceList;

  @NonNull
  public final AppCompatButton btnReactivate;

  @NonNull
  public final MaterialCardView btnTodaysAlert;

  @NonNull
  public final LinearLayoutCompat deviceBlockAlert;

  @NonNull
  public final LinearLayoutCompat deviceCurrentStatusContainer;

  @NonNull
  public final ItemDeviceListSmokeDetectorBinding includeSmokeOptions;

  @NonNull
  public final LinearLayout mcvDeviceStatus;

  @NonNull
  public final LinearLayoutCompat safeStatusContainer;

  @NonNull
  public final Spinner spinnerDeviceList;

  @NonNull
  public final SwipeRefreshLayout srList;

  @NonNull
  public final TextView tvAlertValues;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDeviceBlock;

  @NonNull
  public final TextView tvDeviceCategory;

  @NonNull
  public final TextView tvDeviceStatus;

  @NonNull
  public final TextView tvSafeDevices;

  @NonNull
  public final TextView tvSafeStatus;

  @NonNull
  public final TextView tvSafeStatusNote;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTotalDevices;

  @NonNull
  public final TextView tvUnsafeDevices;

  public ActivitySmokeDetectorDashboardBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backButton, @NonNull MaterialCardView btnDeviceList,
      @NonNull AppCompatButton btnReactivate, @NonNull MaterialCardView btnTodaysAlert,
      @NonNull LinearLayoutCompat deviceBlockAlert,
      @NonNull LinearLayoutCompat deviceCurrentStatusContainer,
      @NonNull ItemDeviceListSmokeDetectorBinding includeSmokeOptions,
      @NonNull LinearLayout mcvDeviceStatus, @NonNull LinearLayoutCompat safeStatusContainer,
      @NonNull Spinner spinnerDeviceList, @NonNull SwipeRefreshLayout srList,
      @NonNull TextView tvAlertValues, @NonNull TextView tvDate, @NonNull TextView tvDeviceBlock,
      @NonNull TextView tvDeviceCategory, @NonNull TextView tvDeviceStatus,
      @NonNull TextView tvSafeDevices, @NonNull TextView tvSafeStatus,
      @NonNull TextView tvSafeStatusNote, @NonNull TextView tvTime,
      @NonNull TextView tvTotalDevices, @NonNull TextView tvUnsafeDevices) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.btnDeviceList = btnDeviceList;
    this.btnReactivate = btnReactivate;
    this.btnTodaysAlert = btnTodaysAlert;
    this.deviceBlockAlert = deviceBlockAlert;
    this.deviceCurrentStatusContainer = deviceCurrentStatusContainer;
    this.includeSmokeOptions = includeSmokeOptions;
    this.mcvDeviceStatus = mcvDeviceStatus;
    this.safeStatusContainer = safeStatusContainer;
    this.spinnerDeviceList = spinnerDeviceList;
    this.srList = srList;
    this.tvAlertValues = tvAlertValues;
    this.tvDate = tvDate;
    this.tvDeviceBlock = tvDeviceBlock;
    this.tvDeviceCategory = tvDeviceCategory;
    this.tvDeviceStatus = tvDeviceStatus;
    this.tvSafeDevices = tvSafeDevices;
    this.tvSafeStatus = tvSafeStatus;
    this.tvSafeStatusNote = tvSafeStatusNote;
    this.tvTime = tvTime;
    this.tvTotalDevices = tvTotalDevices;
    this.tvUnsafeDevices = tvUnsafeDevices;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
