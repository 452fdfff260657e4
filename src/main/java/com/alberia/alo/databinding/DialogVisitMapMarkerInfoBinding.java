package com.alberia.alo.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

public final class DialogVisitMapMarkerInfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialCardView btnViewDetails;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvLastLocation;

  @NonNull
  public final TextView tvLastLocationTime;

  public DialogVisitMapMarkerInfoBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialCardView btnViewDetails, @NonNull TextView tvDate,
      @NonNull TextView tvLastLocation, @NonNull TextView tvLastLocationTime) {
    this.rootView = rootView;
    this.btnViewDetails = btnViewDetails;
    this.tvDate = tvDate;
    this.tvLastLocation = tvLastLocation;
    this.tvLastLocationTime = tvLastLocationTime;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }
}
