package com.alberia.alo.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;

public final class DialogAlertDetailsBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final TextView alertTitle;

  @NonNull
  public final TextInputEditText etDetails;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTime;

  public DialogAlertDetailsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView alertTitle, @NonNull TextInputEditText etDetails, @NonNull ImageView ivIcon,
      @NonNull TextView tvDate, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.alertTitle = alertTitle;
    this.etDetails = etDetails;
    this.ivIcon = ivIcon;
    this.tvDate = tvDate;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }
}
