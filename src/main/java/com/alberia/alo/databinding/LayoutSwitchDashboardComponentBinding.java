/*
 * Wraps an already-inflated ConstraintLayout in an object holding typed, final references to its
 * child views, so callers read fields instead of searching the tree each time. The static bind
 * method is the entry point: it resolves each required child id under the given root and only
 * calls the constructor once every lookup has found a view. The constructor just copies those
 * references into public fields, and getRoot hands back the same root that bind received. A lookup
 * that returns null stops binding with a NullPointerException naming that id.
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

/**
 * Instances never change after construction; every field is final and points into the one view
 * tree given to bind.
 */
public final class LayoutSwitchDashboardComponentBinding implements ViewBinding {
  /**
   * Same object as switchDashboardComponent, since bind passes the one root view for both
   * parameters.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat blockedWarningContainer;

  /**
   * Declared as plain View, so bind accepts any view class under this id.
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
  public final TextView btnSwitchViewDashBoard;

  @NonNull
  public final LinearLayoutCompat btnSwitchViewDashBoardCircle;

  @NonNull
  public final MaterialCardView engineOffContainer;

  @NonNull
  public final MaterialCardView mcvEngineOnContainer;

  @NonNull
  public final ConstraintLayout switchDashboardComponent;

  @NonNull
  public final TextView tvCategoryNameSwitch;

  @NonNull
  public final TextView tvDevices;

  @NonNull
  public final TextView tvEngineOff;

  @NonNull
  public final TextView tvEngineOn;

  @NonNull
  public final TextView tvReactivate;

  @NonNull
  public final TextView tvSwitchcount;

  /**
   * Parameters are grouped by view type rather than in field order, and long runs share a type, so
   * swapping two TextView or LinearLayoutCompat arguments still compiles and wires the wrong
   * views; match each argument to its name when changing this list.
   */
  public LayoutSwitchDashboardComponentBinding(@NonNull View blockingView,
      @NonNull TextView btnSwitchViewDashBoard, @NonNull TextView tvCategoryNameSwitch,
      @NonNull TextView tvDevices, @NonNull TextView tvEngineOff, @NonNull TextView tvEngineOn,
      @NonNull TextView tvReactivate, @NonNull TextView tvSwitchcount,
      @NonNull LinearLayoutCompat blockedWarningContainer,
      @NonNull LinearLayoutCompat btnHighlights, @NonNull LinearLayoutCompat btnReports,
      @NonNull LinearLayoutCompat btnSchedules,
      @NonNull LinearLayoutCompat btnSwitchViewDashBoardCircle,
      @NonNull ConstraintLayout rootView, @NonNull ConstraintLayout switchDashboardComponent,
      @NonNull MaterialCardView btnReactivate, @NonNull MaterialCardView engineOffContainer,
      @NonNull MaterialCardView mcvEngineOnContainer) {
    this.rootView = rootView;
    this.blockedWarningContainer = blockedWarningContainer;
    this.blockingView = blockingView;
    this.btnHighlights = btnHighlights;
    this.btnReactivate = btnReactivate;
    this.btnReports = btnReports;
    this.btnSchedules = btnSchedules;
    this.btnSwitchViewDashBoard = btnSwitchViewDashBoard;
    this.btnSwitchViewDashBoardCircle = btnSwitchViewDashBoardCircle;
    this.engineOffContainer = engineOffContainer;
    this.mcvEngineOnContainer = mcvEngineOnContainer;
    this.switchDashboardComponent = switchDashboardComponent;
    this.tvCategoryNameSwitch = tvCategoryNameSwitch;
    this.tvDevices = tvDevices;
    this.tvEngineOff = tvEngineOff;
    this.tvEngineOn = tvEngineOn;
    this.tvReactivate = tvReactivate;
    this.tvSwitchcount = tvSwitchcount;
  }

  /**
   * Returns the view given to bind, already typed as ConstraintLayout by the cast there.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * rootView must already hold the inflated layout and be a ConstraintLayout; a root of another
   * type fails with ClassCastException rather than the missing-view NullPointerException.
   */
  @NonNull
  public static LayoutSwitchDashboardComponentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // A break leaves this labelled block with id still holding the lookup that failed, so the code
    // after the block can name it; the return inside is the only other exit.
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

      id = R.id.btnSwitchViewDashBoard;
      TextView btnSwitchViewDashBoard = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitchViewDashBoard == null) {
        break missingId;
      }

      id = R.id.btnSwitchViewDashBoardCircle;
      LinearLayoutCompat btnSwitchViewDashBoardCircle = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitchViewDashBoardCircle == null) {
        break missingId;
      }

      id = R.id.engineOffContainer;
      MaterialCardView engineOffContainer = ViewBindings.findChildViewById(rootView, id);
      if (engineOffContainer == null) {
        break missingId;
      }

      // The notice icon and the container looked up next are only checked for presence and then
      // dropped, so a layout without them fails to bind even though no field exposes them.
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

      // This cast runs after the first twelve lookups and before the last six, so with a root of
      // another type a missing id among the first twelve is still reported by name, while a
      // missing later view such as tvDevices surfaces as a ClassCastException from here.
      ConstraintLayout switchDashboardComponent = (ConstraintLayout) rootView;

      id = R.id.tvCategoryNameSwitch;
      TextView tvCategoryNameSwitch = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryNameSwitch == null) {
        break missingId;
      }

      id = R.id.tvDevices;
      TextView tvDevices = ViewBindings.findChildViewById(rootView, id);
      if (tvDevices == null) {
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

      id = R.id.tvSwitchcount;
      TextView tvSwitchcount = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchcount == null) {
        break missingId;
      }

      // Argument order follows the constructor's type grouping, not the order of the lookups
      // above.
      return new LayoutSwitchDashboardComponentBinding(blockingView, btnSwitchViewDashBoard,
          tvCategoryNameSwitch, tvDevices, tvEngineOff, tvEngineOn, tvReactivate, tvSwitchcount,
          blockedWarningContainer, btnHighlights, btnReports, btnSchedules,
          btnSwitchViewDashBoardCircle, (ConstraintLayout) rootView, switchDashboardComponent,
          btnReactivate, engineOffContainer, mcvEngineOnContainer);
    }
    // getResourceName returns the package:type/entry form, so a missing btnReports produces a
    // message ending in :id/btnReports.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so a layout lacking any required id fails here at bind time, and a binding that
    // is returned never has a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
