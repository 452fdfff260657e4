/*
 * Holds typed references to the views of a dashboard card whose root is a ConstraintLayout: action
 * buttons, a reactivate card, engine on and engine off cards with their labels, a blocking
 * overlay, a warning container, and count and title texts. The static bind method resolves every
 * required child by resource id in a fixed order, throws if any is absent, and only then calls the
 * constructor. getRoot and vtsDashboardComponent hand back the same root object, because bind
 * passes the cast root for both parameters.
 */
package com.alberia.alo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.alberia.alo.R;

public final class LayoutSmokeDetectorDashboardComponentBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind stores the same object here as in vtsDashboardComponent, so the two
   * fields are interchangeable.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat blockedWarningContainer;

  /**
   * Declared as a plain View, so only View methods such as setVisibility are available on it
   * without a cast.
   */
  @NonNull
  public final View blockingView;

  @NonNull
  public final LinearLayoutCompat btnAlerts;

  @NonNull
  public final LinearLayoutCompat btnHighlights;

  @NonNull
  public final MaterialCardView btnReactivate;

  @NonNull
  public final LinearLayoutCompat btnUserManual;

  @NonNull
  public final TextView btnVtsViewDashBoard;

  @NonNull
  public final LinearLayoutCompat btnVtsViewDashBoardCircle;

  @NonNull
  public final MaterialCardView engineOffContainer;

  @NonNull
  public final MaterialCardView mcvEngineOnContainer;

  @NonNull
  public final TextView tvCategoryNameVTS;

  @NonNull
  public final TextView tvEngineOff;

  @NonNull
  public final TextView tvEngineOn;

  @NonNull
  public final TextView tvReactivate;

  @NonNull
  public final TextView tvVTScount;

  @NonNull
  public final TextView tvVehicles;

  /**
   * Refers to the layout root itself, not a child; bind casts its argument and passes it both here
   * and as rootView.
   */
  @NonNull
  public final ConstraintLayout vtsDashboardComponent;

  /**
   * Arguments are positional and grouped by view type rather than in field order, so swapping two
   * arguments of the same type, such as tvEngineOn and tvEngineOff, still compiles but wires each
   * field to the wrong view.
   */
  public LayoutSmokeDetectorDashboardComponentBinding(@NonNull View blockingView,
      @NonNull TextView btnVtsViewDashBoard, @NonNull TextView tvCategoryNameVTS,
      @NonNull TextView tvEngineOff, @NonNull TextView tvEngineOn,
      @NonNull TextView tvReactivate, @NonNull TextView tvVTScount, @NonNull TextView tvVehicles,
      @NonNull LinearLayoutCompat blockedWarningContainer, @NonNull LinearLayoutCompat btnAlerts,
      @NonNull LinearLayoutCompat btnHighlights, @NonNull LinearLayoutCompat btnUserManual,
      @NonNull LinearLayoutCompat btnVtsViewDashBoardCircle,
      @NonNull ConstraintLayout rootView, @NonNull ConstraintLayout vtsDashboardComponent,
      @NonNull MaterialCardView btnReactivate, @NonNull MaterialCardView engineOffContainer,
      @NonNull MaterialCardView mcvEngineOnContainer) {
    this.rootView = rootView;
    this.blockedWarningContainer = blockedWarningContainer;
    this.blockingView = blockingView;
    this.btnAlerts = btnAlerts;
    this.btnHighlights = btnHighlights;
    this.btnReactivate = btnReactivate;
    this.btnUserManual = btnUserManual;
    this.btnVtsViewDashBoard = btnVtsViewDashBoard;
    this.btnVtsViewDashBoardCircle = btnVtsViewDashBoardCircle;
    this.engineOffContainer = engineOffContainer;
    this.mcvEngineOnContainer = mcvEngineOnContainer;
    this.tvCategoryNameVTS = tvCategoryNameVTS;
    this.tvEngineOff = tvEngineOff;
    this.tvEngineOn = tvEngineOn;
    this.tvReactivate = tvReactivate;
    this.tvVTScount = tvVTScount;
    this.tvVehicles = tvVehicles;
    this.vtsDashboardComponent = vtsDashboardComponent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Requires rootView to be the inflated root of this layout and a ConstraintLayout. A missing
   * child makes it throw NullPointerException. A root of another type passes every lookup and then
   * fails the cast with ClassCastException. Nothing is built until every lookup has succeeded.
   */
  @NonNull
  public static LayoutSmokeDetectorDashboardComponentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Any break leaves this block with id still holding the resource id of the view just found
    // absent, which the code after the block turns into the error message; reaching the return
    // skips that code entirely.
    missingId: {
      id = R.id.blockedWarningContainer;
      LinearLayoutCompat blockedWarningContainer = ViewBindings.findChildViewById(rootView, id);
      if (blockedWarningContainer == null) {
        break missingId;
      }

      id = R.id.blockingView;
      View blockingView = ViewBindings.findChildViewById(rootView, id);
      if (blockingView == null) {
        break missingId;
      }

      id = R.id.btnAlerts;
      LinearLayoutCompat btnAlerts = ViewBindings.findChildViewById(rootView, id);
      if (btnAlerts == null) {
        break missingId;
      }

      id = R.id.btnHighlights;
      LinearLayoutCompat btnHighlights = ViewBindings.findChildViewById(rootView, id);
      if (btnHighlights == null) {
        break missingId;
      }

      id = R.id.btnReactivate;
      MaterialCardView btnReactivate = ViewBindings.findChildViewById(rootView, id);
      if (btnReactivate == null) {
        break missingId;
      }

      id = R.id.btnUserManual;
      LinearLayoutCompat btnUserManual = ViewBindings.findChildViewById(rootView, id);
      if (btnUserManual == null) {
        break missingId;
      }

      id = R.id.btnVtsViewDashBoard;
      TextView btnVtsViewDashBoard = ViewBindings.findChildViewById(rootView, id);
      if (btnVtsViewDashBoard == null) {
        break missingId;
      }

      id = R.id.btnVtsViewDashBoardCircle;
      LinearLayoutCompat btnVtsViewDashBoardCircle = ViewBindings.findChildViewById(rootView, id);
      if (btnVtsViewDashBoardCircle == null) {
        break missingId;
      }

      id = R.id.engineOffContainer;
      MaterialCardView engineOffContainer = ViewBindings.findChildViewById(rootView, id);
      if (engineOffContainer == null) {
        break missingId;
      }

      // This view, like linearLayoutCompat below, is looked up only to confirm it exists; no field
      // keeps it, but its absence still makes bind throw.
      id = R.id.ic_notice;
      ImageView icNotice = ViewBindings.findChildViewById(rootView, id);
      if (icNotice == null) {
        break missingId;
      }

      id = R.id.linearLayoutCompat;
      LinearLayoutCompat linearLayoutCompat = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCompat == null) {
        break missingId;
      }

      id = R.id.mcvEngineOnContainer;
      MaterialCardView mcvEngineOnContainer = ViewBindings.findChildViewById(rootView, id);
      if (mcvEngineOnContainer == null) {
        break missingId;
      }

      id = R.id.tvCategoryNameVTS;
      TextView tvCategoryNameVTS = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryNameVTS == null) {
        break missingId;
      }

      id = R.id.tvEngineOff;
      TextView tvEngineOff = ViewBindings.findChildViewById(rootView, id);
      if (tvEngineOff == null) {
        break missingId;
      }

      id = R.id.tvEngineOn;
      TextView tvEngineOn = ViewBindings.findChildViewById(rootView, id);
      if (tvEngineOn == null) {
        break missingId;
      }

      id = R.id.tvReactivate;
      TextView tvReactivate = ViewBindings.findChildViewById(rootView, id);
      if (tvReactivate == null) {
        break missingId;
      }

      id = R.id.tvVTScount;
      TextView tvVTScount = ViewBindings.findChildViewById(rootView, id);
      if (tvVTScount == null) {
        break missingId;
      }

      id = R.id.tvVehicles;
      TextView tvVehicles = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicles == null) {
        break missingId;
      }

      // Cast only after all children are found, so a root of the wrong type with all children
      // present fails here with ClassCastException rather than as a missing view.
      ConstraintLayout vtsDashboardComponent = (ConstraintLayout) rootView;

      // The same root object fills both the rootView and the vtsDashboardComponent parameters.
      return new LayoutSmokeDetectorDashboardComponentBinding(blockingView,
          btnVtsViewDashBoard, tvCategoryNameVTS, tvEngineOff, tvEngineOn, tvReactivate,
          tvVTScount, tvVehicles, blockedWarningContainer, btnAlerts, btnHighlights,
          btnUserManual, btnVtsViewDashBoardCircle, vtsDashboardComponent, vtsDashboardComponent,
          btnReactivate, engineOffContainer, mcvEngineOnContainer);
    }
    // getResourceName turns the failing id into its full resource name, so a missing tvVehicles is
    // reported by the package, type and entry name of R.id.tvVehicles instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as an exception here; bind never returns a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
