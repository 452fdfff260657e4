package com.alberia.alo.databinding;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.jsibbold.zoomage.ZoomageView;

public final class ActivituyFullscreenImageViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ZoomageView ivImageToPreview;

  public ActivituyFullscreenImageViewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView backButton, @NonNull ZoomageView ivImageToPreview) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.ivImageToPreview = ivImageToPreview;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

}
