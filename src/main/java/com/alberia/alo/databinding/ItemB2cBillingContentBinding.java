/*
 * Gives typed access to a billing card's root and nine of its child views. All the work happens in
 * one inflate method. It inflates the layout without attaching it, checks each required child by
 * id in a fixed order, casts the root to a card and passes the views it found to the constructor.
 * If a required id is absent, it throws a NullPointerException that names that id, so a binding it
 * returns has every field set. The returned root has no parent, and nothing here adds it to one.
 */
package com.alberia.alo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.alberia.alo.R;

public final class ItemB2cBillingContentBinding implements ViewBinding {
    /**
     * inflate sets this through a cast, so the top element of item_b2c_billing_content has to be a
     * MaterialCardView.
     */
    @NonNull
    public final MaterialCardView rootView;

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
    public final TextView tVExpiryDate;

    @NonNull
    public final TextView tvRemainingDays;

    @NonNull
    public final TextView tvSubscriptionPrice;

    @NonNull
    public final TextView tvVehicleIdentity;

    /**
     * Takes the views in field order and stores them without checks. Only inflate ensures they are
     * non-null before this runs.
     */
    public ItemB2cBillingContentBinding(@NonNull MaterialCardView rootView,
            @NonNull LinearLayoutCompat itemContainer, @NonNull AppCompatImageView ivVehicleType,
            @NonNull MaterialCardView remainingDaysContainer,
            @NonNull LinearLayoutCompat remainingDaysContainerParent,
            @NonNull AppCompatCheckBox scItem, @NonNull TextView tVExpiryDate,
            @NonNull TextView tvRemainingDays, @NonNull TextView tvSubscriptionPrice,
            @NonNull TextView tvVehicleIdentity) {
        this.rootView = rootView;
        this.itemContainer = itemContainer;
        this.ivVehicleType = ivVehicleType;
        this.remainingDaysContainer = remainingDaysContainer;
        this.remainingDaysContainerParent = remainingDaysContainerParent;
        this.scItem = scItem;
        this.tVExpiryDate = tVExpiryDate;
        this.tvRemainingDays = tvRemainingDays;
        this.tvSubscriptionPrice = tvSubscriptionPrice;
        this.tvVehicleIdentity = tvVehicleIdentity;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemB2cBillingContentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent) {
        // attachToRoot is false, so parent only supplies layout params for the card. A null parent
        // is allowed and leaves the card without container-derived params.
        View rootView = inflater.inflate(R.layout.item_b2c_billing_content, parent, false);
        int id;
        missingId: {
            // btnObdInfo is checked first, so a layout that lacks it fails here before any other
            // lookup runs.
            id = R.id.btnObdInfo;
            AppCompatImageButton btnObdInfo = ViewBindings.findChildViewById(rootView, id);
            if (btnObdInfo == null) {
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

            // The cast sits in the middle of the sequence. A root that is not a MaterialCardView
            // raises ClassCastException only after the first three lookups pass, so a missing
            // earlier child is still reported by id.
            MaterialCardView cardRoot = (MaterialCardView) rootView;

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

            id = R.id.tVExpiryDate;
            TextView tVExpiryDate = ViewBindings.findChildViewById(rootView, id);
            if (tVExpiryDate == null) {
                break missingId;
            }

            id = R.id.tvRemainingDays;
            TextView tvRemainingDays = ViewBindings.findChildViewById(rootView, id);
            if (tvRemainingDays == null) {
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

            // Reached only when all ten lookups succeed. cardRoot is the same object as the
            // inflated rootView.
            return new ItemB2cBillingContentBinding(cardRoot, itemContainer,
                    ivVehicleType, remainingDaysContainer, remainingDaysContainerParent, scItem,
                    tVExpiryDate, tvRemainingDays, tvSubscriptionPrice, tvVehicleIdentity);
        }
        // id still holds the last id tried. If every earlier view is present and
        // tvSubscriptionPrice is missing, the message ends in ":id/tvSubscriptionPrice".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
