/*
 * Keeps five TextViews of an attendance summary layout together. The class has no lookup method,
 * so whoever creates it supplies the views, and getRoot derives the root from one of them.
 */
package com.alberia.alo.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LayoutAttendanceServiceDashboardComponentBinding implements ViewBinding {
  @NonNull
  public final TextView tvCurrentDate;

  @NonNull
  public final TextView tvLateDays;

  @NonNull
  public final TextView tvMonthName;

  @NonNull
  public final TextView tvOnTimeDays;

  @NonNull
  public final TextView tvWorkingDays;

  public LayoutAttendanceServiceDashboardComponentBinding(@NonNull TextView tvCurrentDate,
      @NonNull TextView tvLateDays, @NonNull TextView tvMonthName,
      @NonNull TextView tvOnTimeDays, @NonNull TextView tvWorkingDays) {
    this.tvCurrentDate = tvCurrentDate;
    this.tvLateDays = tvLateDays;
    this.tvMonthName = tvMonthName;
    this.tvOnTimeDays = tvOnTimeDays;
    this.tvWorkingDays = tvWorkingDays;
  }

  @Override
  @NonNull
  public View getRoot() {
    // The root is whatever view directly contains tvCurrentDate, so that TextView must sit
    // directly under the layout's root; nesting it deeper makes getRoot return an inner container
    // instead.
    return (View) tvCurrentDate.getParent();
  }
}
