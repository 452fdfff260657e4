/*
 * Binds an inflated options panel, a ConstraintLayout root holding sixteen MaterialCardView
 * buttons, to typed fields so callers can reach each card without their own ID lookups. The static
 * bind method is the entry point: it finds every card under the given root, then casts the root
 * and builds the binding through the constructor. getRoot hands back that same root. If a card is
 * missing, bind gives up at the first one and throws with that card's resource name.
 */
package com.alberia.alo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.alberia.alo.R;

public final class LayoutVtsDeviceListOptionsBinding implements ViewBinding {
  /**
   * Each of the sixteen card fields holds a view found by its own ID under the root, so after bind
   * returns none of them is null.
   */
  @NonNull
  public final MaterialCardView btnAlerts;

  @NonNull
  public final MaterialCardView btnDashboard;

  @NonNull
  public final MaterialCardView btnDrivers;

  @NonNull
  public final MaterialCardView btnExpenses;

  @NonNull
  public final MaterialCardView btnFuel;

  @NonNull
  public final MaterialCardView btnGeoFencing;

  @NonNull
  public final MaterialCardView btnHealthScan;

  @NonNull
  public final MaterialCardView btnHistory;

  @NonNull
  public final MaterialCardView btnHotspot;

  @NonNull
  public final MaterialCardView btnManual;

  @NonNull
  public final MaterialCardView btnMap;

  @NonNull
  public final MaterialCardView btnPaper;

  @NonNull
  public final MaterialCardView btnReport;

  @NonNull
  public final MaterialCardView btnSettings;

  @NonNull
  public final MaterialCardView btnTrips;

  @NonNull
  public final MaterialCardView btnVehcles;

  /**
   * Same object as the rootView passed to bind, only cast to ConstraintLayout; getRoot returns it.
   */
  @NonNull
  public final ConstraintLayout vtsOptionContainer;

  /**
   * Stores the references as given, with no checks, so only bind guarantees the non-null contract;
   * direct callers must supply real views themselves.
   */
  public LayoutVtsDeviceListOptionsBinding(@NonNull MaterialCardView btnAlerts,
      @NonNull MaterialCardView btnDashboard, @NonNull MaterialCardView btnDrivers,
      @NonNull MaterialCardView btnExpenses, @NonNull MaterialCardView btnFuel,
      @NonNull MaterialCardView btnGeoFencing, @NonNull MaterialCardView btnHealthScan,
      @NonNull MaterialCardView btnHistory, @NonNull MaterialCardView btnHotspot,
      @NonNull MaterialCardView btnManual, @NonNull MaterialCardView btnMap,
      @NonNull MaterialCardView btnPaper, @NonNull MaterialCardView btnReport,
      @NonNull MaterialCardView btnSettings, @NonNull MaterialCardView btnTrips,
      @NonNull MaterialCardView btnVehcles, @NonNull ConstraintLayout vtsOptionContainer) {
    this.btnAlerts = btnAlerts;
    this.btnDashboard = btnDashboard;
    this.btnDrivers = btnDrivers;
    this.btnExpenses = btnExpenses;
    this.btnFuel = btnFuel;
    this.btnGeoFencing = btnGeoFencing;
    this.btnHealthScan = btnHealthScan;
    this.btnHistory = btnHistory;
    this.btnHotspot = btnHotspot;
    this.btnManual = btnManual;
    this.btnMap = btnMap;
    this.btnPaper = btnPaper;
    this.btnReport = btnReport;
    this.btnSettings = btnSettings;
    this.btnTrips = btnTrips;
    this.btnVehcles = btnVehcles;
    this.vtsOptionContainer = vtsOptionContainer;
  }

  /**
   * Declared as plain View even though the stored root is a ConstraintLayout; callers needing
   * layout methods use vtsOptionContainer instead.
   */
  @Override
  @NonNull
  public View getRoot() {
    return vtsOptionContainer;
  }

  /**
   * Looks the cards up one by one in the fixed order below and stops at the first miss, so only
   * one missing view is ever reported even if several are absent.
   */
  @NonNull
  public static LayoutVtsDeviceListOptionsBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its ID for the error below.
    int id;
    // Every successful path returns from inside this block, so the code after it runs only when a
    // lookup failed and id holds the failing ID.
    missingId: {
      // id is set before each lookup rather than after, because the failure path reads it to name
      // the view that was not found.
      id = R.id.btnAlerts;
      MaterialCardView btnAlerts = ViewBindings.findChildViewById(rootView, id);
      if (btnAlerts == null) {
        break missingId;
      }

      id = R.id.btnDashboard;
      MaterialCardView btnDashboard = ViewBindings.findChildViewById(rootView, id);
      if (btnDashboard == null) {
        break missingId;
      }

      id = R.id.btnDrivers;
      MaterialCardView btnDrivers = ViewBindings.findChildViewById(rootView, id);
      if (btnDrivers == null) {
        break missingId;
      }

      id = R.id.btnExpenses;
      MaterialCardView btnExpenses = ViewBindings.findChildViewById(rootView, id);
      if (btnExpenses == null) {
        break missingId;
      }

      id = R.id.btnFuel;
      MaterialCardView btnFuel = ViewBindings.findChildViewById(rootView, id);
      if (btnFuel == null) {
        break missingId;
      }

      id = R.id.btnGeoFencing;
      MaterialCardView btnGeoFencing = ViewBindings.findChildViewById(rootView, id);
      if (btnGeoFencing == null) {
        break missingId;
      }

      id = R.id.btnHealthScan;
      MaterialCardView btnHealthScan = ViewBindings.findChildViewById(rootView, id);
      if (btnHealthScan == null) {
        break missingId;
      }

      id = R.id.btnHistory;
      MaterialCardView btnHistory = ViewBindings.findChildViewById(rootView, id);
      if (btnHistory == null) {
        break missingId;
      }

      id = R.id.btnHotspot;
      MaterialCardView btnHotspot = ViewBindings.findChildViewById(rootView, id);
      if (btnHotspot == null) {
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

      id = R.id.btnPaper;
      MaterialCardView btnPaper = ViewBindings.findChildViewById(rootView, id);
      if (btnPaper == null) {
        break missingId;
      }

      id = R.id.btnReport;
      MaterialCardView btnReport = ViewBindings.findChildViewById(rootView, id);
      if (btnReport == null) {
        break missingId;
      }

      id = R.id.btnSettings;
      MaterialCardView btnSettings = ViewBindings.findChildViewById(rootView, id);
      if (btnSettings == null) {
        break missingId;
      }

      id = R.id.btnTrips;
      MaterialCardView btnTrips = ViewBindings.findChildViewById(rootView, id);
      if (btnTrips == null) {
        break missingId;
      }

      id = R.id.btnVehcles;
      MaterialCardView btnVehcles = ViewBindings.findChildViewById(rootView, id);
      if (btnVehcles == null) {
        break missingId;
      }

      // The root cast comes after all sixteen lookups, so a root that is not a ConstraintLayout
      // throws ClassCastException only once every card has been found.
      ConstraintLayout vtsOptionContainer = (ConstraintLayout) rootView;

      return new LayoutVtsDeviceListOptionsBinding(btnAlerts,
          btnDashboard, btnDrivers, btnExpenses, btnFuel, btnGeoFencing, btnHealthScan, btnHistory,
          btnHotspot, btnManual, btnMap, btnPaper, btnReport, btnSettings, btnTrips, btnVehcles,
          vtsOptionContainer);
    }
    // getResourceName returns the full package:type/entry form, so a missing btnHistory yields a
    // name ending in ":id/btnHistory".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
