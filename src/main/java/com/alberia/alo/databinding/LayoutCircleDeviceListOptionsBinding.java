/*
 * Binds an options panel of nine MaterialCardView buttons inside a ConstraintLayout. inflate
 * creates the tree from layout_circle_device_list_options and hands it to bind. bind finds each
 * button among the root's descendants in a fixed order and throws an exception naming the first
 * absent id. Otherwise it builds the binding with the root itself as vtsOptionContainer, which
 * getRoot returns.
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

public final class LayoutCircleDeviceListOptionsBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView btnAlerts;

  @NonNull
  public final MaterialCardView btnControlPanel;

  @NonNull
  public final MaterialCardView btnDashboard;

  @NonNull
  public final MaterialCardView btnExpenses;

  @NonNull
  public final MaterialCardView btnGeoFencing;

  @NonNull
  public final MaterialCardView btnHistory;

  @NonNull
  public final MaterialCardView btnMap;

  @NonNull
  public final MaterialCardView btnMembers;

  @NonNull
  public final MaterialCardView btnReport;

  /**
   * The root passed to bind, cast rather than looked up.
   */
  @NonNull
  public final ConstraintLayout vtsOptionContainer;

  /**
   * All nine buttons share one type, so positional mistakes compile; the order here is
   * alphabetical by name with the container last, and bind follows it.
   */
  public LayoutCircleDeviceListOptionsBinding(@NonNull MaterialCardView btnAlerts,
      @NonNull MaterialCardView btnControlPanel, @NonNull MaterialCardView btnDashboard,
      @NonNull MaterialCardView btnExpenses, @NonNull MaterialCardView btnGeoFencing,
      @NonNull MaterialCardView btnHistory, @NonNull MaterialCardView btnMap,
      @NonNull MaterialCardView btnMembers, @NonNull MaterialCardView btnReport,
      @NonNull ConstraintLayout vtsOptionContainer) {
    this.btnAlerts = btnAlerts;
    this.btnControlPanel = btnControlPanel;
    this.btnDashboard = btnDashboard;
    this.btnExpenses = btnExpenses;
    this.btnGeoFencing = btnGeoFencing;
    this.btnHistory = btnHistory;
    this.btnMap = btnMap;
    this.btnMembers = btnMembers;
    this.btnReport = btnReport;
    this.vtsOptionContainer = vtsOptionContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return vtsOptionContainer;
  }

  /**
   * Shorthand for inflating with no parent and no attachment; the caller places getRoot() into a
   * hierarchy.
   */
  @NonNull
  public static LayoutCircleDeviceListOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since addView is called on it; parent is still
   * passed to the inflater so it can create matching layout parameters.
   */
  @NonNull
  public static LayoutCircleDeviceListOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout's root, the one bind needs, rather
    // than parent.
    View root = inflater.inflate(R.layout.layout_circle_device_list_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A button that exists under its id but is not a MaterialCardView fails with ClassCastException
   * at its assignment, because the lookup result is cast to the declared type.
   */
  @NonNull
  public static LayoutCircleDeviceListOptionsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.btnAlerts;
      MaterialCardView btnAlerts = ViewBindings.findChildViewById(rootView, id);
      if (btnAlerts == null) {
        break missingId;
      }

      id = R.id.btnControlPanel;
      MaterialCardView btnControlPanel = ViewBindings.findChildViewById(rootView, id);
      if (btnControlPanel == null) {
        break missingId;
      }

      id = R.id.btnDashboard;
      MaterialCardView btnDashboard = ViewBindings.findChildViewById(rootView, id);
      if (btnDashboard == null) {
        break missingId;
      }

      id = R.id.btnExpenses;
      MaterialCardView btnExpenses = ViewBindings.findChildViewById(rootView, id);
      if (btnExpenses == null) {
        break missingId;
      }

      id = R.id.btnGeoFencing;
      MaterialCardView btnGeoFencing = ViewBindings.findChildViewById(rootView, id);
      if (btnGeoFencing == null) {
        break missingId;
      }

      id = R.id.btnHistory;
      MaterialCardView btnHistory = ViewBindings.findChildViewById(rootView, id);
      if (btnHistory == null) {
        break missingId;
      }

      id = R.id.btnMap;
      MaterialCardView btnMap = ViewBindings.findChildViewById(rootView, id);
      if (btnMap == null) {
        break missingId;
      }

      id = R.id.btnMembers;
      MaterialCardView btnMembers = ViewBindings.findChildViewById(rootView, id);
      if (btnMembers == null) {
        break missingId;
      }

      id = R.id.btnReport;
      MaterialCardView btnReport = ViewBindings.findChildViewById(rootView, id);
      if (btnReport == null) {
        break missingId;
      }

      // The root is cast only after every button was found, so missing ids are reported before a
      // wrong root type shows up as ClassCastException.
      ConstraintLayout vtsOptionContainer = (ConstraintLayout) rootView;
      return new LayoutCircleDeviceListOptionsBinding(btnAlerts, btnControlPanel, btnDashboard, btnExpenses, btnGeoFencing, btnHistory, btnMap, btnMembers, btnReport, vtsOptionContainer);
    }
    // id keeps the failed lookup; for example, R.id.btnMembers becomes
    // com.alberia.alo:id/btnMembers in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
