package com.alberia.alo.databinding;

import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

public final class ActivityMqttDeviceCriticalLevelAlarmBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final MaterialCardView btnSnooze;

  @NonNull
  public final MaterialCardView btnStop;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvPushDetails;

  public ActivityMqttDeviceCriticalLevelAlarmBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView backButton, @NonNull MaterialCardView btnSnooze,
      @NonNull MaterialCardView btnStop, @NonNull ProgressBar progressBar,
      @NonNull TextView tvLocation, @NonNull TextView tvPushDetails) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.btnSnooze = btnSnooze;
    this.btnStop = btnStop;
    this.progressBar = progressBar;
    this.tvLocation = tvLocation;
    this.tvPushDetails = tvPushDetails;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }
}
