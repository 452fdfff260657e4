package com.alberia.alo.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

public final class FragmentHomeDevicesBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final AppCompatButton btnReactivate;

  @NonNull
  public final LinearLayoutCompat deviceBlockAlert;

  @NonNull
  public final ItemDeviceListAloCircleBinding includeAloCircle;

  @NonNull
  public final RecyclerView rvDevice;

  @NonNull
  public final SwipeRefreshLayout srlDevices;

  @NonNull
  public final TextView tvCategories;

  @NonNull
  public final TextView tvDeviceBlock;

  public FragmentHomeDevicesBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull AppCompatButton btnReactivate,
      @NonNull LinearLayoutCompat deviceBlockAlert,
      @NonNull ItemDeviceListAloCircleBinding includeAloCircle,
      @NonNull RecyclerView rvDevice, @NonNull SwipeRefreshLayout srlDevices,
      @NonNull TextView tvCategories, @NonNull TextView tvDeviceBlock) {
    this.rootView = rootView;
    this.btnReactivate = btnReactivate;
    this.deviceBlockAlert = deviceBlockAlert;
    this.includeAloCircle = includeAloCircle;
    this.rvDevice = rvDevice;
    this.srlDevices = srlDevices;
    this.tvCategories = tvCategories;
    this.tvDeviceBlock = tvDeviceBlock;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }
}
