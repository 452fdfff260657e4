package com.alberia.alo.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

public final class ItemSwitchReportDeviceOnOffOccurrenceTabularListBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final AppCompatImageView ivDeviceImage;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvLogDate;

  @NonNull
  public final TextView tvOccurrences;

  public ItemSwitchReportDeviceOnOffOccurrenceTabularListBinding(@NonNull TextView tvDeviceName,
      @NonNull TextView tvLogDate, @NonNull TextView tvOccurrences,
      @NonNull AppCompatImageView ivDeviceImage, @NonNull MaterialCardView rootView) {
    this.rootView = rootView;
    this.ivDeviceImage = ivDeviceImage;
    this.tvDeviceName = tvDeviceName;
    this.tvLogDate = tvLogDate;
    this.tvOccurrences = tvOccurrences;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }
}
