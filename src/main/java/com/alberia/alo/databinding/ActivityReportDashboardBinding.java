/*
 * Gives typed, final references to the views of the report dashboard layout: one back ImageView
 * and thirteen MaterialCardView tiles under a LinearLayoutCompat root. Both inflate overloads
 * inflate the layout and pass its root to bind. bind resolves every child by id in a fixed order
 * before it calls the constructor, so a returned instance holds all fourteen views. When a lookup
 * comes back empty, bind stops at that id and throws a NullPointerException naming it. No
 * listeners are set and no view is changed here.
 */
package com.alberia.alo.databinding;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.alberia.alo.R;

public final class ActivityReportDashboardBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which returns it already typed as
   * LinearLayoutCompat, so callers need no cast to use layout-specific methods.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final MaterialCardView btnActiveTime;

  @NonNull
  public final MaterialCardView btnAlertSummary;

  @NonNull
  public final MaterialCardView btnCollision;

  @NonNull
  public final MaterialCardView btnExcessiveIdling;

  @NonNull
  public final MaterialCardView btnExpenditure;

  @NonNull
  public final MaterialCardView btnFuel;

  @NonNull
  public final MaterialCardView btnGeoFence;

  @NonNull
  public final MaterialCardView btnHarshAcceleration;

  @NonNull
  public final MaterialCardView btnHarshBreak;

  @NonNull
  public final MaterialCardView btnIdleTime;

  @NonNull
  public final MaterialCardView btnOverSpeeding;

  @NonNull
  public final MaterialCardView btnSpeedAnalysis;

  @NonNull
  public final MaterialCardView btnVehicleHighlights;

  /**
   * Assigns each argument as given, with no checks. Only bind verifies that every view is present,
   * so calling this constructor directly skips that check.
   */
  public ActivityReportDashboardBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView backButton, @NonNull MaterialCardView btnActiveTime,
      @NonNull MaterialCardView btnAlertSummary, @NonNull MaterialCardView btnCollision,
      @NonNull MaterialCardView btnExcessiveIdling, @NonNull MaterialCardView btnExpenditure,
      @NonNull MaterialCardView btnFuel, @NonNull MaterialCardView btnGeoFence,
      @NonNull MaterialCardView btnHarshAcceleration, @NonNull MaterialCardView btnHarshBreak,
      @NonNull MaterialCardView btnIdleTime, @NonNull MaterialCardView btnOverSpeeding,
      @NonNull MaterialCardView btnSpeedAnalysis,
      @NonNull MaterialCardView btnVehicleHighlights) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.btnActiveTime = btnActiveTime;
    this.btnAlertSummary = btnAlertSummary;
    this.btnCollision = btnCollision;
    this.btnExcessiveIdling = btnExcessiveIdling;
    this.btnExpenditure = btnExpenditure;
    this.btnFuel = btnFuel;
    this.btnGeoFence = btnGeoFence;
    this.btnHarshAcceleration = btnHarshAcceleration;
    this.btnHarshBreak = btnHarshBreak;
    this.btnIdleTime = btnIdleTime;
    this.btnOverSpeeding = btnOverSpeeding;
    this.btnSpeedAnalysis = btnSpeedAnalysis;
    this.btnVehicleHighlights = btnVehicleHighlights;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no parent-derived layout
   * params. The caller must put getRoot on screen itself.
   */
  @NonNull
  public static ActivityReportDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for that parent
    // without adding the view. That leaves the addView below as the only place the root is
    // attached.
    View root = inflater.inflate(R.layout.activity_report_dashboard, parent, false);
    // With attachToParent true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be a LinearLayoutCompat with all fourteen ids somewhere below it. The
   * cast runs only after every lookup succeeds, so a wrong root type shows up as a
   * ClassCastException rather than a missing-view error.
   */
  @NonNull
  public static ActivityReportDashboardBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.backButton;
      // findChildViewById searches below rootView, and the result is cast to ImageView on
      // assignment. A view that carries this id but has another class therefore fails with
      // ClassCastException instead of breaking out.
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.btnActiveTime;
      MaterialCardView btnActiveTime = ViewBindings.findChildViewById(rootView, id);
      if (btnActiveTime == null) {
        break missingId;
      }

      id = R.id.btnAlertSummary;
      MaterialCardView btnAlertSummary = ViewBindings.findChildViewById(rootView, id);
      if (btnAlertSummary == null) {
        break missingId;
      }

      id = R.id.btnCollision;
      MaterialCardView btnCollision = ViewBindings.findChildViewById(rootView, id);
      if (btnCollision == null) {
        break missingId;
      }

      id = R.id.btnExcessiveIdling;
      MaterialCardView btnExcessiveIdling = ViewBindings.findChildViewById(rootView, id);
      if (btnExcessiveIdling == null) {
        break missingId;
      }

      id = R.id.btnExpenditure;
      MaterialCardView btnExpenditure = ViewBindings.findChildViewById(rootView, id);
      if (btnExpenditure == null) {
        break missingId;
      }

      // Example: if btnFuel and btnGeoFence are both absent, the break happens here while id still
      // holds R.id.btnFuel. The message names btnFuel, and the later lookups never run.
      id = R.id.btnFuel;
      MaterialCardView btnFuel = ViewBindings.findChildViewById(rootView, id);
      if (btnFuel == null) {
        break missingId;
      }

      id = R.id.btnGeoFence;
      MaterialCardView btnGeoFence = ViewBindings.findChildViewById(rootView, id);
      if (btnGeoFence == null) {
        break missingId;
      }

      id = R.id.btnHarshAcceleration;
      MaterialCardView btnHarshAcceleration = ViewBindings.findChildViewById(rootView, id);
      if (btnHarshAcceleration == null) {
        break missingId;
      }

      id = R.id.btnHarshBreak;
      MaterialCardView btnHarshBreak = ViewBindings.findChildViewById(rootView, id);
      if (btnHarshBreak == null) {
        break missingId;
      }

      id = R.id.btnIdleTime;
      MaterialCardView btnIdleTime = ViewBindings.findChildViewById(rootView, id);
      if (btnIdleTime == null) {
        break missingId;
      }

      id = R.id.btnOverSpeeding;
      MaterialCardView btnOverSpeeding = ViewBindings.findChildViewById(rootView, id);
      if (btnOverSpeeding == null) {
        break missingId;
      }

      id = R.id.btnSpeedAnalysis;
      MaterialCardView btnSpeedAnalysis = ViewBindings.findChildViewById(rootView, id);
      if (btnSpeedAnalysis == null) {
        break missingId;
      }

      id = R.id.btnVehicleHighlights;
      MaterialCardView btnVehicleHighlights = ViewBindings.findChildViewById(rootView, id);
      if (btnVehicleHighlights == null) {
        break missingId;
      }

      return new ActivityReportDashboardBinding((LinearLayoutCompat) rootView, backButton, btnActiveTime, btnAlertSummary, btnCollision, btnExcessiveIdling, btnExpenditure, btnFuel, btnGeoFence, btnHarshAcceleration, btnHarshBreak, btnIdleTime, btnOverSpeeding, btnSpeedAnalysis, btnVehicleHighlights);
    }
    // The label and this local can both use the name missingId because Java keeps labels in their
    // own namespace. getResourceName yields the full package:type/entry name of the id for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
