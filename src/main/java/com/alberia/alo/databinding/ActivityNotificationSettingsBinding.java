package com.alberia.alo.databinding;

import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;

public final class ActivityNotificationSettingsBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final AppCompatSpinner deviceSpinner;

  @NonNull
  public final TextInputEditText emailET;

  @NonNull
  public final MaterialCheckBox emailRadioCheck;

  @NonNull
  public final MaterialCheckBox inAppRadioCheck;

  @NonNull
  public final RecyclerView notiTypeRecyclerView;

  @NonNull
  public final ConstraintLayout notificationTypeLayout;

  @NonNull
  public final AppCompatSpinner productSpinner;

  @NonNull
  public final TextInputEditText smsET;

  @NonNull
  public final MaterialCheckBox smsRadioCheck;

  public ActivityNotificationSettingsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageButton btnBack, @NonNull AppCompatSpinner deviceSpinner,
      @NonNull TextInputEditText emailET, @NonNull MaterialCheckBox emailRadioCheck,
      @NonNull MaterialCheckBox inAppRadioCheck, @NonNull RecyclerView notiTypeRecyclerView,
      @NonNull ConstraintLayout notificationTypeLayout, @NonNull AppCompatSpinner productSpinner,
      @NonNull TextInputEditText smsET, @NonNull MaterialCheckBox smsRadioCheck) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.deviceSpinner = deviceSpinner;
    this.emailET = emailET;
    this.emailRadioCheck = emailRadioCheck;
    this.inAppRadioCheck = inAppRadioCheck;
    this.notiTypeRecyclerView = notiTypeRecyclerView;
    this.notificationTypeLayout = notificationTypeLayout;
    this.productSpinner = productSpinner;
    this.smsET = smsET;
    this.smsRadioCheck = smsRadioCheck;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }
}
