/*
 * Holds typed references to one options layout: eight MaterialCardView buttons plus the
 * ConstraintLayout that contains them, so callers can reach each card without a view lookup. Every
 * reference arrives through the constructor, and none can be replaced afterwards because all nine
 * fields are final.
 */
package com.alberia.alo.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

public final class LayoutLocationServiceBeximcoDeviceListOptionsBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView btnAttendance;

  @NonNull
  public final MaterialCardView btnControlPanel;

  @NonNull
  public final MaterialCardView btnHistory;

  @NonNull
  public final MaterialCardView btnIncident;

  @NonNull
  public final MaterialCardView btnMap;

  @NonNull
  public final MaterialCardView btnPlaces;

  @NonNull
  public final MaterialCardView btnTask;

  @NonNull
  public final MaterialCardView btnVisitHistory;

  @NonNull
  public final ConstraintLayout vtsOptionContainer;

  /**
   * Takes views that have already been found and stores them as given. Nothing here checks that
   * the cards actually sit inside vtsOptionContainer.
   */
  public LayoutLocationServiceBeximcoDeviceListOptionsBinding(@NonNull MaterialCardView btnAttendance,
      @NonNull MaterialCardView btnControlPanel, @NonNull MaterialCardView btnHistory,
      @NonNull MaterialCardView btnIncident, @NonNull MaterialCardView btnMap,
      @NonNull MaterialCardView btnPlaces, @NonNull MaterialCardView btnTask,
      @NonNull MaterialCardView btnVisitHistory, @NonNull ConstraintLayout vtsOptionContainer) {
    this.btnAttendance = btnAttendance;
    this.btnControlPanel = btnControlPanel;
    this.btnHistory = btnHistory;
    this.btnIncident = btnIncident;
    this.btnMap = btnMap;
    this.btnPlaces = btnPlaces;
    this.btnTask = btnTask;
    this.btnVisitHistory = btnVisitHistory;
    this.vtsOptionContainer = vtsOptionContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the container field itself, so the ViewBinding root and vtsOptionContainer are
    // always the same object for the binding's whole life.
    return vtsOptionContainer;
  }

}
