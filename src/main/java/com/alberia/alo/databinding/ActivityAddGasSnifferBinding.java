package com.alberia.alo.databinding;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.aceinteract.android.stepper.StepperNavigationView;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class ActivityAddGasSnifferBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final BottomNavigationView navView;

  @NonNull
  public final StepperNavigationView stepper;

  public ActivityAddGasSnifferBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView backButton, @NonNull BottomNavigationView navView,
      @NonNull StepperNavigationView stepper) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.navView = navView;
    this.stepper = stepper;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

}
