/*
 * Wraps a root LinearLayoutCompat and six MaterialCardView children found by id, so callers reach
 * the cards as typed fields instead of repeated lookups. The static bind method checks each
 * required id in a fixed order. It builds the binding only if every lookup succeeds, and otherwise
 * throws an exception naming the first id it could not find. The constructor only stores
 * references, and getRoot returns the root that bind received.
 */
package com.alberia.alo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.alberia.alo.R;

public final class LayoutDashboardAllDevicesBinding implements ViewBinding {
  /**
   * Root view given to bind and returned by getRoot; it is the same object the card lookups search
   * beneath.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialCardView btnGasDetector;

  @NonNull
  public final MaterialCardView btnRemoteSocket;

  @NonNull
  public final MaterialCardView btnSmokeDetector;

  @NonNull
  public final MaterialCardView btnVehicleTracker;

  @NonNull
  public final MaterialCardView btnVehicleTrackerObd;

  @NonNull
  public final MaterialCardView btnVehicleTrackerPro;

  public LayoutDashboardAllDevicesBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialCardView btnGasDetector,
      @NonNull MaterialCardView btnRemoteSocket, @NonNull MaterialCardView btnSmokeDetector,
      @NonNull MaterialCardView btnVehicleTracker, @NonNull MaterialCardView btnVehicleTrackerObd,
      @NonNull MaterialCardView btnVehicleTrackerPro) {
    this.rootView = rootView;
    this.btnGasDetector = btnGasDetector;
    this.btnRemoteSocket = btnRemoteSocket;
    this.btnSmokeDetector = btnSmokeDetector;
    this.btnVehicleTracker = btnVehicleTracker;
    this.btnVehicleTrackerObd = btnVehicleTrackerObd;
    this.btnVehicleTrackerPro = btnVehicleTrackerPro;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDashboardAllDevicesBinding bind(@NonNull View rootView) {
    // Holds the id being checked at each step, so that after a break out of the labeled block the
    // exception can name exactly the id whose lookup came back null.
    int id;
    missingId: {
      id = R.id.btnGasDetector;
      // findChildViewById searches the views beneath rootView, not rootView itself, and yields
      // null when nothing matches; a match of another view type would throw ClassCastException on
      // this assignment.
      MaterialCardView btnGasDetector = ViewBindings.findChildViewById(rootView, id);
      if (btnGasDetector == null) {
        break missingId;
      }

      id = R.id.btnRemoteSocket;
      MaterialCardView btnRemoteSocket = ViewBindings.findChildViewById(rootView, id);
      if (btnRemoteSocket == null) {
        break missingId;
      }

      id = R.id.btnSmokeDetector;
      MaterialCardView btnSmokeDetector = ViewBindings.findChildViewById(rootView, id);
      if (btnSmokeDetector == null) {
        break missingId;
      }

      id = R.id.btnVehicleTracker;
      MaterialCardView btnVehicleTracker = ViewBindings.findChildViewById(rootView, id);
      if (btnVehicleTracker == null) {
        break missingId;
      }

      id = R.id.btnVehicleTrackerObd;
      MaterialCardView btnVehicleTrackerObd = ViewBindings.findChildViewById(rootView, id);
      if (btnVehicleTrackerObd == null) {
        break missingId;
      }

      id = R.id.btnVehicleTrackerPro;
      MaterialCardView btnVehicleTrackerPro = ViewBindings.findChildViewById(rootView, id);
      if (btnVehicleTrackerPro == null) {
        break missingId;
      }

      id = R.id.devicesAllDetailContainer;
      MaterialCardView devicesAllDetailContainer = ViewBindings.findChildViewById(rootView, id);
      if (devicesAllDetailContainer == null) {
        break missingId;
      }

      // The root itself must be a LinearLayoutCompat; any other type makes this cast throw
      // ClassCastException, which happens only after all the id checks have passed.
      LinearLayoutCompat rootView5 = (LinearLayoutCompat) rootView;

      return new LayoutDashboardAllDevicesBinding(rootView5, btnGasDetector, btnRemoteSocket,
          btnSmokeDetector, btnVehicleTracker, btnVehicleTrackerObd, btnVehicleTrackerPro);
    }
    // Reached only through a break. For example, if btnRemoteSocket is absent, the lookups stop
    // there and id still holds R.id.btnRemoteSocket. getResourceName then turns that id into the
    // qualified resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
