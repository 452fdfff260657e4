package com.alberia.alo.databinding;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;

public final class ActivityEditBasicInformationCircleBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextInputEditText etName;

  public ActivityEditBasicInformationCircleBinding(@NonNull ImageView rootView,
      @NonNull LinearLayoutCompat additionalNoteLayout, @NonNull TextInputEditText backButton) {
    this.rootView = rootView;
    this.backButton = rootView;
    this.etName = backButton;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }
}
