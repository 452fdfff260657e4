/*
 * Builds bindings for R.layout.item_moko_switch_device_list through a single inflate(inflater,
 * parent) that inflates, checks the five child ids and constructs the object in one step. There is
 * no separate bind method for wrapping an already inflated view. The returned root is never
 * attached to parent, so the caller adds it if needed.
 */
package com.alberia.alo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.alberia.alo.R;

public final class ItemMokoSwitchDeviceListBinding implements ViewBinding {
    @NonNull
    public final MaterialCardView rootView;

    @NonNull
    public final LinearLayout deviceStatusContainer;
    @NonNull
    public final AppCompatImageView ivDeviceImage;
    @NonNull
    public final TextView tvDeviceName;
    @NonNull
    public final TextView tvIgnition;
    @NonNull
    public final TextView tvLocationName;

    /**
     * Stores the views without checking them; inflate calls it only once every lookup has
     * succeeded.
     */
    public ItemMokoSwitchDeviceListBinding(
            @NonNull MaterialCardView rootView,
            @NonNull LinearLayout deviceStatusContainer,
            @NonNull AppCompatImageView ivDeviceImage,
            @NonNull TextView tvDeviceName,
            @NonNull TextView tvIgnition,
            @NonNull TextView tvLocationName) {
        this.rootView = rootView;
        this.deviceStatusContainer = deviceStatusContainer;
        this.ivDeviceImage = ivDeviceImage;
        this.tvDeviceName = tvDeviceName;
        this.tvIgnition = tvIgnition;
        this.tvLocationName = tvLocationName;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    /**
     * parent only supplies layout params; the row always comes back detached.
     */
    @NonNull
    public static ItemMokoSwitchDeviceListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_moko_switch_device_list, parent, false);

        // Holds the id of the current lookup, so after a break it names the view that was not
        // found.
        int id;
        missingId:
        {
            // The container is checked first, then the image, device name, ignition and location
            // text views, which fixes which id is reported on failure.
            id = R.id.deviceStatusContainer;
            LinearLayout deviceStatusContainer = ViewBindings.findChildViewById(root, id);
            if (deviceStatusContainer == null) {
                break missingId;
            }

            id = R.id.ivDeviceImage;
            AppCompatImageView ivDeviceImage = ViewBindings.findChildViewById(root, id);
            if (ivDeviceImage == null) {
                break missingId;
            }

            id = R.id.tvDeviceName;
            TextView tvDeviceName = ViewBindings.findChildViewById(root, id);
            if (tvDeviceName == null) {
                break missingId;
            }

            id = R.id.tvIgnition;
            TextView tvIgnition = ViewBindings.findChildViewById(root, id);
            if (tvIgnition == null) {
                break missingId;
            }

            id = R.id.tvLocationName;
            TextView tvLocationName = ViewBindings.findChildViewById(root, id);
            if (tvLocationName == null) {
                break missingId;
            }

            // The root cast happens last, so a missing child is reported even when the root is not
            // a MaterialCardView.
            return new ItemMokoSwitchDeviceListBinding((MaterialCardView) root, deviceStatusContainer, ivDeviceImage, tvDeviceName, tvIgnition, tvLocationName);
        }
        // Builds the message from the resource name of the last id tried.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
