package com.alberia.alo.databinding;

import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

public final class FragmentB2cWifiBalanceBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final MaterialCardView btnExtendSubscription;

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

    public FragmentB2cWifiBalanceBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull MaterialCardView btnExtendSubscription,
            @NonNull LinearLayoutCompat deviceCountContainer,
            @NonNull PlaceHolderEmptyViewBinding deviceListContainer,
            @NonNull LinearLayoutCompat emptyViewPlaceHolder,
            @NonNull LinearLayoutCompat paymentContainer, @NonNull RecyclerView rvContainer,
            @NonNull Spinner rvList, @NonNull SwipeRefreshLayout spinnerDeviceSubCategory,
            @NonNull TextView srList, @NonNull TextView tvNoOfDevices,
            @NonNull TextView tvPayableAmount) {
        this.rootView = rootView;
        this.btnExtendSubscription = btnExtendSubscription;
        this.deviceCountContainer = deviceCountContainer;
        this.emptyViewPlaceHolder = deviceListContainer;
        this.paymentContainer = emptyViewPlaceHolder;
        this.rvContainer = paymentContainer;
        this.rvList = rvContainer;
        this.spinnerDeviceSubCategory = rvList;
        this.srList = spinnerDeviceSubCategory;
        this.tvNoOfDevices = srList;
        this.tvPayableAmount = tvNoOfDevices;
        this.tvSelectAll = tvPayableAmount;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }
}
