/*
 * Binds a scanner layout made of a scan button and an included driver item, exposing the included
 * part as its own nested binding. bind checks each id in turn and delegates the included view to
 * ItemBgbDriverScannerBinding.bind. It throws an exception naming the first id that is missing.
 */
package com.alberia.alo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alberia.alo.R;
import com.google.android.material.card.MaterialCardView;

public final class LayoutBgbScannerBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView btnScan;

  /**
   * A nested binding rather than a plain view, so the included layout's children are reached
   * through that binding's own fields.
   */
  @NonNull
  public final ItemBgbDriverScannerBinding includeDriverItem;

  @NonNull
  public final ConstraintLayout parent;

  public LayoutBgbScannerBinding(@NonNull MaterialCardView btnScan,
      @NonNull ItemBgbDriverScannerBinding includeDriverItem, @NonNull ConstraintLayout parent) {
    this.btnScan = btnScan;
    this.includeDriverItem = includeDriverItem;
    this.parent = parent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return parent;
  }

  @NonNull
  public static LayoutBgbScannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnScan;
      MaterialCardView btnScan = ViewBindings.findChildViewById(rootView, id);
      if (btnScan == null) {
        break missingId;
      }

      id = R.id.includeDriverItem;
      View includeDriverItem = ViewBindings.findChildViewById(rootView, id);
      if (includeDriverItem == null) {
        break missingId;
      }
      // Only the include's root id is checked here; checking the views inside it is left to
      // ItemBgbDriverScannerBinding.bind.
      ItemBgbDriverScannerBinding binding_includeDriverItem = ItemBgbDriverScannerBinding.bind(includeDriverItem);

      // Cast last, after both lookups, so missing ids are reported before a root that is not a
      // ConstraintLayout raises ClassCastException.
      ConstraintLayout parent = (ConstraintLayout) rootView;

      return new LayoutBgbScannerBinding(btnScan, binding_includeDriverItem, parent);
    }
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
