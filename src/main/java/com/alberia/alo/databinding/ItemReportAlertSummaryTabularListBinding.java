package com.alberia.alo.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

public final class ItemReportAlertSummaryTabularListBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView tvAlertCount;

  @NonNull
  public final TextView tvAlertName;

  public ItemReportAlertSummaryTabularListBinding(@NonNull MaterialCardView rootView,
      @NonNull View divider, @NonNull TextView tvAlertCount, @NonNull TextView tvAlertName) {
    this.rootView = rootView;
    this.divider = divider;
    this.tvAlertCount = tvAlertCount;
    this.tvAlertName = tvAlertName;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }
}
