/*
 * Inflates item_b2b_billing_content, a MaterialCardView row, and binds ten child views: two
 * MaterialCardViews, a LinearLayoutCompat, an image view and six text views. Both inflate
 * overloads end in bind, which looks the ten children up in field order and casts the root only
 * after all are found. The first lookup that returns null ends the search and yields a
 * NullPointerException with that id's resource name.
 */
package com.alberia.alo.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.alberia.alo.R;

public final class ItemB2bBillingContentBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  /**
   * Typed as MaterialCardView, so the view under the btnPay id must be a card or a subclass, or
   * bind throws ClassCastException at the assignment.
   */
  @NonNull
  public final MaterialCardView btnPay;

  @NonNull
  public final AppCompatImageView ivVehicleType;

  /**
   * A second MaterialCardView found by id below the root, separate from rootView.
   */
  @NonNull
  public final MaterialCardView remainingDaysContainer;

  /**
   * Resolved on its own id, separately from remainingDaysContainer.
   */
  @NonNull
  public final LinearLayoutCompat remainingDaysContainerParent;

  /**
   * Note the capital V in tVCreditLimit and tVCreditLimitTitle; these names match
   * R.id.tVCreditLimit and R.id.tVCreditLimitTitle used in bind.
   */
  @NonNull
  public final TextView tVCreditLimit;

  @NonNull
  public final TextView tVCreditLimitTitle;

  @NonNull
  public final TextView tvRemainingDays;

  @NonNull
  public final TextView tvRenewDate;

  @NonNull
  public final TextView tvSubscriptionPrice;

  @NonNull
  public final TextView tvVehicleIdentity;

  /**
   * Parameter order matches field order, with rootView first.
   */
  public ItemB2bBillingContentBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView btnPay, @NonNull AppCompatImageView ivVehicleType,
      @NonNull MaterialCardView remainingDaysContainer,
      @NonNull LinearLayoutCompat remainingDaysContainerParent, @NonNull TextView tVCreditLimit,
      @NonNull TextView tVCreditLimitTitle, @NonNull TextView tvRemainingDays,
      @NonNull TextView tvRenewDate, @NonNull TextView tvSubscriptionPrice,
      @NonNull TextView tvVehicleIdentity) {
    this.rootView = rootView;
    this.btnPay = btnPay;
    this.ivVehicleType = ivVehicleType;
    this.remainingDaysContainer = remainingDaysContainer;
    this.remainingDaysContainerParent = remainingDaysContainerParent;
    this.tVCreditLimit = tVCreditLimit;
    this.tVCreditLimitTitle = tVCreditLimitTitle;
    this.tvRemainingDays = tvRemainingDays;
    this.tvRenewDate = tvRenewDate;
    this.tvSubscriptionPrice = tvSubscriptionPrice;
    this.tvVehicleIdentity = tvVehicleIdentity;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemB2bBillingContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemB2bBillingContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the card itself, which bind casts.
    View root = inflater.inflate(R.layout.item_b2b_billing_content, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemB2bBillingContentBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.btnPay;
      // btnPay is checked first, so a layout that lacks it fails before any other child is looked
      // up.
      MaterialCardView btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.ivVehicleType;
      AppCompatImageView ivVehicleType = ViewBindings.findChildViewById(rootView, id);
      if (ivVehicleType == null) {
        break missingId;
      }

      id = R.id.remainingDaysContainer;
      MaterialCardView remainingDaysContainer = ViewBindings.findChildViewById(rootView, id);
      if (remainingDaysContainer == null) {
        break missingId;
      }

      id = R.id.remainingDaysContainerParent;
      LinearLayoutCompat remainingDaysContainerParent = ViewBindings.findChildViewById(rootView, id);
      if (remainingDaysContainerParent == null) {
        break missingId;
      }

      // Looks up tVCreditLimit, the child that follows remainingDaysContainerParent in the lookup
      // order.
      id = R.id.tVCreditLimit;
      TextView tVCreditLimit = ViewBindings.findChildViewById(rootView, id);
      if (tVCreditLimit == null) {
        break missingId;
      }

      id = R.id.tVCreditLimitTitle;
      TextView tVCreditLimitTitle = ViewBindings.findChildViewById(rootView, id);
      if (tVCreditLimitTitle == null) {
        break missingId;
      }

      id = R.id.tvRemainingDays;
      TextView tvRemainingDays = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainingDays == null) {
        break missingId;
      }

      id = R.id.tvRenewDate;
      TextView tvRenewDate = ViewBindings.findChildViewById(rootView, id);
      if (tvRenewDate == null) {
        break missingId;
      }

      id = R.id.tvSubscriptionPrice;
      TextView tvSubscriptionPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscriptionPrice == null) {
        break missingId;
      }

      id = R.id.tvVehicleIdentity;
      TextView tvVehicleIdentity = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleIdentity == null) {
        break missingId;
      }

      // With ten lookups, the cast of the root happens last; a root that is not a MaterialCardView
      // throws ClassCastException only after every child is found.
      return new ItemB2bBillingContentBinding((MaterialCardView) rootView, btnPay, ivVehicleType, remainingDaysContainer, remainingDaysContainerParent, tVCreditLimit, tVCreditLimitTitle, tvRemainingDays, tvRenewDate, tvSubscriptionPrice, tvVehicleIdentity);
    }
    // Example: if the first six lookups succeed and tvRemainingDays is missing, id is
    // R.id.tvRemainingDays and the message ends in id/tvRemainingDays.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
