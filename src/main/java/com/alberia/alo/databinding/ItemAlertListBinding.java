/*
 * Inflates item_alert_list and binds its MaterialCardView root plus six child views for one alert
 * row. The lookups sit in the two-argument inflate and not in a bind method, and the
 * three-argument overload calls it first and attaches afterwards. It returns a filled binding, or
 * throws a NullPointerException naming the first id it could not find.
 */
package com.alberia.alo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.alberia.alo.R;

public final class ItemAlertListBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final TextView alertBody;

  @NonNull
  public final TextView alertTitle;

  /**
   * Refers to the same object as rootView, because both come from one cast of the inflated root.
   */
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout notificationContainer;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTime;

  /**
   * Parameter order differs from field order: the views come first and the two MaterialCardView
   * arguments last, rootView before cardView.
   */
  public ItemAlertListBinding(@NonNull ImageView ivIcon,
      @NonNull LinearLayout notificationContainer, @NonNull TextView alertBody,
      @NonNull TextView alertTitle, @NonNull TextView tvDate, @NonNull TextView tvTime,
      @NonNull MaterialCardView rootView, @NonNull MaterialCardView cardView) {
    this.rootView = rootView;
    this.alertBody = alertBody;
    this.alertTitle = alertTitle;
    this.cardView = cardView;
    this.ivIcon = ivIcon;
    this.notificationContainer = notificationContainer;
    this.tvDate = tvDate;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAlertListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching comes after the lookups, so a layout that is missing a child throws before
    // anything is added to parent.
    ItemAlertListBinding binding = inflate(inflater, parent);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(binding.getRoot());
    }
    return binding;
  }

  @NonNull
  public static ItemAlertListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // attachToRoot false makes root the layout's own root view, which the lookups and the cast
    // below depend on.
    View root = inflater.inflate(R.layout.item_alert_list, parent, false);
    int id;
    missingId: {
      id = R.id.alertBody;
      TextView alertBody = ViewBindings.findChildViewById(root, id);
      if (alertBody == null) {
        break missingId;
      }

      id = R.id.alertTitle;
      TextView alertTitle = ViewBindings.findChildViewById(root, id);
      if (alertTitle == null) {
        break missingId;
      }

      // A root that is not a MaterialCardView throws ClassCastException here, after alertBody and
      // alertTitle have been found; a cast failure is not a break, so it never reaches the
      // missing-id message.
      MaterialCardView cardView = (MaterialCardView) root;

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(root, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.notificationContainer;
      LinearLayout notificationContainer = ViewBindings.findChildViewById(root, id);
      if (notificationContainer == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(root, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(root, id);
      if (tvTime == null) {
        break missingId;
      }

      // cardView is passed twice, so it fills both the rootView and the cardView parameters.
      return new ItemAlertListBinding(ivIcon, notificationContainer, alertBody, alertTitle,
          tvDate, tvTime, cardView, cardView);
    }
    // The local String has the same name as the block label; Java keeps labels in a namespace of
    // their own, so the two do not clash.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
