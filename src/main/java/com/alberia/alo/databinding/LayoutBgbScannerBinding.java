package com.alberia.alo.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

public final class LayoutBgbScannerBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView btnScan;

  @NonNull
  public final ItemBgbDriverScannerBinding includeDriverItem;

  @NonNull
  public final ConstraintLayout parent;

  public LayoutBgbScannerBinding(@NonNull MaterialCardView btnScan,
      @NonNull ItemBgbDriverScannerBinding includeDriverItem, @NonNull ConstraintLayout parent) {
    this.btnScan = btnScan;
    this.includeDriverItem = includeDriverItem;
    this.parent = parent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return parent;
  }
}
