/*
 * Gives typed access to a subscription history card: its root, one image and four text views. A
 * single inflate method inflates the layout unattached, casts the root to a card and then checks
 * the required children by id in a fixed order. If any child is missing, it throws a
 * NullPointerException that names it. When all are found it returns a binding, and the binding's
 * view fields are all non-null.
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

public final class ItemB2cSubscriptionHistoryBinding implements ViewBinding {
    /**
     * Cast from the inflated root inside inflate, so the layout's top element has to be a
     * MaterialCardView.
     */
    @NonNull
    public final MaterialCardView rootView;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvSubscriptionPrice;

    @NonNull
    public final TextView tvSubscriptionType;

    @NonNull
    public final TextView tvVehicleName;

    /**
     * The root comes last here, unlike its place among the fields, so positional callers must pass
     * the card after the four text views.
     */
    public ItemB2cSubscriptionHistoryBinding(@NonNull ImageView ivIcon, @NonNull TextView tvDate,
            @NonNull TextView tvSubscriptionPrice, @NonNull TextView tvSubscriptionType,
            @NonNull TextView tvVehicleName, @NonNull MaterialCardView rootView) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.tvDate = tvDate;
        this.tvSubscriptionPrice = tvSubscriptionPrice;
        this.tvSubscriptionType = tvSubscriptionType;
        this.tvVehicleName = tvVehicleName;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemB2cSubscriptionHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent) {
        // attachToRoot is false, so the card is not added to parent. parent only shapes its layout
        // params and may be null.
        View rootView = inflater.inflate(R.layout.item_b2c_subscription_history, parent, false);
        int id;
        missingId: {
            // The cast runs before any lookup, so a root that is not a card raises
            // ClassCastException even if every child exists.
            MaterialCardView cardRoot = (MaterialCardView) rootView;

            id = R.id.ivIcon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            // notificationContainer has to be present for binding to succeed. A layout without it
            // fails here, and its id appears in the message.
            id = R.id.notificationContainer;
            LinearLayout notificationContainer = ViewBindings.findChildViewById(rootView, id);
            if (notificationContainer == null) {
                break missingId;
            }

            id = R.id.tvDate;
            TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tvSubscriptionPrice;
            TextView tvSubscriptionPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvSubscriptionPrice == null) {
                break missingId;
            }

            id = R.id.tvSubscriptionType;
            TextView tvSubscriptionType = ViewBindings.findChildViewById(rootView, id);
            if (tvSubscriptionType == null) {
                break missingId;
            }

            id = R.id.tvVehicleName;
            TextView tvVehicleName = ViewBindings.findChildViewById(rootView, id);
            if (tvVehicleName == null) {
                break missingId;
            }

            // Arguments follow the constructor's order, with cardRoot in last place.
            return new ItemB2cSubscriptionHistoryBinding(ivIcon, tvDate, tvSubscriptionPrice,
                    tvSubscriptionType, tvVehicleName, cardRoot);
        }
        // A missing tvVehicleName gives a message ending in ":id/tvVehicleName", because
        // getResourceName returns the full package:type/entry name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
