/*
 * Gives typed access to a smart-socket device-list row: the root ConstraintLayout, its expand
 * button, the device-name and total-count text views, and a nested binding for the included
 * options panel. Instances come from the static bind, which searches the row for each required
 * view by resource id in a fixed order. It builds the options binding from seven card views inside
 * the included layout, and only then constructs the row binding. When a view is missing, bind
 * throws a NullPointerException whose message carries the full resource name of the first id not
 * found.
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

public final class ItemDeviceListSmartSocketBinding implements ViewBinding {
    /**
     * Root returned by getRoot. bind passes the same view here and as parent.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageButton btnExpandable;

    /**
     * Binding for the included options layout, built in bind from its seven option cards.
     */
    @NonNull
    public final LayoutSmartSocketDeviceListOptionsBinding includedSwitchOptions;

    /**
     * Same object as rootView, exposed under a second name.
     */
    @NonNull
    public final ConstraintLayout parent;

    @NonNull
    public final TextView tvDeviceName;
    @NonNull
    public final TextView tvTotalDevices;

    /**
     * Stores the views as given without checks. Callers other than bind must themselves pass views
     * that belong to one inflated row.
     */
    public ItemDeviceListSmartSocketBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton btnExpandable, @NonNull LayoutSmartSocketDeviceListOptionsBinding includedSwitchOptions, @NonNull ConstraintLayout parent, @NonNull TextView tvDeviceName, @NonNull TextView tvTotalDevices) {
        this.rootView = rootView;
        this.btnExpandable = btnExpandable;
        this.includedSwitchOptions = includedSwitchOptions;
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
     * Requires rootView to be a ConstraintLayout, and the view with id includedSwitchOptions to be
     * a ConstraintLayout too, each holding the views looked up below. A missing view throws
     * NullPointerException; a wrong root type throws ClassCastException.
     */
    @NonNull
    public static ItemDeviceListSmartSocketBinding bind(@NonNull View rootView) {
        // id tracks the row-level lookup in progress so the last throw can name it. optionId below
        // does the same for the cards inside the included layout.
        int id;
        missingId:
        {
            id = R.id.btnExpandable;
            ImageButton btnExpandable = ViewBindings.findChildViewById(rootView, id);
            if (btnExpandable != null) {
                id = R.id.includedSwitchOptions;
                View includedSwitchOptions = ViewBindings.findChildViewById(rootView, id);
                if (includedSwitchOptions != null) {
                    // Views of the included options layout
                    int optionId = R.id.btnActivityLog;
                    // Each card is searched only within the included view's subtree, so a view
                    // with the same id elsewhere in the row is not picked up.
                    MaterialCardView btnActivityLog = ViewBindings.findChildViewById(includedSwitchOptions, optionId);
                    if (btnActivityLog != null) {
                        optionId = R.id.btnAlerts;
                        MaterialCardView btnAlerts = ViewBindings.findChildViewById(includedSwitchOptions, optionId);
                        if (btnAlerts != null) {
                            optionId = R.id.btnDashboard;
                            MaterialCardView btnDashboard = ViewBindings.findChildViewById(includedSwitchOptions, optionId);
                            if (btnDashboard != null) {
                                optionId = R.id.btnManual;
                                MaterialCardView btnManual = ViewBindings.findChildViewById(includedSwitchOptions, optionId);
                                if (btnManual != null) {
                                    optionId = R.id.btnReporting;
                                    MaterialCardView btnReporting = ViewBindings.findChildViewById(includedSwitchOptions, optionId);
                                    if (btnReporting != null) {
                                        optionId = R.id.btnSchedules;
                                        MaterialCardView btnSchedules = ViewBindings.findChildViewById(includedSwitchOptions, optionId);
                                        if (btnSchedules != null) {
                                            optionId = R.id.btnSettings;
                                            MaterialCardView btnSettings = ViewBindings.findChildViewById(includedSwitchOptions, optionId);
                                            if (btnSettings != null) {
                                                // Built only when all seven cards are found. The
                                                // arguments are passed in the order the constructor
                                                // expects: activity log, alerts, dashboard, manual,
                                                // reporting, schedules, settings, then the included
                                                // root.
                                                LayoutSmartSocketDeviceListOptionsBinding bindingIncludedSwitchOptions = new LayoutSmartSocketDeviceListOptionsBinding(btnActivityLog, btnAlerts, btnDashboard, btnManual, btnReporting, btnSchedules, btnSettings, (ConstraintLayout) includedSwitchOptions);
                                                id = R.id.ivDeviceIcon;
                                                // ivDeviceIcon must exist before the name and count
                                                // views are looked up; its absence ends bind with an
                                                // error naming it.
                                                ImageView ivDeviceIcon = ViewBindings.findChildViewById(rootView, id);
                                                if (ivDeviceIcon != null) {
                                                    ConstraintLayout parent = (ConstraintLayout) rootView;
                                                    id = R.id.tvDeviceName;
                                                    TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
                                                    if (tvDeviceName != null) {
                                                        id = R.id.tvTotalDevices;
                                                        TextView tvTotalDevices = ViewBindings.findChildViewById(rootView, id);
                                                        if (tvTotalDevices != null) {
                                                            // rootView is cast again and passed as both rootView
                                                            // and parent, so the two fields refer to one view.
                                                            return new ItemDeviceListSmartSocketBinding((ConstraintLayout) rootView, btnExpandable, bindingIncludedSwitchOptions, parent, tvDeviceName, tvTotalDevices);
                                                        }
                                                    }
                                                }
                                                // Reached when ivDeviceIcon, tvDeviceName or
                                                // tvTotalDevices is missing. The break bypasses the
                                                // card-error throw, so the message uses id. For
                                                // example, if only tvTotalDevices is absent, the
                                                // message names tvTotalDevices.
                                                break missingId;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Reached by falling out of the card checks, with optionId holding the first
                    // missing card. With btnActivityLog and btnAlerts present but btnDashboard
                    // absent, the message names btnDashboard.
                    String missingOptionId = includedSwitchOptions.getResources().getResourceName(optionId);
                    throw new NullPointerException("Missing required view with ID: ".concat(missingOptionId));
                }
            }
        }
        // Handles a missing btnExpandable or includedSwitchOptions, and the break from the later
        // row checks. In each case id is the first view in check order that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
