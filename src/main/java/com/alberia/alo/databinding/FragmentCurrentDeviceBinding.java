/*
 * Binds the views of the fragment_current_device layout to typed fields, using one inflate method
 * that both creates the tree and resolves its children. Each required child is found by id in
 * turn; the first one missing ends the labelled block and raises an exception naming that id. Two
 * ids, cardView1 and tvActivateAudioListenIn, must be present, but their views are not passed to
 * the constructor. The empty-state child is wrapped in a nested binding. Unlike the other bindings
 * here, rootView is a public field, and there is no separate bind method or attach flag.
 */
package com.alberia.alo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.alberia.alo.R;

public final class FragmentCurrentDeviceBinding implements ViewBinding {
    /**
     * Public as well as returned by getRoot, so callers may read it directly.
     */
    @NonNull
    public final LinearLayoutCompat rootView;

    @NonNull
    public final MaterialCardView btnExtendSubscription;

    @NonNull
    public final MaterialCardView btnRefreshNow;

    @NonNull
    public final LinearLayoutCompat deviceCountContainer;

    @NonNull
    public final PlaceHolderEmptyViewBinding emptyViewPlaceHolder;

    @NonNull
    public final LinearLayoutCompat paymentContainer;

    @NonNull
    public final LinearLayoutCompat rvContainer;

    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final Spinner spinnerDeviceSubCategory;

    @NonNull
    public final SwipeRefreshLayout srList;

    @NonNull
    public final TextView tvNoOfDevices;

    @NonNull
    public final TextView tvPayableAmount;

    @NonNull
    public final TextView tvSelectAll;

    /**
     * Stores arguments purely by position into the fields in declaration order, whatever the
     * parameters are named. The fourth argument, a LinearLayoutCompat, becomes
     * deviceCountContainer, and the last three TextViews become tvNoOfDevices, tvPayableAmount and
     * tvSelectAll. inflate passes them in exactly that order.
     */
    public FragmentCurrentDeviceBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull MaterialCardView btnExtendSubscription,
            @NonNull MaterialCardView btnRefreshNow, @NonNull LinearLayoutCompat cardView1,
            @NonNull PlaceHolderEmptyViewBinding deviceCountContainer,
            @NonNull LinearLayoutCompat emptyViewPlaceHolder,
            @NonNull LinearLayoutCompat paymentContainer, @NonNull RecyclerView rvContainer,
            @NonNull Spinner rvList, @NonNull SwipeRefreshLayout spinnerDeviceSubCategory,
            @NonNull TextView srList, @NonNull TextView tvActivateAudioListenIn,
            @NonNull TextView tvNoOfDevices) {
        this.rootView = rootView;
        this.btnExtendSubscription = btnExtendSubscription;
        this.btnRefreshNow = btnRefreshNow;
        this.deviceCountContainer = cardView1;
        this.emptyViewPlaceHolder = deviceCountContainer;
        this.paymentContainer = emptyViewPlaceHolder;
        this.rvContainer = paymentContainer;
        this.rvList = rvContainer;
        this.spinnerDeviceSubCategory = rvList;
        this.srList = spinnerDeviceSubCategory;
        this.tvNoOfDevices = srList;
        this.tvPayableAmount = tvActivateAudioListenIn;
        this.tvSelectAll = tvNoOfDevices;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCurrentDeviceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent) {
        // A given parent only supplies LayoutParams for the root. The root is never attached here,
        // so the caller must add it.
        View root = inflater.inflate(R.layout.fragment_current_device, parent, false);
        // id is assigned before the block so that the first lookup and the failure path share it.
        // Each later step overwrites id before its own search.
        int id = R.id.btnExtendSubscription;
        missingId: {
            MaterialCardView btnExtendSubscription = ViewBindings.findChildViewById(root, id);
            if (btnExtendSubscription == null) {
                break missingId;
            }

            id = R.id.btnRefreshNow;
            MaterialCardView btnRefreshNow = ViewBindings.findChildViewById(root, id);
            if (btnRefreshNow == null) {
                break missingId;
            }

            // Required in the layout, but not kept in the binding
            id = R.id.cardView1;
            MaterialCardView cardView1 = ViewBindings.findChildViewById(root, id);
            if (cardView1 == null) {
                break missingId;
            }

            id = R.id.deviceCountContainer;
            LinearLayoutCompat deviceCountContainer = ViewBindings.findChildViewById(root, id);
            if (deviceCountContainer == null) {
                break missingId;
            }

            id = R.id.emptyViewPlaceHolder;
            // Fetched as a plain View, because only the nested binding built from it is stored.
            View deviceListContainer = ViewBindings.findChildViewById(root, id);
            if (deviceListContainer == null) {
                break missingId;
            }
            // The wrap happens right after the null check, so a placeholder is never bound when it
            // is missing.
            PlaceHolderEmptyViewBinding placeholderContainer = PlaceHolderEmptyViewBinding.bind(deviceListContainer);

            id = R.id.paymentContainer;
            LinearLayoutCompat paymentContainer = ViewBindings.findChildViewById(root, id);
            if (paymentContainer == null) {
                break missingId;
            }

            id = R.id.rvContainer;
            LinearLayoutCompat rvContainer = ViewBindings.findChildViewById(root, id);
            if (rvContainer == null) {
                break missingId;
            }

            id = R.id.rvList;
            RecyclerView rvList = ViewBindings.findChildViewById(root, id);
            if (rvList == null) {
                break missingId;
            }

            id = R.id.spinnerDeviceSubCategory;
            Spinner spinnerDeviceSubCategory = ViewBindings.findChildViewById(root, id);
            if (spinnerDeviceSubCategory == null) {
                break missingId;
            }

            id = R.id.srList;
            SwipeRefreshLayout srList = ViewBindings.findChildViewById(root, id);
            if (srList == null) {
                break missingId;
            }

            // Required in the layout, but not kept in the binding
            id = R.id.tvActivateAudioListenIn;
            TextView tvActivateAudioListenIn = ViewBindings.findChildViewById(root, id);
            if (tvActivateAudioListenIn == null) {
                break missingId;
            }

            id = R.id.tvNoOfDevices;
            TextView tvNoOfDevices = ViewBindings.findChildViewById(root, id);
            if (tvNoOfDevices == null) {
                break missingId;
            }

            id = R.id.tvPayableAmount;
            TextView tvPayableAmount = ViewBindings.findChildViewById(root, id);
            if (tvPayableAmount == null) {
                break missingId;
            }

            id = R.id.tvSelectAll;
            TextView tvSelectAll = ViewBindings.findChildViewById(root, id);
            if (tvSelectAll == null) {
                break missingId;
            }

            // The cast requires the layout's top element to be a LinearLayoutCompat, otherwise it
            // throws ClassCastException.
            return new FragmentCurrentDeviceBinding((LinearLayoutCompat) root, btnExtendSubscription,
                    btnRefreshNow, deviceCountContainer, placeholderContainer, paymentContainer,
                    rvContainer, rvList, spinnerDeviceSubCategory, srList, tvNoOfDevices,
                    tvPayableAmount, tvSelectAll);
        }
        // Reached only through a break, with id holding the first missing id. For example, if
        // btnRefreshNow is absent, the search stops at the second check and the message names
        // btnRefreshNow's resource.
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

}
