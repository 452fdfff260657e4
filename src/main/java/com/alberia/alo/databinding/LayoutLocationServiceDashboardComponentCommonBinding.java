/*
 * Wraps a dashboard layout whose root is a ConstraintLayout and exposes eight of its child views
 * as typed fields. bind resolves twelve view IDs in a fixed order, and if one cannot be found it
 * stops and throws. Otherwise bind casts the given root, builds the binding and stores that root
 * in a private field. getRoot reads that field, so a binding obtained through bind reports the
 * exact view it was bound to.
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

public final class LayoutLocationServiceDashboardComponentCommonBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat btnAttendance;

  @NonNull
  public final LinearLayoutCompat btnDashBoardCircle;

  @NonNull
  public final LinearLayoutCompat btnPlaces;

  @NonNull
  public final LinearLayoutCompat btnVisitDetails;

  @NonNull
  public final TextView btnVtsViewDetails;

  @NonNull
  public final LinearLayoutCompat dashboardCircleContainer;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStatusNote;

  /**
   * This field is not final and the constructor does not set it. Only bind assigns it, so a
   * constructor-built binding leaves it null and getRoot falls back to btnAttendance.
   */
  private ConstraintLayout rootView;

  public LayoutLocationServiceDashboardComponentCommonBinding(
      @NonNull LinearLayoutCompat btnAttendance, @NonNull LinearLayoutCompat btnDashBoardCircle,
      @NonNull LinearLayoutCompat btnPlaces, @NonNull LinearLayoutCompat btnVisitDetails,
      @NonNull TextView btnVtsViewDetails, @NonNull LinearLayoutCompat dashboardCircleContainer,
      @NonNull TextView tvStatus, @NonNull TextView tvStatusNote) {
    this.btnAttendance = btnAttendance;
    this.btnDashBoardCircle = btnDashBoardCircle;
    this.btnPlaces = btnPlaces;
    this.btnVisitDetails = btnVisitDetails;
    this.btnVtsViewDetails = btnVtsViewDetails;
    this.dashboardCircleContainer = dashboardCircleContainer;
    this.tvStatus = tvStatus;
    this.tvStatusNote = tvStatusNote;
  }

  // The layout root is kept when bound; otherwise it is reached through a child view.
  @Override
  @NonNull
  public View getRoot() {
    return rootView != null ? rootView : btnAttendance.getRootView();
  }

  @NonNull
  public static LayoutLocationServiceDashboardComponentCommonBinding bind(@NonNull View rootView) {
    int id;
    // The twelve IDs are resolved in this order. Each null lookup breaks out with id still set to
    // the failed ID, so the exception names the first absent view and nothing after it is
    // searched.
    missingId: {
      id = R.id.blockedWarningContainer;
      LinearLayoutCompat blockedWarningContainer = ViewBindings.findChildViewById(rootView, id);
      if (blockedWarningContainer == null) {
        break missingId;
      }

      id = R.id.btnAttendance;
      LinearLayoutCompat btnAttendance = ViewBindings.findChildViewById(rootView, id);
      if (btnAttendance == null) {
        break missingId;
      }

      id = R.id.btnDashBoardCircle;
      LinearLayoutCompat btnDashBoardCircle = ViewBindings.findChildViewById(rootView, id);
      if (btnDashBoardCircle == null) {
        break missingId;
      }

      id = R.id.btnPlaces;
      LinearLayoutCompat btnPlaces = ViewBindings.findChildViewById(rootView, id);
      if (btnPlaces == null) {
        break missingId;
      }

      id = R.id.btnReactivate;
      // findChildViewById returns its result through a generic type, so the cast happens at this
      // assignment. A view of another type under this ID throws ClassCastException here instead of
      // yielding null.
      MaterialCardView btnReactivate = ViewBindings.findChildViewById(rootView, id);
      if (btnReactivate == null) {
        break missingId;
      }

      id = R.id.btnVisitDetails;
      LinearLayoutCompat btnVisitDetails = ViewBindings.findChildViewById(rootView, id);
      if (btnVisitDetails == null) {
        break missingId;
      }

      id = R.id.btnVtsViewDetails;
      TextView btnVtsViewDetails = ViewBindings.findChildViewById(rootView, id);
      if (btnVtsViewDetails == null) {
        break missingId;
      }

      // The root itself is cast, not searched. rootView must be a ConstraintLayout or this line
      // throws ClassCastException, and that can only happen after the first seven IDs have
      // resolved.
      ConstraintLayout button = (ConstraintLayout) rootView;

      id = R.id.dashboardCircleContainer;
      LinearLayoutCompat dashboardCircleContainer = ViewBindings.findChildViewById(rootView, id);
      if (dashboardCircleContainer == null) {
        break missingId;
      }

      id = R.id.ic_notice;
      ImageView icNotice = ViewBindings.findChildViewById(rootView, id);
      if (icNotice == null) {
        break missingId;
      }

      id = R.id.tvReactivate;
      TextView tvReactivate = ViewBindings.findChildViewById(rootView, id);
      if (tvReactivate == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvStatusNote;
      TextView tvStatusNote = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusNote == null) {
        break missingId;
      }

      // The arguments are passed by position, in an order that differs from the lookup order.
      // Swapping two views of the same type, such as tvStatus and tvStatusNote, would still
      // compile but would bind the wrong widgets.
      LayoutLocationServiceDashboardComponentCommonBinding binding =
          new LayoutLocationServiceDashboardComponentCommonBinding(btnAttendance,
          btnDashBoardCircle, btnPlaces, btnVisitDetails, btnVtsViewDetails,
          dashboardCircleContainer, tvStatus, tvStatusNote);
      // This must follow construction because the constructor takes no root. This assignment is
      // what lets getRoot return the bound ConstraintLayout.
      binding.rootView = button;
      return binding;
    }
    // getResourceName turns the failed ID into its full resource name for the message. For
    // example, a layout with every earlier ID present but no ic_notice reports ic_notice.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
