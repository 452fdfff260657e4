package com.alberia.alo.databinding;

import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

public final class ActivityB2bFeatureApplyOutOfOfficeBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final MaterialCardView btnApply;

  @NonNull
  public final LinearLayoutCompat btnApplyLeaveBg;

  @NonNull
  public final MaterialCalendarView calendarView;

  @NonNull
  public final TextInputLayout descriptionLayout;

  @NonNull
  public final TextInputEditText etDescription;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AutoCompleteTextView spinnerDayType;

  @NonNull
  public final AutoCompleteTextView spinnerSelectReason;

  @NonNull
  public final TextView tvApply;

  public ActivityB2bFeatureApplyOutOfOfficeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView backButton, @NonNull MaterialCardView btnApply,
      @NonNull LinearLayoutCompat btnApplyLeaveBg, @NonNull MaterialCalendarView calendarView,
      @NonNull TextInputLayout descriptionLayout, @NonNull TextInputEditText etDescription,
      @NonNull ProgressBar progressBar, @NonNull AutoCompleteTextView spinnerDayType,
      @NonNull AutoCompleteTextView spinnerSelectReason, @NonNull TextView tvApply) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.btnApply = btnApply;
    this.btnApplyLeaveBg = btnApplyLeaveBg;
    this.calendarView = calendarView;
    this.descriptionLayout = descriptionLayout;
    this.etDescription = etDescription;
    this.progressBar = progressBar;
    this.spinnerDayType = spinnerDayType;
    this.spinnerSelectReason = spinnerSelectReason;
    this.tvApply = tvApply;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }
}
