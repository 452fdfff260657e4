/*
 * Wraps an already inflated asset-tracker row. bind looks up an expand button, an included options
 * layout, an icon and two text views, in that order. The include is wrapped through
 * LayoutAtDeviceListOptionsBinding.bind. bind passes the same ConstraintLayout as both rootView
 * and parent, so getRoot and the parent field return one object. Any missing id ends in a
 * NullPointerException that names it.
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

import com.alberia.alo.R;

public final class ItemDeviceListAssetTrackerBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageButton btnExpandable;

    @NonNull
    public final LayoutAtDeviceListOptionsBinding includedATOptions;

    /**
     * In bind this is the same object as rootView.
     */
    @NonNull
    public final ConstraintLayout parent;

    @NonNull
    public final TextView tvDeviceName;

    @NonNull
    public final TextView tvTotalDevices;

    /**
     * The first and fourth parameters are separate, but bind passes the same view to both.
     */
    public ItemDeviceListAssetTrackerBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageButton btnExpandable,
            @NonNull LayoutAtDeviceListOptionsBinding includedATOptions,
            @NonNull ConstraintLayout parent, @NonNull TextView tvDeviceName,
            @NonNull TextView tvTotalDevices) {
        this.rootView = rootView;
        this.btnExpandable = btnExpandable;
        this.includedATOptions = includedATOptions;
        this.parent = parent;
        this.tvDeviceName = tvDeviceName;
        this.tvTotalDevices = tvTotalDevices;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDeviceListAssetTrackerBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.btnExpandable;
            ImageButton btnExpandable = ViewBindings.findChildViewById(rootView, id);
            if (btnExpandable == null) {
                break missingId;
            }

            // The include is looked up by its include-tag id and kept as a plain View for the
            // nested binding.
            id = R.id.includedATOptions;
            View includedATOptions1 = ViewBindings.findChildViewById(rootView, id);
            if (includedATOptions1 == null) {
                break missingId;
            }
            // Runs only after the include has been found. An exception from the nested bind
            // propagates out of this method and skips the missingId path.
            LayoutAtDeviceListOptionsBinding includedATOptions = LayoutAtDeviceListOptionsBinding.bind(includedATOptions1);

            // ivDeviceIcon has to be present for binding to succeed. A layout without it fails
            // here with its id in the message.
            id = R.id.ivDeviceIcon;
            ImageView ivDeviceIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivDeviceIcon == null) {
                break missingId;
            }

            // The cast follows four lookups, so a wrong root type shows up as ClassCastException
            // only when those views exist.
            ConstraintLayout parent = (ConstraintLayout) rootView;

            id = R.id.tvDeviceName;
            TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
            if (tvDeviceName == null) {
                break missingId;
            }

            id = R.id.tvTotalDevices;
            TextView tvTotalDevices = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalDevices == null) {
                break missingId;
            }

            // parent is passed for both the root and the parent field.
            return new ItemDeviceListAssetTrackerBinding(parent, btnExpandable,
                    includedATOptions, parent, tvDeviceName, tvTotalDevices);
        }
        // With tvTotalDevices missing, getResourceName makes the message end in
        // ":id/tvTotalDevices".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
