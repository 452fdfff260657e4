/*
 * Gives typed access to a dialog layout for adding a gas-sniffer device. It holds an add-device
 * card, two TextInputLayouts and two TextInputEditTexts, one pair for the device name and one for
 * the location. inflate creates the layout and passes the root to bind. bind resolves the five
 * children in order and builds the binding, or throws an exception naming the first missing id.
 */
package com.alberia.alo.databinding;

import androidx.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.alberia.alo.R;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class DialogAddGasSnifferBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialCardView btnAddDevice;
    /**
     * In Material text fields, the TextInputLayout shows the hint and error while the
     * TextInputEditText holds the entered text. Both parts of each field are kept as separate
     * fields for that reason.
     */
    @NonNull
    public final TextInputLayout deviceNameLayout;
    @NonNull
    public final TextInputEditText etDeviceName;
    @NonNull
    public final TextInputEditText etLocation;
    @NonNull
    public final TextInputLayout locationLayout;

    /**
     * Parameters of the same type come in pairs: deviceNameLayout with locationLayout, and
     * etDeviceName with etLocation. Swapping the two members of a pair still compiles but binds
     * the name field to the location views.
     */
    public DialogAddGasSnifferBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialCardView btnAddDevice,
            @NonNull TextInputLayout deviceNameLayout, @NonNull TextInputEditText etDeviceName,
            @NonNull TextInputEditText etLocation, @NonNull TextInputLayout locationLayout) {
        this.rootView = rootView;
        this.btnAddDevice = btnAddDevice;
        this.deviceNameLayout = deviceNameLayout;
        this.etDeviceName = etDeviceName;
        this.etLocation = etLocation;
        this.locationLayout = locationLayout;
    }

    /**
     * Returns the same root on every call, typed as ConstraintLayout.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Uses no parent, so the root's layout_ attributes are not resolved against any container.
     */
    @NonNull
    public static DialogAddGasSnifferBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater always receives false, and the root is added only when attachToParent is true.
     * In that case parent must be non-null or addView fails.
     */
    @NonNull
    public static DialogAddGasSnifferBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_add_gas_sniffer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogAddGasSnifferBinding bind(@NonNull View rootView) {
        // Breaks out of the block with the id of the first missing child view.
        int id;
        missingId: {
            id = R.id.btnAddDevice;
            MaterialCardView btnAddDevice = ViewBindings.findChildViewById(rootView, id);
            if (btnAddDevice == null) {
                break missingId;
            }

            id = R.id.deviceNameLayout;
            TextInputLayout deviceNameLayout = ViewBindings.findChildViewById(rootView, id);
            if (deviceNameLayout == null) {
                break missingId;
            }

            id = R.id.etDeviceName;
            TextInputEditText etDeviceName = ViewBindings.findChildViewById(rootView, id);
            if (etDeviceName == null) {
                break missingId;
            }

            // For example, if etLocation is missing, the three earlier views are found first, the
            // break leaves id at R.id.etLocation, and locationLayout is never looked up.
            id = R.id.etLocation;
            TextInputEditText etLocation = ViewBindings.findChildViewById(rootView, id);
            if (etLocation == null) {
                break missingId;
            }

            id = R.id.locationLayout;
            TextInputLayout locationLayout = ViewBindings.findChildViewById(rootView, id);
            if (locationLayout == null) {
                break missingId;
            }

            // The cast throws ClassCastException if rootView is not a ConstraintLayout, even when
            // all five children were found.
            return new DialogAddGasSnifferBinding((ConstraintLayout) rootView, btnAddDevice, deviceNameLayout, etDeviceName, etLocation, locationLayout);
        }
        // Reached only through a break. getResourceName turns the failed int id into a full name
        // such as com.alberia.alo:id/etLocation for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
