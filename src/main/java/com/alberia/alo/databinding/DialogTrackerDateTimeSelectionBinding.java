package com.alberia.alo.databinding;

import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class DialogTrackerDateTimeSelectionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout animationViewContainer;

  @NonNull
  public final AppCompatButton btnSetDate;

  @NonNull
  public final CheckBox entireDayCBV;

  @NonNull
  public final AppCompatButton fromTimeTCV;

  @NonNull
  public final AppCompatSpinner spinnerAnimation;

  @NonNull
  public final LinearLayout timeSelectContainer;

  @NonNull
  public final AppCompatButton toTimeTCV;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvNext;

  public DialogTrackerDateTimeSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout animationViewContainer, @NonNull AppCompatButton btnSetDate,
      @NonNull CheckBox entireDayCBV, @NonNull AppCompatButton fromTimeTCV,
      @NonNull AppCompatSpinner spinnerAnimation, @NonNull LinearLayout timeSelectContainer,
      @NonNull AppCompatButton toTimeTCV, @NonNull TextView tvCancel, @NonNull TextView tvNext) {
    this.rootView = rootView;
    this.animationViewContainer = animationViewContainer;
    this.btnSetDate = btnSetDate;
    this.entireDayCBV = entireDayCBV;
    this.fromTimeTCV = fromTimeTCV;
    this.spinnerAnimation = spinnerAnimation;
    this.timeSelectContainer = timeSelectContainer;
    this.toTimeTCV = toTimeTCV;
    this.tvCancel = tvCancel;
    this.tvNext = tvNext;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
