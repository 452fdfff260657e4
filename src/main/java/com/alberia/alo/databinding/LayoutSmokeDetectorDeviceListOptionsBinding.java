/*
 * Binds a four-button options panel whose root ConstraintLayout is itself the gsOptionContainer
 * field and the getRoot result. The inflate overloads inflate the layout without attaching it,
 * optionally add it to a parent, and then hand the root to bind. bind resolves the four
 * MaterialCardView buttons by id and throws if any is missing.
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

public final class LayoutSmokeDetectorDeviceListOptionsBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView btnAlerts;

  @NonNull
  public final MaterialCardView btnDashboard;

  @NonNull
  public final MaterialCardView btnDevices;

  @NonNull
  public final MaterialCardView btnManual;

  @NonNull
  public final ConstraintLayout gsOptionContainer;

  /**
   * All four buttons share one type, so the compiler cannot catch arguments passed in the wrong
   * order.
   */
  public LayoutSmokeDetectorDeviceListOptionsBinding(@NonNull MaterialCardView btnAlerts,
      @NonNull MaterialCardView btnDashboard, @NonNull MaterialCardView btnDevices,
      @NonNull MaterialCardView btnManual, @NonNull ConstraintLayout gsOptionContainer) {
    this.btnAlerts = btnAlerts;
    this.btnDashboard = btnDashboard;
    this.btnDevices = btnDevices;
    this.btnManual = btnManual;
    this.gsOptionContainer = gsOptionContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return gsOptionContainer;
  }

  @NonNull
  public static LayoutSmokeDetectorDeviceListOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not built from a parent and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSmokeDetectorDeviceListOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build the root's layout params from parent,
    // while attaching happens separately below; attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.layout_smoke_detector_device_list_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a layout missing a button throws even though its root is already
    // inside parent.
    return bind(root);
  }

  @NonNull
  public static LayoutSmokeDetectorDeviceListOptionsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each break leaves id set to the button found missing; a layout without btnDevices, for
    // example, reaches the throw with id equal to R.id.btnDevices.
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

      id = R.id.btnManual;
      MaterialCardView btnManual = ViewBindings.findChildViewById(rootView, id);
      if (btnManual == null) {
        break missingId;
      }

      // Cast only after all four buttons are found; a root of another type throws
      // ClassCastException here.
      ConstraintLayout gsOptionContainer = (ConstraintLayout) rootView;
      return new LayoutSmokeDetectorDeviceListOptionsBinding(btnAlerts, btnDashboard, btnDevices, btnManual, gsOptionContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
