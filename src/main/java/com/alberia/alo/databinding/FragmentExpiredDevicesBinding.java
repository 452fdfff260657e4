package com.alberia.alo.databinding;

import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

public final class FragmentExpiredDevicesBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final MaterialCardView btnExtendSubscription;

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
    public final TextView tvPayableAmount;

    @NonNull
    public final TextView tvSelectAll;

    public FragmentExpiredDevicesBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull MaterialCardView btnExtendSubscription,
            @NonNull PlaceHolderEmptyViewBinding deviceCountContainer,
            @NonNull LinearLayoutCompat emptyViewPlaceHolder,
            @NonNull LinearLayoutCompat paymentContainer, @NonNull RecyclerView rvContainer,
            @NonNull Spinner rvList, @NonNull SwipeRefreshLayout spinnerDeviceSubCategory,
            @NonNull TextView srList, @NonNull TextView tvNoOfDevices) {
        this.rootView = rootView;
        this.btnExtendSubscription = btnExtendSubscription;
        this.emptyViewPlaceHolder = deviceCountContainer;
        this.paymentContainer = emptyViewPlaceHolder;
        this.rvContainer = paymentContainer;
        this.rvList = rvContainer;
        this.spinnerDeviceSubCategory = rvList;
        this.srList = spinnerDeviceSubCategory;
        this.tvPayableAmount = srList;
        this.tvSelectAll = tvNoOfDevices;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }
}
