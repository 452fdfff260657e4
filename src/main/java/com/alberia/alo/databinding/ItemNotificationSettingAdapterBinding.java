/*
 * Binds R.layout.item_notification_setting_adapter, a ConstraintLayout row that pairs a checkbox
 * with a text label. Both inflate overloads end in bind, which requires both ids and throws,
 * naming whichever is missing first.
 */
package com.alberia.alo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import com.alberia.alo.R;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.checkbox.MaterialCheckBox;

public final class ItemNotificationSettingAdapterBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Must be a MaterialCheckBox or subclass in the layout for the typed assignment in bind to
     * succeed.
     */
    @NonNull
    public final MaterialCheckBox actionCheckBox;
    @NonNull
    public final TextView notificationTypeTV;

    public ItemNotificationSettingAdapterBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull MaterialCheckBox actionCheckBox,
            @NonNull TextView notificationTypeTV) {
        this.rootView = rootView;
        this.actionCheckBox = actionCheckBox;
        this.notificationTypeTV = notificationTypeTV;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

  @NonNull
  public static ItemNotificationSettingAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached row; no parent is available for layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotificationSettingAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is created unattached; the explicit addView below handles attaching.
    View root = inflater.inflate(R.layout.item_notification_setting_adapter, parent, false);
    if (attachToParent) {
      // Only runs when attachToParent is true, and then parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotificationSettingAdapterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The checkbox is looked up first. If both views are absent, the error names actionCheckBox.
      id = R.id.actionCheckBox;
      MaterialCheckBox actionCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (actionCheckBox == null) {
        break missingId;
      }

      id = R.id.notificationTypeTV;
      TextView notificationTypeTV = ViewBindings.findChildViewById(rootView, id);
      if (notificationTypeTV == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout happens only after both children are found.
      return new ItemNotificationSettingAdapterBinding((ConstraintLayout) rootView, actionCheckBox, notificationTypeTV);
    }
    // The resource name of the failed id, such as com.alberia.alo:id/notificationTypeTV, goes into
    // the message.
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
