package com.alberia.alo.databinding;

import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivituyEditAssetBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final TextInputLayout assetNameLayout;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final MaterialCardView btnEdit;

  @NonNull
  public final TextInputEditText etAdditionalNote;

  @NonNull
  public final TextInputEditText etAssetName;

  @NonNull
  public final TextInputEditText etDescription;

  @NonNull
  public final ProgressBar progressBar;

  public ActivituyEditAssetBinding(@NonNull ImageView backButton,
      @NonNull ProgressBar progressBar, @NonNull LinearLayoutCompat rootView,
      @NonNull MaterialCardView btnEdit, @NonNull TextInputEditText etAdditionalNote,
      @NonNull TextInputEditText etAssetName, @NonNull TextInputEditText etDescription,
      @NonNull TextInputLayout assetNameLayout) {
    this.rootView = rootView;
    this.assetNameLayout = assetNameLayout;
    this.backButton = backButton;
    this.btnEdit = btnEdit;
    this.etAdditionalNote = etAdditionalNote;
    this.etAssetName = etAssetName;
    this.etDescription = etDescription;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

}
