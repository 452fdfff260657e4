package com.alberia.alo.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

public final class ItemAddDeviceTypeBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageButton btnAddDevice;

  @NonNull
  public final MaterialCardView btnDownload;

  @NonNull
  public final MaterialCardView btnPlay;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final AppCompatImageView ivDeviceIcon;

  @NonNull
  public final TextView tvDeviceType;

  public ItemAddDeviceTypeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageButton btnAddDevice, @NonNull MaterialCardView btnDownload,
      @NonNull MaterialCardView btnPlay, @NonNull MaterialCardView cardView,
      @NonNull AppCompatImageView ivDeviceIcon, @NonNull TextView tvDeviceType) {
    this.rootView = rootView;
    this.btnAddDevice = btnAddDevice;
    this.btnDownload = btnDownload;
    this.btnPlay = btnPlay;
    this.cardView = cardView;
    this.ivDeviceIcon = ivDeviceIcon;
    this.tvDeviceType = tvDeviceType;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

}
