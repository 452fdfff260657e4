/*
 * Gives typed access to a leave-history list item: a card and five labels for applied date, leave
 * dates, leave type, number of days and status. There is one entry point, inflate, which creates
 * the item from the layout and resolves the children inline. There is no bind method, so an
 * existing view cannot be re-bound, and there is no attach option, so this class never adds the
 * item to parent. A missing child ends the search with an exception naming its id.
 */
package com.alberia.alo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.alberia.alo.R;

public final class B2bFeatureRvItemLeaveHistoryBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final MaterialCardView parent;

    @NonNull
    public final TextView tvAppliedOn;

    @NonNull
    public final TextView tvLeaveDates;

    @NonNull
    public final TextView tvLeaveType;

    @NonNull
    public final TextView tvNumberOfDays;

    @NonNull
    public final TextView tvStatus;

    /**
     * The parameter order follows the field declarations. Five of the parameters are TextViews, so
     * swapping two of them still compiles but fills the wrong fields.
     */
    public B2bFeatureRvItemLeaveHistoryBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialCardView parent, @NonNull TextView tvAppliedOn, @NonNull TextView tvLeaveDates,
            @NonNull TextView tvLeaveType, @NonNull TextView tvNumberOfDays, @NonNull TextView tvStatus) {
        this.rootView = rootView;
        this.parent = parent;
        this.tvAppliedOn = tvAppliedOn;
        this.tvLeaveDates = tvLeaveDates;
        this.tvLeaveType = tvLeaveType;
        this.tvNumberOfDays = tvNumberOfDays;
        this.tvStatus = tvStatus;
    }

    /**
     * Returns the same ConstraintLayout root on every call. It is also reachable as the public
     * rootView field.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * parent is used only to compute the root's layout params, because the inflater receives
     * false. The caller is responsible for adding the returned root to a container.
     */
    @NonNull
    public static B2bFeatureRvItemLeaveHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent) {
        View rootView = inflater.inflate(R.layout.b2b_feature_rv_item_leave_history, parent, false);
        int id;
        missingId: {
            // btnDetails is required in the layout but not kept in the binding
            id = R.id.btnDetails;
            // Each lookup is cast to its declared type, so a view of another type under that id
            // throws ClassCastException rather than returning null.
            AppCompatImageView btnDetails = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (btnDetails == null) {
                break missingId;
            }

            // The card is held in parentCard because the method parameter is already named parent,
            // and a local with the same name would not compile. The card is then stored in the
            // field parent.
            id = R.id.parent;
            MaterialCardView parentCard = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
            if (parentCard == null) {
                break missingId;
            }

            id = R.id.tvAppliedOn;
            TextView tvAppliedOn = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvAppliedOn == null) {
                break missingId;
            }

            id = R.id.tvLeaveDates;
            TextView tvLeaveDates = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvLeaveDates == null) {
                break missingId;
            }

            id = R.id.tvLeaveType;
            TextView tvLeaveType = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvLeaveType == null) {
                break missingId;
            }

            id = R.id.tvNumberOfDays;
            TextView tvNumberOfDays = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvNumberOfDays == null) {
                break missingId;
            }

            id = R.id.tvStatus;
            TextView tvStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }

            // Seven ids were checked, but six views are passed on, because btnDetails is not part
            // of the binding. The root must be a ConstraintLayout for this cast to succeed.
            return new B2bFeatureRvItemLeaveHistoryBinding((ConstraintLayout) rootView, parentCard, tvAppliedOn,
                    tvLeaveDates, tvLeaveType, tvNumberOfDays, tvStatus);
        }
        // Reached only through a break. id still holds the failed id, and getResourceName turns it
        // into the name shown in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
