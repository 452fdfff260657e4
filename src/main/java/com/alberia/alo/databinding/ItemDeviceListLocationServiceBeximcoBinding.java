/*
 * Wraps an inflated device-list row whose root is a ConstraintLayout, giving typed access to its
 * expand button and to a nested binding for the included options panel. Instances come from the
 * static bind, which searches the row's children by resource id in a fixed order and builds the
 * options binding from eight card views found inside the included layout. Only after that does
 * bind construct and return the row binding. A missing view anywhere in the chain ends in a
 * NullPointerException naming the first id not found.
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

/**
 * Device list for AT(Location service) device
 */
public final class ItemDeviceListLocationServiceBeximcoBinding implements ViewBinding {
    /**
     * Root of the row. bind assigns it from the same view it was given, and getRoot returns it.
     */
    @NonNull
    public final ConstraintLayout parent;
    @NonNull
    public final ImageButton btnExpandable;
    /**
     * Nested binding for the included options layout, holding the eight option cards located
     * inside it.
     */
    @NonNull
    public final LayoutLocationServiceBeximcoDeviceListOptionsBinding includedATOptions;

    /**
     * Stores the three views as given and checks none of them. bind is the path that ensures they
     * are non-null and come from one inflated row.
     */
    public ItemDeviceListLocationServiceBeximcoBinding(@NonNull ImageButton btnExpandable, @NonNull LayoutLocationServiceBeximcoDeviceListOptionsBinding includedATOptions, @NonNull ConstraintLayout parent) {
        this.btnExpandable = btnExpandable;
        this.includedATOptions = includedATOptions;
        this.parent = parent;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.parent;
    }

    /**
     * Requires rootView to be a ConstraintLayout with children btnExpandable, includedATOptions,
     * ivDeviceIcon and tvDeviceName. The included view must also be a ConstraintLayout holding all
     * eight option cards. Otherwise this method throws.
     */
    @NonNull
    public static ItemDeviceListLocationServiceBeximcoBinding bind(@NonNull View rootView) {
        // id holds the row-level id currently being looked up, so that the final throw can name it
        // after any failed row lookup.
        int id;
        // Leaving this labeled block without returning means a row-level view was missing, and id
        // names that view.
        missingId:
        {
            id = R.id.btnExpandable;
            ImageButton btnExpandable = ViewBindings.findChildViewById(rootView, id);
            if (btnExpandable != null) {
                id = R.id.includedATOptions;
                View includedATOptions = ViewBindings.findChildViewById(rootView, id);
                if (includedATOptions != null) {
                    // Views of the included options layout
                    int optionId = R.id.btnAttendance;
                    // Cards are searched only inside the included view. A missing card is tracked
                    // in optionId rather than id, and is reported by the throw that follows the
                    // nested checks.
                    MaterialCardView btnAttendance = ViewBindings.findChildViewById(includedATOptions, optionId);
                    if (btnAttendance != null) {
                        optionId = R.id.btnControlPanel;
                        MaterialCardView btnControlPanel = ViewBindings.findChildViewById(includedATOptions, optionId);
                        if (btnControlPanel != null) {
                            optionId = R.id.btnHistory;
                            MaterialCardView btnHistory = ViewBindings.findChildViewById(includedATOptions, optionId);
                            if (btnHistory != null) {
                                optionId = R.id.btnIncident;
                                MaterialCardView btnIncident = ViewBindings.findChildViewById(includedATOptions, optionId);
                                if (btnIncident != null) {
                                    optionId = R.id.btnMap;
                                    MaterialCardView btnMap = ViewBindings.findChildViewById(includedATOptions, optionId);
                                    if (btnMap != null) {
                                        optionId = R.id.btnPlaces;
                                        MaterialCardView btnPlaces = ViewBindings.findChildViewById(includedATOptions, optionId);
                                        if (btnPlaces != null) {
                                            optionId = R.id.btnTask;
                                            MaterialCardView btnTask = ViewBindings.findChildViewById(includedATOptions, optionId);
                                            if (btnTask != null) {
                                                optionId = R.id.btnVisitHistory;
                                                MaterialCardView btnVisitHistory = ViewBindings.findChildViewById(includedATOptions, optionId);
                                                if (btnVisitHistory != null) {
                                                    // The options binding is built only after all eight
                                                    // cards are found. The cast assumes the included
                                                    // layout's root is a ConstraintLayout; any other
                                                    // type throws ClassCastException.
                                                    LayoutLocationServiceBeximcoDeviceListOptionsBinding bindingIncludedATOptions = new LayoutLocationServiceBeximcoDeviceListOptionsBinding(btnAttendance, btnControlPanel, btnHistory, btnIncident, btnMap, btnPlaces, btnTask, btnVisitHistory, (ConstraintLayout) includedATOptions);
                                                    id = R.id.ivDeviceIcon;
                                                    // The icon and name views must both be present
                                                    // before the binding is returned. The result keeps
                                                    // the expand button, the options binding and the
                                                    // root.
                                                    ImageView ivDeviceIcon = ViewBindings.findChildViewById(rootView, id);
                                                    if (ivDeviceIcon != null) {
                                                        // parent is the same object as rootView, cast here.
                                                        // A root of any other type throws
                                                        // ClassCastException.
                                                        ConstraintLayout parent = (ConstraintLayout) rootView;
                                                        id = R.id.tvDeviceName;
                                                        TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
                                                        if (tvDeviceName != null) {
                                                            return new ItemDeviceListLocationServiceBeximcoBinding(btnExpandable, bindingIncludedATOptions, parent);
                                                        }
                                                    }
                                                    // Reached when ivDeviceIcon or tvDeviceName is
                                                    // missing. Breaking the label skips the option-card
                                                    // throw, so the final throw reports the row-level
                                                    // id. For example, when only tvDeviceName is absent,
                                                    // the message names tvDeviceName.
                                                    break missingId;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Reached only by falling out of the card checks, with optionId holding the
                    // first card that was not found. For example, if btnAttendance and
                    // btnControlPanel are found but btnHistory is not, the message names
                    // btnHistory.
                    String missingOptionId = includedATOptions.getResources().getResourceName(optionId);
                    throw new NullPointerException("Missing required view with ID: ".concat(missingOptionId));
                }
            }
        }
        // Reached when btnExpandable or includedATOptions is missing, or through the break above.
        // id is the last lookup tried, which is the first missing view in check order.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
