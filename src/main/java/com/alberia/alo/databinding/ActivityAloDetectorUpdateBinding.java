package com.alberia.alo.databinding;

import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityAloDetectorUpdateBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final MaterialCardView btnUpdate;

  @NonNull
  public final TextInputLayout displayNameLayout;

  @NonNull
  public final TextInputEditText etAssignedAsset;

  @NonNull
  public final TextInputEditText etDisplayName;

  @NonNull
  public final ProgressBar progressBar;

  public ActivityAloDetectorUpdateBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView backButton, @NonNull MaterialCardView btnUpdate,
      @NonNull TextInputLayout displayNameLayout, @NonNull TextInputEditText etAssignedAsset,
      @NonNull TextInputEditText etDisplayName, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.btnUpdate = btnUpdate;
    this.displayNameLayout = displayNameLayout;
    this.etAssignedAsset = etAssignedAsset;
    this.etDisplayName = etDisplayName;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }
}
