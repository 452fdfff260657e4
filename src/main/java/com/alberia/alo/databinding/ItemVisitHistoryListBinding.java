package com.alberia.alo.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

public final class ItemVisitHistoryListBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final TextView tVDate;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvRemarks;

  public ItemVisitHistoryListBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardView, @NonNull TextView tVDate, @NonNull TextView tvAddress,
      @NonNull TextView tvRemarks) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.tVDate = tVDate;
    this.tvAddress = tvAddress;
    this.tvRemarks = tvRemarks;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }
}
