package com.alberia.alo.databinding;

import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;

public final class ActivituyAssignAssetBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final MaterialCardView btnAdd;

  @NonNull
  public final TextInputEditText etAssetName;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Spinner spinnerTrackerList;

  public ActivituyAssignAssetBinding(@NonNull ImageView backButton,
      @NonNull ProgressBar progressBar, @NonNull Spinner spinnerTrackerList,
      @NonNull LinearLayoutCompat rootView, @NonNull MaterialCardView btnAdd,
      @NonNull TextInputEditText etAssetName) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.btnAdd = btnAdd;
    this.etAssetName = etAssetName;
    this.progressBar = progressBar;
    this.spinnerTrackerList = spinnerTrackerList;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

}
