package com.alberia.alo.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

public final class ItemReportSpeedAnalysisGraphicalListBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final TextView tvAvgSpeed;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDistance;

  public ItemReportSpeedAnalysisGraphicalListBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView tvAvgSpeed, @NonNull TextView tvDate, @NonNull TextView tvDistance) {
    this.rootView = rootView;
    this.tvAvgSpeed = tvAvgSpeed;
    this.tvDate = tvDate;
    this.tvDistance = tvDistance;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }
}
