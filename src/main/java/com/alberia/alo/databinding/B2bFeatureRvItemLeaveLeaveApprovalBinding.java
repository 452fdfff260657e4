/*
 * Gives typed access to a leave-approval list item. This covers approve, cancel and view-details
 * cards, a parent card, six text labels and a divider view. A single inflate creates the item and
 * resolves twelve ids inline, keeping eleven of the views. The first id it cannot find ends the
 * search with an exception naming it. The item is never attached to parent here, and there is no
 * separate bind for reusing an existing view.
 */
package com.alberia.alo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.alberia.alo.R;

public final class B2bFeatureRvItemLeaveLeaveApprovalBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final MaterialCardView btnApproveLeave;

    @NonNull
    public final MaterialCardView btnCancelLeave;

    @NonNull
    public final MaterialCardView btnViewDetails;

    @NonNull
    public final MaterialCardView parent;

    @NonNull
    public final TextView tvAppliedOn;

    @NonNull
    public final TextView tvLeaveDates;

    @NonNull
    public final TextView tvLeaveType;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvNameIndex;

    @NonNull
    public final TextView tvStatus;

    /**
     * Typed as a plain View, so only View members such as visibility are available without a cast.
     */
    @NonNull
    public final View viewDetailsDivider;

    /**
     * The parameter order follows the field declarations. Four parameters are MaterialCardViews
     * and six are TextViews, so passing two of the same type in the wrong order still compiles but
     * binds the wrong views.
     */
    public B2bFeatureRvItemLeaveLeaveApprovalBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialCardView btnApproveLeave, @NonNull MaterialCardView btnCancelLeave,
            @NonNull MaterialCardView btnViewDetails, @NonNull MaterialCardView parent,
            @NonNull TextView tvAppliedOn, @NonNull TextView tvLeaveDates, @NonNull TextView tvLeaveType,
            @NonNull TextView tvName, @NonNull TextView tvNameIndex, @NonNull TextView tvStatus,
            @NonNull View viewDetailsDivider) {
        this.rootView = rootView;
        this.btnApproveLeave = btnApproveLeave;
        this.btnCancelLeave = btnCancelLeave;
        this.btnViewDetails = btnViewDetails;
        this.parent = parent;
        this.tvAppliedOn = tvAppliedOn;
        this.tvLeaveDates = tvLeaveDates;
        this.tvLeaveType = tvLeaveType;
        this.tvName = tvName;
        this.tvNameIndex = tvNameIndex;
        this.tvStatus = tvStatus;
        this.viewDetailsDivider = viewDetailsDivider;
    }

    /**
     * Returns the same root on every call. It is also exposed as the public rootView field.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * The inflater receives false, so parent only supplies layout params for the root. Adding the
     * returned root to a container is left to the caller.
     */
    @NonNull
    public static B2bFeatureRvItemLeaveLeaveApprovalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent) {
        View rootView = inflater.inflate(R.layout.b2b_feature_rv_item_leave_leave_approval, parent, false);
        int id;
        // Checks run in a fixed order. For example, if btnCancelLeave is absent, id stays at
        // R.id.btnCancelLeave and the ten lookups after it never run.
        missingId: {
            id = R.id.btnApproveLeave;
            MaterialCardView btnApproveLeave = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
            if (btnApproveLeave == null) {
                break missingId;
            }

            id = R.id.btnCancelLeave;
            MaterialCardView btnCancelLeave = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
            if (btnCancelLeave == null) {
                break missingId;
            }

            id = R.id.btnViewDetails;
            MaterialCardView btnViewDetails = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
            if (btnViewDetails == null) {
                break missingId;
            }

            id = R.id.parent;
            // Named parentCard because the method parameter is already called parent. The value
            // ends up in the field parent.
            MaterialCardView parentCard = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
            if (parentCard == null) {
                break missingId;
            }

            // parentCardBg is required in the layout but not kept in the binding
            id = R.id.parentCardBg;
            LinearLayoutCompat parentCardBg = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
            if (parentCardBg == null) {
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

            id = R.id.tvName;
            TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvNameIndex;
            TextView tvNameIndex = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvNameIndex == null) {
                break missingId;
            }

            id = R.id.tvStatus;
            TextView tvStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }

            id = R.id.viewDetailsDivider;
            // No cast is needed here because the field type is View, so any view type under this
            // id is accepted.
            View viewDetailsDivider = ViewBindings.findChildViewById(rootView, id);
            if (viewDetailsDivider == null) {
                break missingId;
            }

            // The cast requires the layout's top element to be a ConstraintLayout, otherwise it
            // throws ClassCastException even when all twelve lookups succeeded.
            return new B2bFeatureRvItemLeaveLeaveApprovalBinding((ConstraintLayout) rootView, btnApproveLeave,
                    btnCancelLeave, btnViewDetails, parentCard, tvAppliedOn, tvLeaveDates, tvLeaveType, tvName,
                    tvNameIndex, tvStatus, viewDetailsDivider);
        }
        // Reached only through a break. The exception message carries the full resource name of
        // the id that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
