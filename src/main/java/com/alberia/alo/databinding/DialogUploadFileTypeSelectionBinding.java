package com.alberia.alo.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

public final class DialogUploadFileTypeSelectionBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialCardView btnChooseFromLibrary;

  @NonNull
  public final MaterialCardView btnTakePhoto;

  public DialogUploadFileTypeSelectionBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialCardView btnChooseFromLibrary, @NonNull MaterialCardView btnTakePhoto) {
    this.rootView = rootView;
    this.btnChooseFromLibrary = btnChooseFromLibrary;
    this.btnTakePhoto = btnTakePhoto;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }
}
