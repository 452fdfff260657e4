/*
 * Binds a smoke-detector device-list row to typed fields: root ConstraintLayout, expand button,
 * name and count labels, and a nested binding for the included options panel. bind looks each
 * required view up by id in a fixed order. It creates the options binding from four card views
 * inside the included layout before finishing the row checks. The first missing view stops the
 * process with a NullPointerException carrying that view's resource name.
 */
package com.alberia.alo.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.alberia.alo.R;

public final class ItemDeviceListSmokeDetectorBinding implements ViewBinding {
    /**
     * Row root; getRoot returns it, and parent refers to the same view.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageButton btnExpandable;

    /**
     * Options-panel binding made from the alerts, dashboard, devices and manual cards.
     */
    @NonNull
    public final LayoutSmokeDetectorDeviceListOptionsBinding includedSmokeOptions;

    /**
     * Second reference to the root view, set from the same cast in bind.
     */
    @NonNull
    public final ConstraintLayout parent;

    @NonNull
    public final TextView tvDeviceName;
    @NonNull
    public final TextView tvTotalDevices;

    /**
     * Copies the arguments into fields unchecked; bind is what ensures they exist.
     */
    public ItemDeviceListSmokeDetectorBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton btnExpandable, @NonNull LayoutSmokeDetectorDeviceListOptionsBinding includedSmokeOptions, @NonNull ConstraintLayout parent, @NonNull TextView tvDeviceName, @NonNull TextView tvTotalDevices) {
        this.rootView = rootView;
        this.btnExpandable = btnExpandable;
        this.includedSmokeOptions = includedSmokeOptions;
        this.parent = parent;
        this.tvDeviceName = tvDeviceName;
        this.tvTotalDevices = tvTotalDevices;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Requires a ConstraintLayout root whose included options view is also a ConstraintLayout.
     * Every looked-up id must be present, or this method throws.
     */
    @NonNull
    public static ItemDeviceListSmokeDetectorBinding bind(@NonNull View rootView) {
        // id is updated before each row-level lookup so the throw at the end can name the failed
        // one.
        int id;
        missingId:
        {
            id = R.id.btnExpandable;
            ImageButton btnExpandable = ViewBindings.findChildViewById(rootView, id);
            if (btnExpandable != null) {
                id = R.id.includedSmokeOptions;
                View includedSmokeOptions = ViewBindings.findChildViewById(rootView, id);
                if (includedSmokeOptions != null) {
                    // Views of the included options layout
                    int optionId = R.id.btnAlerts;
                    // Cards are resolved only under the included view, and their ids are tracked
                    // in optionId.
                    MaterialCardView btnAlerts = ViewBindings.findChildViewById(includedSmokeOptions, optionId);
                    if (btnAlerts != null) {
                        optionId = R.id.btnDashboard;
                        MaterialCardView btnDashboard = ViewBindings.findChildViewById(includedSmokeOptions, optionId);
                        if (btnDashboard != null) {
                            optionId = R.id.btnDevices;
                            MaterialCardView btnDevices = ViewBindings.findChildViewById(includedSmokeOptions, optionId);
                            if (btnDevices != null) {
                                optionId = R.id.btnManual;
                                MaterialCardView btnManual = ViewBindings.findChildViewById(includedSmokeOptions, optionId);
                                if (btnManual != null) {
                                    // Reached only with all four cards found; argument order
                                    // matches the options binding's constructor.
                                    LayoutSmokeDetectorDeviceListOptionsBinding bindingIncludedSmokeOptions = new LayoutSmokeDetectorDeviceListOptionsBinding(btnAlerts, btnDashboard, btnDevices, btnManual, (ConstraintLayout) includedSmokeOptions);
                                    id = R.id.ivDeviceIcon;
                                    // The icon must be present for bind to continue to the name
                                    // and count views.
                                    ImageView ivDeviceIcon = ViewBindings.findChildViewById(rootView, id);
                                    if (ivDeviceIcon != null) {
                                        // parent is cast from rootView, so it is the identical
                                        // object stored as rootView.
                                        ConstraintLayout parent = (ConstraintLayout) rootView;
                                        id = R.id.tvDeviceName;
                                        TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
                                        if (tvDeviceName != null) {
                                            id = R.id.tvTotalDevices;
                                            TextView tvTotalDevices = ViewBindings.findChildViewById(rootView, id);
                                            if (tvTotalDevices != null) {
                                                // Successful exit once the icon, name and count
                                                // views are all found.
                                                return new ItemDeviceListSmokeDetectorBinding((ConstraintLayout) rootView, btnExpandable, bindingIncludedSmokeOptions, parent, tvDeviceName, tvTotalDevices);
                                            }
                                        }
                                    }
                                    // Taken when a row view after the cards is missing. It skips
                                    // the card throw, so the message uses id, e.g. ivDeviceIcon
                                    // when the icon is absent.
                                    break missingId;
                                }
                            }
                        }
                    }
                    // Reached when a card check fails. With btnAlerts present and btnDashboard
                    // absent, optionId names btnDashboard.
                    String missingOptionId = includedSmokeOptions.getResources().getResourceName(optionId);
                    throw new NullPointerException("Missing required view with ID: ".concat(missingOptionId));
                }
            }
        }
        // Covers a missing btnExpandable or includedSmokeOptions, and the break from the later row
        // checks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
