/*
 * Binds a dashboard component layout by two routes: inflate builds the view tree from
 * layout_circle_dashboard_component and then calls bind, while bind alone works on a tree that
 * already exists. bind looks up each required child in a fixed order and either passes them all to
 * the constructor or throws an exception naming the first missing id. The constructor only stores
 * references, and getRoot returns the root ConstraintLayout given to bind.
 */
package com.alberia.alo.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.alberia.alo.R;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

public final class LayoutCircleDashboardComponentBinding implements ViewBinding {
  /**
   * Root of the bound tree; it is the view passed to bind, not a looked-up child.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView atEngineOffContainer;

  @NonNull
  public final MaterialCardView atMcvEngineOnContainer;

  @NonNull
  public final LinearLayoutCompat blockedWarningContainer;

  @NonNull
  public final View blockingView;

  @NonNull
  public final LinearLayoutCompat btnAtGeoFence;

  @NonNull
  public final LinearLayoutCompat btnAtHistory;

  @NonNull
  public final LinearLayoutCompat btnAtTrackVehicle;

  @NonNull
  public final TextView btnAtViewDashBoard;

  @NonNull
  public final LinearLayoutCompat btnAtViewDashBoardCircle;

  @NonNull
  public final MaterialCardView btnReactivate;

  @NonNull
  public final TextView tvAtCount;

  @NonNull
  public final TextView tvAtEngineOff;

  @NonNull
  public final TextView tvAtEngineOn;

  @NonNull
  public final TextView tvAtVehicles;

  @NonNull
  public final TextView tvCategoryNameAT;

  @NonNull
  public final TextView tvReactivate;

  /**
   * Arguments are grouped by widget type and differ from field order; same-typed ones such as
   * tvAtEngineOff and tvAtEngineOn can be swapped without a compile error, so the order used in
   * bind must be kept.
   */
  public LayoutCircleDashboardComponentBinding(@NonNull View blockingView,
      @NonNull TextView btnAtViewDashBoard, @NonNull TextView tvAtCount,
      @NonNull TextView tvAtEngineOff, @NonNull TextView tvAtEngineOn,
      @NonNull TextView tvAtVehicles, @NonNull TextView tvCategoryNameAT,
      @NonNull TextView tvReactivate, @NonNull LinearLayoutCompat blockedWarningContainer,
      @NonNull LinearLayoutCompat btnAtGeoFence, @NonNull LinearLayoutCompat btnAtHistory,
      @NonNull LinearLayoutCompat btnAtTrackVehicle,
      @NonNull LinearLayoutCompat btnAtViewDashBoardCircle, @NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView atEngineOffContainer,
      @NonNull MaterialCardView atMcvEngineOnContainer,
      @NonNull MaterialCardView btnReactivate) {
    this.rootView = rootView;
    this.atEngineOffContainer = atEngineOffContainer;
    this.atMcvEngineOnContainer = atMcvEngineOnContainer;
    this.blockedWarningContainer = blockedWarningContainer;
    this.blockingView = blockingView;
    this.btnAtGeoFence = btnAtGeoFence;
    this.btnAtHistory = btnAtHistory;
    this.btnAtTrackVehicle = btnAtTrackVehicle;
    this.btnAtViewDashBoard = btnAtViewDashBoard;
    this.btnAtViewDashBoardCircle = btnAtViewDashBoardCircle;
    this.btnReactivate = btnReactivate;
    this.tvAtCount = tvAtCount;
    this.tvAtEngineOff = tvAtEngineOff;
    this.tvAtEngineOn = tvAtEngineOn;
    this.tvAtVehicles = tvAtVehicles;
    this.tvCategoryNameAT = tvCategoryNameAT;
    this.tvReactivate = tvReactivate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the inflater ignores the root's layout_ attributes and attaches it
   * nowhere; the caller must add getRoot() to a view hierarchy itself.
   */
  @NonNull
  public static LayoutCircleDashboardComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater build layout parameters suited to it, while attachment is
   * done separately with addView after inflation. When attachToParent is true, parent must not be
   * null.
   */
  @NonNull
  public static LayoutCircleDashboardComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so the call returns the layout's own root rather than
    // parent, and that root is what bind expects.
    View root = inflater.inflate(R.layout.layout_circle_dashboard_component, parent, false);
    if (attachToParent) {
      // The view is added before bind runs, so a bind failure throws after the view is already
      // inside parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order written, so with several ids absent only the first is named; a view
   * of the wrong widget type under the right id fails with ClassCastException at its assignment.
   */
  @NonNull
  public static LayoutCircleDashboardComponentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.atEngineOffContainer;
      MaterialCardView atEngineOffContainer = ViewBindings.findChildViewById(rootView, id);
      if (atEngineOffContainer == null) {
        break missingId;
      }

      id = R.id.atMcvEngineOnContainer;
      MaterialCardView atMcvEngineOnContainer = ViewBindings.findChildViewById(rootView, id);
      if (atMcvEngineOnContainer == null) {
        break missingId;
      }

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

      id = R.id.btnAtGeoFence;
      LinearLayoutCompat btnAtGeoFence = ViewBindings.findChildViewById(rootView, id);
      if (btnAtGeoFence == null) {
        break missingId;
      }

      id = R.id.btnAtHistory;
      LinearLayoutCompat btnAtHistory = ViewBindings.findChildViewById(rootView, id);
      if (btnAtHistory == null) {
        break missingId;
      }

      id = R.id.btnAtTrackVehicle;
      LinearLayoutCompat btnAtTrackVehicle = ViewBindings.findChildViewById(rootView, id);
      if (btnAtTrackVehicle == null) {
        break missingId;
      }

      id = R.id.btnAtViewDashBoard;
      TextView btnAtViewDashBoard = ViewBindings.findChildViewById(rootView, id);
      if (btnAtViewDashBoard == null) {
        break missingId;
      }

      id = R.id.btnAtViewDashBoardCircle;
      LinearLayoutCompat btnAtViewDashBoardCircle = ViewBindings.findChildViewById(rootView, id);
      if (btnAtViewDashBoardCircle == null) {
        break missingId;
      }

      id = R.id.btnReactivate;
      MaterialCardView btnReactivate = ViewBindings.findChildViewById(rootView, id);
      if (btnReactivate == null) {
        break missingId;
      }

      id = R.id.tvAtCount;
      TextView tvAtCount = ViewBindings.findChildViewById(rootView, id);
      if (tvAtCount == null) {
        break missingId;
      }

      id = R.id.tvAtEngineOff;
      TextView tvAtEngineOff = ViewBindings.findChildViewById(rootView, id);
      if (tvAtEngineOff == null) {
        break missingId;
      }

      id = R.id.tvAtEngineOn;
      TextView tvAtEngineOn = ViewBindings.findChildViewById(rootView, id);
      if (tvAtEngineOn == null) {
        break missingId;
      }

      id = R.id.tvAtVehicles;
      TextView tvAtVehicles = ViewBindings.findChildViewById(rootView, id);
      if (tvAtVehicles == null) {
        break missingId;
      }

      id = R.id.tvCategoryNameAT;
      TextView tvCategoryNameAT = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryNameAT == null) {
        break missingId;
      }

      id = R.id.tvReactivate;
      TextView tvReactivate = ViewBindings.findChildViewById(rootView, id);
      if (tvReactivate == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed; the root is cast here, last, so a root of
      // the wrong type surfaces as ClassCastException only when every child was found.
      return new LayoutCircleDashboardComponentBinding(blockingView, btnAtViewDashBoard, tvAtCount, tvAtEngineOff, tvAtEngineOn, tvAtVehicles, tvCategoryNameAT, tvReactivate, blockedWarningContainer, btnAtGeoFence, btnAtHistory, btnAtTrackVehicle, btnAtViewDashBoardCircle, (ConstraintLayout) rootView, atEngineOffContainer, atMcvEngineOnContainer, btnReactivate);
    }
    // id still holds the failed lookup, and it is turned into a full name such as
    // com.alberia.alo:id/tvAtCount for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing before construction means no binding is ever made with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
