/*
 * Holds five option cards and their ConstraintLayout container from
 * layout_alo_circle_device_list_options. There is no rootView field: the root is kept as
 * vtsOptionContainer and returned by getRoot. inflate builds the tree, and bind finds the five
 * cards by id, then casts the root, constructing the holder only when each card exists. The first
 * missing card ends bind with a NullPointerException naming its id.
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

public final class LayoutAloCircleDeviceListOptionsBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView btnAttendance;

  @NonNull
  public final MaterialCardView btnControlPanel;

  @NonNull
  public final MaterialCardView btnIncident;

  @NonNull
  public final MaterialCardView btnPlaces;

  @NonNull
  public final MaterialCardView btnTask;

  @NonNull
  public final ConstraintLayout vtsOptionContainer;

  /**
   * All five cards share the MaterialCardView type, so a reordered call compiles but stores, for
   * example, the btnPlaces view in btnTask. Keep the order used in bind.
   */
  public LayoutAloCircleDeviceListOptionsBinding(@NonNull MaterialCardView btnAttendance,
      @NonNull MaterialCardView btnControlPanel, @NonNull MaterialCardView btnIncident,
      @NonNull MaterialCardView btnPlaces, @NonNull MaterialCardView btnTask,
      @NonNull ConstraintLayout vtsOptionContainer) {
    this.btnAttendance = btnAttendance;
    this.btnControlPanel = btnControlPanel;
    this.btnIncident = btnIncident;
    this.btnPlaces = btnPlaces;
    this.btnTask = btnTask;
    this.vtsOptionContainer = vtsOptionContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return vtsOptionContainer;
  }

  @NonNull
  public static LayoutAloCircleDeviceListOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAloCircleDeviceListOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching separately after inflating with false keeps the returned root as the container,
    // not the parent; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_alo_circle_device_list_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAloCircleDeviceListOptionsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.btnAttendance;
      MaterialCardView btnAttendance = ViewBindings.findChildViewById(rootView, id);
      if (btnAttendance == null) {
        break missingId;
      }

      id = R.id.btnControlPanel;
      MaterialCardView btnControlPanel = ViewBindings.findChildViewById(rootView, id);
      if (btnControlPanel == null) {
        break missingId;
      }

      id = R.id.btnIncident;
      MaterialCardView btnIncident = ViewBindings.findChildViewById(rootView, id);
      if (btnIncident == null) {
        break missingId;
      }

      id = R.id.btnPlaces;
      MaterialCardView btnPlaces = ViewBindings.findChildViewById(rootView, id);
      if (btnPlaces == null) {
        break missingId;
      }

      id = R.id.btnTask;
      MaterialCardView btnTask = ViewBindings.findChildViewById(rootView, id);
      if (btnTask == null) {
        break missingId;
      }

      // The cast comes after all lookups, so a missing card is reported before a wrong root type
      // fails here with ClassCastException.
      ConstraintLayout vtsOptionContainer = (ConstraintLayout) rootView;
      return new LayoutAloCircleDeviceListOptionsBinding(btnAttendance, btnControlPanel, btnIncident, btnPlaces, btnTask, vtsOptionContainer);
    }
    // Example: if btnIncident is missing, btnAttendance and btnControlPanel were found, btnPlaces
    // and btnTask are not searched, and the message names btnIncident.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
