package com.alberia.alo.databinding;

import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class DialogVtsSettingsOverspeedingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText etOverSpeed;

  @NonNull
  public final TextInputLayout overSpeedLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvSaveBtn;

  public DialogVtsSettingsOverspeedingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText etOverSpeed, @NonNull TextInputLayout overSpeedLayout,
      @NonNull ProgressBar progressBar, @NonNull TextView tvSaveBtn) {
    this.rootView = rootView;
    this.etOverSpeed = etOverSpeed;
    this.overSpeedLayout = overSpeedLayout;
    this.progressBar = progressBar;
    this.tvSaveBtn = tvSaveBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
