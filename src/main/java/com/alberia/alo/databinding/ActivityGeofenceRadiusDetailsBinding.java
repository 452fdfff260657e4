package com.alberia.alo.databinding;

import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

public final class ActivityGeofenceRadiusDetailsBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final AppCompatButton btnDelete;

  @NonNull
  public final AppCompatButton btnEdit;

  @NonNull
  public final TextView description;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView radius;

  @NonNull
  public final TextView tvGeofenceName;

  public ActivityGeofenceRadiusDetailsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView backButton, @NonNull AppCompatButton btnDelete,
      @NonNull AppCompatButton btnEdit, @NonNull TextView description,
      @NonNull ProgressBar progressBar, @NonNull TextView radius,
      @NonNull TextView tvGeofenceName) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.btnDelete = btnDelete;
    this.btnEdit = btnEdit;
    this.description = description;
    this.progressBar = progressBar;
    this.radius = radius;
    this.tvGeofenceName = tvGeofenceName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }
}
