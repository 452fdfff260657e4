/*
 * Wraps a panel of nine MaterialCardView option buttons inside a ConstraintLayout behind typed
 * final fields. bind receives the inflated container and finds each button among its descendants
 * in a fixed order, throwing an exception that names the first id that is absent. Otherwise it
 * casts the container itself and builds the binding, and getRoot returns that container.
 */
package com.alberia.alo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.alberia.alo.R;

public final class LayoutAtDeviceListOptionsBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView btnAlerts;

  @NonNull
  public final MaterialCardView btnAssets;

  @NonNull
  public final MaterialCardView btnDashboard;

  @NonNull
  public final MaterialCardView btnDevices;

  @NonNull
  public final MaterialCardView btnGeoFencing;

  @NonNull
  public final MaterialCardView btnHistory;

  @NonNull
  public final MaterialCardView btnManual;

  @NonNull
  public final MaterialCardView btnMap;

  @NonNull
  public final MaterialCardView btnReport;

  /**
   * The container that bind received as rootView; it is the binding's root, not a looked-up child.
   */
  @NonNull
  public final ConstraintLayout vtsOptionContainer;

  /**
   * The buttons come first in alphabetical name order and the container comes last; all nine cards
   * share one type, so an argument swap compiles silently, and direct callers must keep this
   * order.
   */
  public LayoutAtDeviceListOptionsBinding(@NonNull MaterialCardView btnAlerts,
      @NonNull MaterialCardView btnAssets, @NonNull MaterialCardView btnDashboard,
      @NonNull MaterialCardView btnDevices, @NonNull MaterialCardView btnGeoFencing,
      @NonNull MaterialCardView btnHistory, @NonNull MaterialCardView btnManual,
      @NonNull MaterialCardView btnMap, @NonNull MaterialCardView btnReport,
      @NonNull ConstraintLayout vtsOptionContainer) {
    this.btnAlerts = btnAlerts;
    this.btnAssets = btnAssets;
    this.btnDashboard = btnDashboard;
    this.btnDevices = btnDevices;
    this.btnGeoFencing = btnGeoFencing;
    this.btnHistory = btnHistory;
    this.btnManual = btnManual;
    this.btnMap = btnMap;
    this.btnReport = btnReport;
    this.vtsOptionContainer = vtsOptionContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return vtsOptionContainer;
  }

  /**
   * Each id is resolved in the order written, so with btnMap and btnReport both absent the
   * exception names btnMap. A view found under an id but of a different class fails with
   * ClassCastException at its assignment.
   */
  @NonNull
  public static LayoutAtDeviceListOptionsBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.btnAlerts;
      MaterialCardView btnAlerts = ViewBindings.findChildViewById(rootView, id);
      if (btnAlerts == null) {
        break missingId;
      }

      id = R.id.btnAssets;
      MaterialCardView btnAssets = ViewBindings.findChildViewById(rootView, id);
      if (btnAssets == null) {
        break missingId;
      }

      id = R.id.btnDashboard;
      MaterialCardView btnDashboard = ViewBindings.findChildViewById(rootView, id);
      if (btnDashboard == null) {
        break missingId;
      }

      id = R.id.btnDevices;
      MaterialCardView btnDevices = ViewBindings.findChildViewById(rootView, id);
      if (btnDevices == null) {
        break missingId;
      }

      id = R.id.btnGeoFencing;
      MaterialCardView btnGeoFencing = ViewBindings.findChildViewById(rootView, id);
      if (btnGeoFencing == null) {
        break missingId;
      }

      id = R.id.btnHistory;
      MaterialCardView btnHistory = ViewBindings.findChildViewById(rootView, id);
      if (btnHistory == null) {
        break missingId;
      }

      id = R.id.btnManual;
      MaterialCardView btnManual = ViewBindings.findChildViewById(rootView, id);
      if (btnManual == null) {
        break missingId;
      }

      id = R.id.btnMap;
      MaterialCardView btnMap = ViewBindings.findChildViewById(rootView, id);
      if (btnMap == null) {
        break missingId;
      }

      id = R.id.btnReport;
      MaterialCardView btnReport = ViewBindings.findChildViewById(rootView, id);
      if (btnReport == null) {
        break missingId;
      }

      // The root cast comes after all lookups, so a missing button is reported before a root of
      // the wrong type raises ClassCastException.
      ConstraintLayout vtsOptionContainer = (ConstraintLayout) rootView;

      return new LayoutAtDeviceListOptionsBinding(btnAlerts, btnAssets, btnDashboard, btnDevices,
          btnGeoFencing, btnHistory, btnManual, btnMap, btnReport, vtsOptionContainer);
    }
    // id is left at the failed lookup, so the message names the resource the layout lacks,
    // resolved to its full package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
