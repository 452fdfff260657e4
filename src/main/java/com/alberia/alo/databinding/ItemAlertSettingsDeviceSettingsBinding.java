package com.alberia.alo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

public final class ItemAlertSettingsDeviceSettingsBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivNotificationIcon;

  @NonNull
  public final SwitchCompat scAction;

  @NonNull
  public final TextView tvItemDescription;

  @NonNull
  public final TextView tvItemTitle;

  public ItemAlertSettingsDeviceSettingsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull View divider, @NonNull ImageView ivNotificationIcon, @NonNull SwitchCompat scAction,
      @NonNull TextView tvItemDescription, @NonNull TextView tvItemTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivNotificationIcon = ivNotificationIcon;
    this.scAction = scAction;
    this.tvItemDescription = tvItemDescription;
    this.tvItemTitle = tvItemTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

}
