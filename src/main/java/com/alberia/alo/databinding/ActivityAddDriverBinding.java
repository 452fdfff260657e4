package com.alberia.alo.databinding;

import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.aceinteract.android.stepper.StepperNavigationView;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class ActivityAddDriverBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final BottomNavigationView navView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final StepperNavigationView stepper;

  @NonNull
  public final TextView tvTitle;

  public ActivityAddDriverBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView backButton, @NonNull BottomNavigationView navView,
      @NonNull ProgressBar progressBar, @NonNull StepperNavigationView stepper,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.navView = navView;
    this.progressBar = progressBar;
    this.stepper = stepper;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

}
