package com.alberia.alo.databinding;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * A view binding for the add new device selection layout.
 */
public final class ActivityAddNewDeviceSelectioniBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final RecyclerView rvDeviceTypeList;

  public ActivityAddNewDeviceSelectioniBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView backButton, @NonNull RecyclerView rvDeviceTypeList) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.rvDeviceTypeList = rvDeviceTypeList;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }
}
