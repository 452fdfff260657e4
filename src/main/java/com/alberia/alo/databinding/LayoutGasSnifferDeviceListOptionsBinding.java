/*
 * Binds an options panel whose root ConstraintLayout holds seven MaterialCardView buttons. Both
 * inflate overloads create the panel from its layout resource and finish by calling bind. bind
 * checks the seven ids in a fixed order and throws with the first missing id's resource name;
 * otherwise it stores the views. getRoot returns gsOptionContainer, which is the root itself.
 */
package com.alberia.alo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.alberia.alo.R;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;

public final class LayoutGasSnifferDeviceListOptionsBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView btnAlerts;

  @NonNull
  public final MaterialCardView btnDashboard;

  @NonNull
  public final MaterialCardView btnDevices;

  @NonNull
  public final MaterialCardView btnHistory;

  @NonNull
  public final MaterialCardView btnLog;

  @NonNull
  public final MaterialCardView btnManual;

  @NonNull
  public final MaterialCardView btnSettings;

  /**
   * Holds the root view itself rather than a child found by id; getRoot returns this field.
   */
  @NonNull
  public final ConstraintLayout gsOptionContainer;

  public LayoutGasSnifferDeviceListOptionsBinding(@NonNull MaterialCardView btnAlerts,
      @NonNull MaterialCardView btnDashboard, @NonNull MaterialCardView btnDevices,
      @NonNull MaterialCardView btnHistory, @NonNull MaterialCardView btnLog,
      @NonNull MaterialCardView btnManual, @NonNull MaterialCardView btnSettings,
      @NonNull ConstraintLayout gsOptionContainer) {
    this.btnAlerts = btnAlerts;
    this.btnDashboard = btnDashboard;
    this.btnDevices = btnDevices;
    this.btnHistory = btnHistory;
    this.btnLog = btnLog;
    this.btnManual = btnManual;
    this.btnSettings = btnSettings;
    this.gsOptionContainer = gsOptionContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return gsOptionContainer;
  }

  @NonNull
  public static LayoutGasSnifferDeviceListOptionsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup searches beneath rootView only; the first null result breaks out with id still
    // naming that view.
    missingId: {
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

      id = R.id.btnDevices;
      MaterialCardView btnDevices = ViewBindings.findChildViewById(rootView, id);
      if (btnDevices == null) {
        break missingId;
      }

      id = R.id.btnHistory;
      MaterialCardView btnHistory = ViewBindings.findChildViewById(rootView, id);
      if (btnHistory == null) {
        break missingId;
      }

      id = R.id.btnLog;
      MaterialCardView btnLog = ViewBindings.findChildViewById(rootView, id);
      if (btnLog == null) {
        break missingId;
      }

      id = R.id.btnManual;
      MaterialCardView btnManual = ViewBindings.findChildViewById(rootView, id);
      if (btnManual == null) {
        break missingId;
      }

      id = R.id.btnSettings;
      MaterialCardView btnSettings = ViewBindings.findChildViewById(rootView, id);
      if (btnSettings == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after all
      // seven lookups have succeeded; the cast root becomes gsOptionContainer.
      ConstraintLayout rootView8 = (ConstraintLayout) rootView;

      return new LayoutGasSnifferDeviceListOptionsBinding(btnAlerts, btnDashboard, btnDevices,
          btnHistory, btnLog, btnManual, btnSettings, rootView8);
    }
    // Reached only through a break. For example, if btnLog is absent, btnManual and btnSettings
    // are never looked up, and the message gives btnLog's qualified resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutGasSnifferDeviceListOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the inflated panel comes back detached from
    // any view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGasSnifferDeviceListOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so here the parent only supplies
    // layout params, and root is always the panel's own root rather than the parent. A true
    // attachToParent therefore requires a non-null parent for the addView call below.
    View root = inflater.inflate(R.layout.layout_gas_sniffer_device_list_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a missing id throws only after the panel has already been
    // added to the parent.
    return bind(root);
  }
}
