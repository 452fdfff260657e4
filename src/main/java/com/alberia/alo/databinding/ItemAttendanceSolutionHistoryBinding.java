package com.alberia.alo.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

public final class ItemAttendanceSolutionHistoryBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final LinearLayoutCompat remarksContainer;

  @NonNull
  public final TextView tvCheckIn;

  @NonNull
  public final TextView tvCheckOut;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvRemarks;

  @NonNull
  public final TextView tvWeekDay;

  @NonNull
  public final TextView tvWorkingHr;

  public ItemAttendanceSolutionHistoryBinding(@NonNull MaterialCardView rootView,
      @NonNull LinearLayoutCompat remarksContainer, @NonNull TextView tvCheckIn,
      @NonNull TextView tvCheckOut, @NonNull TextView tvDate, @NonNull TextView tvRemarks,
      @NonNull TextView tvWeekDay, @NonNull TextView tvWorkingHr) {
    this.rootView = rootView;
    this.remarksContainer = remarksContainer;
    this.tvCheckIn = tvCheckIn;
    this.tvCheckOut = tvCheckOut;
    this.tvDate = tvDate;
    this.tvRemarks = tvRemarks;
    this.tvWeekDay = tvWeekDay;
    this.tvWorkingHr = tvWorkingHr;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

}
