/*
 * Gives typed access to the two required child views of the activity_smart_switch_report_dashboard
 * layout, an ImageView and a MaterialCardView, under a LinearLayoutCompat root. inflate creates
 * the layout, attaches it only when asked and hands it to bind, which checks both ids in order. A
 * missing one ends in a NullPointerException naming it.
 */
package com.alberia.alo.databinding;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.alberia.alo.R;

public final class ActivitySmartSwitchReportDashboardBinding implements ViewBinding {
  /**
   * Private, so callers get the root only through getRoot.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final MaterialCardView btnDeviceOnOff;

  public ActivitySmartSwitchReportDashboardBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView backButton, @NonNull MaterialCardView btnDeviceOnOff) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.btnDeviceOnOff = btnDeviceOnOff;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySmartSwitchReportDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySmartSwitchReportDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned root is the layout's own view, which bind can cast;
    // attaching is done afterwards with addView when requested.
    View root = inflater.inflate(R.layout.activity_smart_switch_report_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySmartSwitchReportDashboardBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing child view.
    int id;
    // With only two lookups, the error can name just backButton, or btnDeviceOnOff when backButton
    // was found.
    missingId: {
      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.btnDeviceOnOff;
      MaterialCardView btnDeviceOnOff = ViewBindings.findChildViewById(rootView, id);
      if (btnDeviceOnOff == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat, or this cast throws ClassCastException.
      return new ActivitySmartSwitchReportDashboardBinding((LinearLayoutCompat) rootView, backButton, btnDeviceOnOff);
    }
    // The exception text carries a readable name such as com.alberia.alo:id/btnDeviceOnOff instead
    // of the integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
