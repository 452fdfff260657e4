/*
 * Gives typed access to a card layout's root and ten of its child views, so callers can reach them
 * without repeated id lookups. The path runs through inflate, which builds the view tree from the
 * layout resource and may add it to a parent, and then through bind, which looks up each child by
 * id in a fixed order and passes the results to the constructor. A binding is created only when
 * every lookup returns a view. The first id that is not found ends the process with a
 * NullPointerException that names it. The fields are final, so a binding stays tied to the tree it
 * was built from.
 */
package com.alberia.alo.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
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

public final class ItemB2bWifiBalanceBillingContentBinding implements ViewBinding {
    /**
     * bind fills this by casting the view it was given, so the layout's top element has to be a
     * MaterialCardView; getRoot returns this object.
     */
    @NonNull
    public final MaterialCardView rootView;

    @NonNull
    public final MaterialCardView inSufficientBalanceContainer;

    @NonNull
    public final LinearLayoutCompat itemContainer;

    @NonNull
    public final AppCompatImageView ivVehicleType;

    @NonNull
    public final MaterialCardView remainingDaysContainer;

    @NonNull
    public final LinearLayoutCompat remainingDaysContainerParent;

    @NonNull
    public final AppCompatCheckBox scItem;

    @NonNull
    public final TextView tVCreditLimit;

    @NonNull
    public final TextView tvInternetBalance;

    @NonNull
    public final TextView tvRemainingDays;

    @NonNull
    public final TextView tvVehicleIdentity;

    /**
     * Stores the views as given and does not check them. The bind path is what ensures each
     * argument is non-null before this is called.
     */
    public ItemB2bWifiBalanceBillingContentBinding(@NonNull MaterialCardView rootView,
            @NonNull MaterialCardView inSufficientBalanceContainer,
            @NonNull LinearLayoutCompat itemContainer, @NonNull AppCompatImageView ivVehicleType,
            @NonNull MaterialCardView remainingDaysContainer,
            @NonNull LinearLayoutCompat remainingDaysContainerParent,
            @NonNull AppCompatCheckBox scItem, @NonNull TextView tVCreditLimit,
            @NonNull TextView tvInternetBalance, @NonNull TextView tvRemainingDays,
            @NonNull TextView tvVehicleIdentity) {
        this.rootView = rootView;
        this.inSufficientBalanceContainer = inSufficientBalanceContainer;
        this.itemContainer = itemContainer;
        this.ivVehicleType = ivVehicleType;
        this.remainingDaysContainer = remainingDaysContainer;
        this.remainingDaysContainerParent = remainingDaysContainerParent;
        this.scItem = scItem;
        this.tVCreditLimit = tVCreditLimit;
        this.tvInternetBalance = tvInternetBalance;
        this.tvRemainingDays = tvRemainingDays;
        this.tvVehicleIdentity = tvVehicleIdentity;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

  @NonNull
  public static ItemB2bWifiBalanceBillingContentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the card gets no layout params from a container, and attachToParent is
    // false, so addView is never reached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemB2bWifiBalanceBillingContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false lets the inflater create layout params that
    // suit parent, while the attach decision is left to the flag below.
    View root = inflater.inflate(R.layout.item_b2b_wifi_balance_billing_content, parent, false);
    // When the flag is true, parent has to be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the inflated root whether or not it was just attached.
    return bind(root);
  }

  @NonNull
  public static ItemB2bWifiBalanceBillingContentBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing child view.
    int id;
    // id is reassigned before each lookup, so after a break it holds exactly the view that came
    // back null. The checks run in field order, so if both scItem and tvRemainingDays are missing,
    // the message names scItem.
    missingId: {
      id = R.id.inSufficientBalanceContainer;
      MaterialCardView inSufficientBalanceContainer = ViewBindings.findChildViewById(rootView, id);
      if (inSufficientBalanceContainer == null) {
        break missingId;
      }

      id = R.id.itemContainer;
      LinearLayoutCompat itemContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemContainer == null) {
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

      id = R.id.scItem;
      AppCompatCheckBox scItem = ViewBindings.findChildViewById(rootView, id);
      if (scItem == null) {
        break missingId;
      }

      id = R.id.tVCreditLimit;
      TextView tVCreditLimit = ViewBindings.findChildViewById(rootView, id);
      if (tVCreditLimit == null) {
        break missingId;
      }

      id = R.id.tvInternetBalance;
      TextView tvInternetBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvInternetBalance == null) {
        break missingId;
      }

      id = R.id.tvRemainingDays;
      TextView tvRemainingDays = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainingDays == null) {
        break missingId;
      }

      id = R.id.tvVehicleIdentity;
      TextView tvVehicleIdentity = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleIdentity == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed. The cast throws ClassCastException if rootView
      // is not a MaterialCardView.
      return new ItemB2bWifiBalanceBillingContentBinding((MaterialCardView) rootView, inSufficientBalanceContainer, itemContainer, ivVehicleType, remainingDaysContainer, remainingDaysContainerParent, scItem, tVCreditLimit, tvInternetBalance, tvRemainingDays, tvVehicleIdentity);
    }
    // getResourceName returns the package:type/entry form, so a missing tvInternetBalance gives a
    // message ending in ":id/tvInternetBalance".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
