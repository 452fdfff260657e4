package com.alberia.alo.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class DialogSpeedLimitBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText etSpeed;

  @NonNull
  public final TextInputLayout speedLimitContainer;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvNext;

  public DialogSpeedLimitBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText etSpeed, @NonNull TextInputLayout speedLimitContainer,
      @NonNull TextView tvCancel, @NonNull TextView tvNext) {
    this.rootView = rootView;
    this.etSpeed = etSpeed;
    this.speedLimitContainer = speedLimitContainer;
    this.tvCancel = tvCancel;
    this.tvNext = tvNext;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
