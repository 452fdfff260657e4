/*
 * Inflates item_alert_settings_device_settings, whose root is a LinearLayoutCompat, and binds five
 * child views: a divider, an icon, a SwitchCompat and two text views. Both inflate overloads end
 * in bind. bind looks the children up in declaration order, stops at the first one it cannot find
 * and reports it by resource name in a NullPointerException.
 */
package com.alberia.alo.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import com.alberia.alo.R;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

public final class ItemAlertSettingsDeviceSettingsBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  /**
   * Typed as plain View, so a view of any class under the divider id satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivNotificationIcon;

  /**
   * findChildViewById is generic, so a view of another class under the scAction id fails with
   * ClassCastException at the assignment in bind, not with the missing-view message.
   */
  @NonNull
  public final SwitchCompat scAction;

  @NonNull
  public final TextView tvItemDescription;

  @NonNull
  public final TextView tvItemTitle;

  public ItemAlertSettingsDeviceSettingsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull View divider, @NonNull ImageView ivNotificationIcon, @NonNull SwitchCompat scAction,
      @NonNull TextView tvItemDescription, @NonNull TextView tvItemTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivNotificationIcon = ivNotificationIcon;
    this.scAction = scAction;
    this.tvItemDescription = tvItemDescription;
    this.tvItemTitle = tvItemTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAlertSettingsDeviceSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attaches nothing; the caller adds the root wherever it is
    // needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAlertSettingsDeviceSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that root is the row itself; when attaching, the explicit addView
    // below does it.
    View root = inflater.inflate(R.layout.item_alert_settings_device_settings, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAlertSettingsDeviceSettingsBinding bind(@NonNull View rootView) {
    // id is written before every break, which lets the compiler accept its use after the labeled
    // block.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ivNotificationIcon;
      ImageView ivNotificationIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivNotificationIcon == null) {
        break missingId;
      }

      id = R.id.scAction;
      SwitchCompat scAction = ViewBindings.findChildViewById(rootView, id);
      if (scAction == null) {
        break missingId;
      }

      id = R.id.tvItemDescription;
      TextView tvItemDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvItemDescription == null) {
        break missingId;
      }

      id = R.id.tvItemTitle;
      TextView tvItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTitle == null) {
        break missingId;
      }

      // The root cast runs only after the five lookups succeed.
      return new ItemAlertSettingsDeviceSettingsBinding((LinearLayoutCompat) rootView, divider, ivNotificationIcon, scAction, tvItemDescription, tvItemTitle);
    }
    // Example: if divider, ivNotificationIcon and scAction are found but tvItemDescription is not,
    // id is R.id.tvItemDescription and the message ends in id/tvItemDescription.
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
