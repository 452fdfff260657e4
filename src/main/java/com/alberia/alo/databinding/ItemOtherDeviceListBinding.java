/*
 * Builds a binding for R.layout.item_other_device_list through one inflate(inflater, parent) call
 * that inflates, validates and constructs in place, with no separate bind method and no attach
 * step. One child is an included layout, wrapped by LayoutAtDeviceListOptionsBinding.bind, so this
 * row's binding holds another binding. Lookups run in a fixed order, and the first one that
 * returns null is reported in a NullPointerException.
 */
package com.alberia.alo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alberia.alo.R;

public final class ItemOtherDeviceListBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageButton btnExpandable;
    /**
     * A nested binding created from the child view with id includedATOptions, not a view itself.
     */
    @NonNull
    public final LayoutAtDeviceListOptionsBinding includedATOptions;
    /**
     * The same object as rootView; inflate assigns the cast root here. The inflate parameter also
     * named parent is the container passed in, not this field.
     */
    @NonNull
    public final ConstraintLayout parent;
    @NonNull
    public final TextView tvDeviceName;
    @NonNull
    public final TextView tvTotalDevices;

    public ItemOtherDeviceListBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ImageButton btnExpandable,
            @NonNull LayoutAtDeviceListOptionsBinding includedATOptions,
            @NonNull ConstraintLayout parent,
            @NonNull TextView tvDeviceName,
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

    /**
     * parent only supplies layout params; the returned row is never added to it.
     */
    @NonNull
    public static ItemOtherDeviceListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_other_device_list, parent, false);

        int id;
        missingId:
        {
            id = R.id.btnExpandable;
            ImageButton btnExpandable = ViewBindings.findChildViewById(root, id);
            if (btnExpandable == null) {
                break missingId;
            }

            // The included view is found first and then passed to the nested bind. Any exception
            // from that call is not caught here and escapes inflate.
            id = R.id.includedATOptions;
            View includedATOptions = ViewBindings.findChildViewById(root, id);
            if (includedATOptions == null) {
                break missingId;
            }
            LayoutAtDeviceListOptionsBinding binding_includedATOptions = LayoutAtDeviceListOptionsBinding.bind(includedATOptions);

            // A missing ivDeviceIcon aborts with its id, like any other required child.
            id = R.id.ivDeviceIcon;
            ImageView ivDeviceIcon = ViewBindings.findChildViewById(root, id);
            if (ivDeviceIcon == null) {
                break missingId;
            }

            // This cast sits midway through the lookups, so a root of the wrong type fails here
            // before tvDeviceName and tvTotalDevices are checked.
            ConstraintLayout parent1 = (ConstraintLayout) root;

            id = R.id.tvDeviceName;
            TextView tvDeviceName = ViewBindings.findChildViewById(root, id);
            if (tvDeviceName == null) {
                break missingId;
            }

            id = R.id.tvTotalDevices;
            TextView tvTotalDevices = ViewBindings.findChildViewById(root, id);
            if (tvTotalDevices == null) {
                break missingId;
            }

            return new ItemOtherDeviceListBinding((ConstraintLayout) root, btnExpandable, binding_includedATOptions, parent1, tvDeviceName, tvTotalDevices);
        }
        // Names the failed id, for example com.alberia.alo:id/tvTotalDevices when only that view
        // is absent.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
