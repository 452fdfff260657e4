/*
 * Groups the five option cards of an attendance options layout with the ConstraintLayout that
 * holds them, all set once through the constructor.
 */
package com.alberia.alo.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

public final class LayoutServiceAttendanceOptionsBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView btnAtHistory;

  @NonNull
  public final MaterialCardView btnAtOutOfOffice;

  @NonNull
  public final MaterialCardView btnDashboard;

  @NonNull
  public final MaterialCardView btnLeave;

  @NonNull
  public final MaterialCardView btnShiftDetails;

  @NonNull
  public final ConstraintLayout optionsContainer;

  /**
   * All six views are passed in ready-made and are not looked up or checked here. optionsContainer
   * doubles as the binding's root through getRoot.
   */
  public LayoutServiceAttendanceOptionsBinding(@NonNull MaterialCardView btnAtHistory,
      @NonNull MaterialCardView btnAtOutOfOffice, @NonNull MaterialCardView btnDashboard,
      @NonNull MaterialCardView btnLeave, @NonNull MaterialCardView btnShiftDetails,
      @NonNull ConstraintLayout optionsContainer) {
    this.btnAtHistory = btnAtHistory;
    this.btnAtOutOfOffice = btnAtOutOfOffice;
    this.btnDashboard = btnDashboard;
    this.btnLeave = btnLeave;
    this.btnShiftDetails = btnShiftDetails;
    this.optionsContainer = optionsContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Always returns the container given to the constructor.
    return optionsContainer;
  }

}
