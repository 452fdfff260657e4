/*
 * Holds typed references to the views of a socket dashboard card rooted at a ConstraintLayout:
 * reports, schedules and highlights buttons, a reactivate card, engine on and off cards with
 * labels, a blocking overlay, a warning container, and device and count texts. The static bind
 * method looks up each required child by id in a fixed order and, on the first absent one, exits
 * to a single throw. When all children are present it builds the binding in one constructor call.
 * getRoot and socketDashboardComponent both return the root passed to bind.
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

public final class LayoutSocketDashboardComponentBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind stores the same object here and in socketDashboardComponent.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat blockedWarningContainer;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View blockingView;

  @NonNull
  public final LinearLayoutCompat btnHighlights;

  @NonNull
  public final MaterialCardView btnReactivate;

  @NonNull
  public final LinearLayoutCompat btnReports;

  @NonNull
  public final LinearLayoutCompat btnSchedules;

  @NonNull
  public final LinearLayoutCompat btnSocketDashBoardCircle;

  @NonNull
  public final TextView btnSocketViewDashBoard;

  @NonNull
  public final MaterialCardView engineOffContainer;

  @NonNull
  public final MaterialCardView mcvEngineOnContainer;

  /**
   * The root itself rather than a child view; it is the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout socketDashboardComponent;

  @NonNull
  public final TextView tvCategoryNameSocket;

  @NonNull
  public final TextView tvDevicesSocket;

  @NonNull
  public final TextView tvEngineOff;

  @NonNull
  public final TextView tvEngineOn;

  @NonNull
  public final TextView tvReactivate;

  @NonNull
  public final TextView tvSocketCount;

  /**
   * Arguments are positional and grouped by view type, not in field order; swapping two same-typed
   * arguments, such as tvEngineOn and tvEngineOff, compiles but binds each field to the wrong
   * view.
   */
  public LayoutSocketDashboardComponentBinding(@NonNull View blockingView,
      @NonNull TextView btnSocketViewDashBoard, @NonNull TextView tvCategoryNameSocket,
      @NonNull TextView tvDevicesSocket, @NonNull TextView tvEngineOff,
      @NonNull TextView tvEngineOn, @NonNull TextView tvReactivate,
      @NonNull TextView tvSocketCount, @NonNull LinearLayoutCompat blockedWarningContainer,
      @NonNull LinearLayoutCompat btnHighlights, @NonNull LinearLayoutCompat btnReports,
      @NonNull LinearLayoutCompat btnSchedules,
      @NonNull LinearLayoutCompat btnSocketDashBoardCircle,
      @NonNull ConstraintLayout rootView, @NonNull ConstraintLayout socketDashboardComponent,
      @NonNull MaterialCardView btnReactivate, @NonNull MaterialCardView engineOffContainer,
      @NonNull MaterialCardView mcvEngineOnContainer) {
    this.rootView = rootView;
    this.blockedWarningContainer = blockedWarningContainer;
    this.blockingView = blockingView;
    this.btnHighlights = btnHighlights;
    this.btnReactivate = btnReactivate;
    this.btnReports = btnReports;
    this.btnSchedules = btnSchedules;
    this.btnSocketDashBoardCircle = btnSocketDashBoardCircle;
    this.btnSocketViewDashBoard = btnSocketViewDashBoard;
    this.engineOffContainer = engineOffContainer;
    this.mcvEngineOnContainer = mcvEngineOnContainer;
    this.socketDashboardComponent = socketDashboardComponent;
    this.tvCategoryNameSocket = tvCategoryNameSocket;
    this.tvDevicesSocket = tvDevicesSocket;
    this.tvEngineOff = tvEngineOff;
    this.tvEngineOn = tvEngineOn;
    this.tvReactivate = tvReactivate;
    this.tvSocketCount = tvSocketCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Requires rootView to be this layout's inflated root and a ConstraintLayout. A missing child
   * throws NullPointerException naming it. A root of another type throws ClassCastException
   * partway through the lookups. No binding is created unless every check passes.
   */
  @NonNull
  public static LayoutSocketDashboardComponentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // A break leaves id holding the resource id of the absent view, which the code after this
    // block reports; the return inside skips that code.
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

      id = R.id.btnReports;
      LinearLayoutCompat btnReports = ViewBindings.findChildViewById(rootView, id);
      if (btnReports == null) {
        break missingId;
      }

      id = R.id.btnSchedules;
      LinearLayoutCompat btnSchedules = ViewBindings.findChildViewById(rootView, id);
      if (btnSchedules == null) {
        break missingId;
      }

      id = R.id.btnSocketDashBoardCircle;
      LinearLayoutCompat btnSocketDashBoardCircle = ViewBindings.findChildViewById(rootView, id);
      if (btnSocketDashBoardCircle == null) {
        break missingId;
      }

      id = R.id.btnSocketViewDashBoard;
      TextView btnSocketViewDashBoard = ViewBindings.findChildViewById(rootView, id);
      if (btnSocketViewDashBoard == null) {
        break missingId;
      }

      id = R.id.engineOffContainer;
      MaterialCardView engineOffContainer = ViewBindings.findChildViewById(rootView, id);
      if (engineOffContainer == null) {
        break missingId;
      }

      // This view and linearLayoutCompat below are looked up only to confirm they exist; no field
      // keeps them, but their absence still makes bind throw.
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

      // The root is cast here, after the first twelve lookups succeed; a root that is not a
      // ConstraintLayout throws ClassCastException at this point, before any of the text views
      // below are checked.
      ConstraintLayout socketDashboardComponent = (ConstraintLayout) rootView;

      // Because these text views are checked after the cast, a wrong root type means their absence
      // is never reached or reported.
      id = R.id.tvCategoryNameSocket;
      TextView tvCategoryNameSocket = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryNameSocket == null) {
        break missingId;
      }

      id = R.id.tvDevicesSocket;
      TextView tvDevicesSocket = ViewBindings.findChildViewById(rootView, id);
      if (tvDevicesSocket == null) {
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

      id = R.id.tvSocketCount;
      TextView tvSocketCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSocketCount == null) {
        break missingId;
      }

      // The same root object is passed twice, filling both rootView and socketDashboardComponent.
      return new LayoutSocketDashboardComponentBinding(blockingView,
          btnSocketViewDashBoard, tvCategoryNameSocket, tvDevicesSocket, tvEngineOff, tvEngineOn,
          tvReactivate, tvSocketCount, blockedWarningContainer, btnHighlights, btnReports,
          btnSchedules, btnSocketDashBoardCircle, socketDashboardComponent,
          socketDashboardComponent, btnReactivate, engineOffContainer, mcvEngineOnContainer);
    }
    // getResourceName turns the failing id into its full resource name, so a missing tvSocketCount
    // is reported by the package, type and entry name of R.id.tvSocketCount rather than as a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as an exception here; bind never returns a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
