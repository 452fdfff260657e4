package com.alberia.alo.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

public final class ItemReportExcessiveIdlingGraphicalListBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvOccurrences;

  @NonNull
  public final TextView tvTotalIdleTime;

  public ItemReportExcessiveIdlingGraphicalListBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView tvDate, @NonNull TextView tvOccurrences,
      @NonNull TextView tvTotalIdleTime) {
    this.rootView = rootView;
    this.tvDate = tvDate;
    this.tvOccurrences = tvOccurrences;
    this.tvTotalIdleTime = tvTotalIdleTime;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }
}
