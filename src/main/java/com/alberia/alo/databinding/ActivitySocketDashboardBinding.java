package com.alberia.alo.databinding;

import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

public final class ActivitySocketDashboardBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final MaterialCardView btnDeviceList;

  @NonNull
  public final AppCompatButton btnReactivate;

  @NonNull
  public final MaterialCardView btnSwitch1;

  @NonNull
  public final MaterialCardView btnSwitchEdit;

  @NonNull
  public final MaterialCardView btnTodaysAlert;

  @NonNull
  public final LinearLayoutCompat deviceBlockAlert;

  @NonNull
  public final PlaceHolderEmptyViewBinding emptyViewPlaceHolder;

  @NonNull
  public final ItemDeviceListSmartSocketBinding includeSwitchOptions;

  @NonNull
  public final SwitchCompat scSwitch1;

  @NonNull
  public final Spinner spinnerSwitchList;

  @NonNull
  public final SwipeRefreshLayout srList;

  @NonNull
  public final LinearLayoutCompat switch1Container;

  @NonNull
  public final LinearLayoutCompat switchContainer;

  @NonNull
  public final TextView tvAlertValues;

  @NonNull
  public final TextView tvCBStatusSwitch1;

  @NonNull
  public final TextView tvDeviceBlock;

  @NonNull
  public final TextView tvLastUpdated;

  @NonNull
  public final TextView tvNameSwitch1;

  @NonNull
  public final TextView tvOffDevices;

  @NonNull
  public final TextView tvOnDevices;

  @NonNull
  public final TextView tvStatusSwitch1;

  @NonNull
  public final TextView tvTotalDevices;

  public ActivitySocketDashboardBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView backButton, @NonNull MaterialCardView btnDeviceList,
      @NonNull AppCompatButton btnReactivate, @NonNull MaterialCardView btnSwitch1,
      @NonNull MaterialCardView btnSwitchEdit, @NonNull MaterialCardView btnTodaysAlert,
      @NonNull LinearLayoutCompat deviceBlockAlert,
      @NonNull PlaceHolderEmptyViewBinding emptyViewPlaceHolder,
      @NonNull ItemDeviceListSmartSocketBinding includeSwitchOptions,
      @NonNull SwitchCompat scSwitch1, @NonNull Spinner spinnerSwitchList,
      @NonNull SwipeRefreshLayout srList, @NonNull LinearLayoutCompat switch1Container,
      @NonNull LinearLayoutCompat switchContainer, @NonNull TextView tvAlertValues,
      @NonNull TextView tvCBStatusSwitch1, @NonNull TextView tvDeviceBlock,
      @NonNull TextView tvLastUpdated, @NonNull TextView tvNameSwitch1,
      @NonNull TextView tvOffDevices, @NonNull TextView tvOnDevices,
      @NonNull TextView tvStatusSwitch1, @NonNull TextView tvTotalDevices) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.btnDeviceList = btnDeviceList;
    this.btnReactivate = btnReactivate;
    this.btnSwitch1 = btnSwitch1;
    this.btnSwitchEdit = btnSwitchEdit;
    this.btnTodaysAlert = btnTodaysAlert;
    this.deviceBlockAlert = deviceBlockAlert;
    this.emptyViewPlaceHolder = emptyViewPlaceHolder;
    this.includeSwitchOptions = includeSwitchOptions;
    this.scSwitch1 = scSwitch1;
    this.spinnerSwitchList = spinnerSwitchList;
    this.srList = srList;
    this.switch1Container = switch1Container;
    this.switchContainer = switchContainer;
    this.tvAlertValues = tvAlertValues;
    this.tvCBStatusSwitch1 = tvCBStatusSwitch1;
    this.tvDeviceBlock = tvDeviceBlock;
    this.tvLastUpdated = tvLastUpdated;
    this.tvNameSwitch1 = tvNameSwitch1;
    this.tvOffDevices = tvOffDevices;
    this.tvOnDevices = tvOnDevices;
    this.tvStatusSwitch1 = tvStatusSwitch1;
    this.tvTotalDevices = tvTotalDevices;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }
}
