/*
 * Binds the smart socket options layout: seven MaterialCardView buttons inside a ConstraintLayout
 * root. inflate creates the view tree, optionally adds it to a parent, and hands it to bind. bind
 * finds each card by ID in a fixed order and, when every card is present, uses the given root as
 * the container. A missing card stops bind with an exception that names its ID, so callers never
 * receive a binding with null fields.
 */
package com.alberia.alo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.alberia.alo.R;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

public final class LayoutSmartSocketDeviceListOptionsBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView btnActivityLog;

  @NonNull
  public final MaterialCardView btnAlerts;

  @NonNull
  public final MaterialCardView btnDashboard;

  @NonNull
  public final MaterialCardView btnManual;

  @NonNull
  public final MaterialCardView btnReporting;

  @NonNull
  public final MaterialCardView btnSchedules;

  @NonNull
  public final MaterialCardView btnSettings;

  @NonNull
  public final ConstraintLayout smartSocketOptionContainer;

  public LayoutSmartSocketDeviceListOptionsBinding(@NonNull MaterialCardView btnActivityLog,
      @NonNull MaterialCardView btnAlerts, @NonNull MaterialCardView btnDashboard,
      @NonNull MaterialCardView btnManual, @NonNull MaterialCardView btnReporting,
      @NonNull MaterialCardView btnSchedules, @NonNull MaterialCardView btnSettings,
      @NonNull ConstraintLayout smartSocketOptionContainer) {
    this.btnActivityLog = btnActivityLog;
    this.btnAlerts = btnAlerts;
    this.btnDashboard = btnDashboard;
    this.btnManual = btnManual;
    this.btnReporting = btnReporting;
    this.btnSchedules = btnSchedules;
    this.btnSettings = btnSettings;
    this.smartSocketOptionContainer = smartSocketOptionContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return smartSocketOptionContainer;
  }

  @NonNull
  public static LayoutSmartSocketDeviceListOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, leaving the caller to add the returned root to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSmartSocketDeviceListOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater returns the inflated root, not the parent.
    // Attaching is done separately below.
    View root = inflater.inflate(R.layout.layout_smart_socket_device_list_options, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSmartSocketDeviceListOptionsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The seven cards are searched in this order. The first null breaks out of the block with id
    // naming that card, so later cards are never looked up.
    missingId: {
      id = R.id.btnActivityLog;
      MaterialCardView btnActivityLog = ViewBindings.findChildViewById(rootView, id);
      if (btnActivityLog == null) {
        break missingId;
      }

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

      id = R.id.btnManual;
      MaterialCardView btnManual = ViewBindings.findChildViewById(rootView, id);
      if (btnManual == null) {
        break missingId;
      }

      id = R.id.btnReporting;
      MaterialCardView btnReporting = ViewBindings.findChildViewById(rootView, id);
      if (btnReporting == null) {
        break missingId;
      }

      id = R.id.btnSchedules;
      MaterialCardView btnSchedules = ViewBindings.findChildViewById(rootView, id);
      if (btnSchedules == null) {
        break missingId;
      }

      id = R.id.btnSettings;
      MaterialCardView btnSettings = ViewBindings.findChildViewById(rootView, id);
      if (btnSettings == null) {
        break missingId;
      }

      // The container is not found by ID; the root view is cast instead. rootView must be a
      // ConstraintLayout or this throws ClassCastException, after all seven cards have resolved.
      ConstraintLayout smartSocketOptionContainer = (ConstraintLayout) rootView;
      // The arguments go in by position, and all seven cards share one type. Reordering them would
      // compile but would wire each field to the wrong card.
      return new LayoutSmartSocketDeviceListOptionsBinding(btnActivityLog, btnAlerts, btnDashboard, btnManual, btnReporting, btnSchedules, btnSettings, smartSocketOptionContainer);
    }
    // Example: with btnActivityLog and btnAlerts found but btnDashboard absent, id holds
    // R.id.btnDashboard, and its full resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
