/*
 * Binds the fragment_expired_devices layout: an extend button, a payment area, a list inside a
 * swipe-refresh container, a spinner, two text views and an empty-state placeholder. Both inflate
 * overloads create the tree and call bind. bind resolves each child by id and throws naming the
 * first one absent, so no stored field is null. The constructor stores its arguments by position,
 * so the order bind passes them in decides each field's view.
 */
package com.alberia.alo.databinding;

import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.alberia.alo.R;

public final class FragmentExpiredDevicesBinding implements ViewBinding {
    /**
     * Top view of the layout, private and exposed through getRoot.
     */
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final MaterialCardView btnExtendSubscription;

    /**
     * Holds the nested binding built from the placeholder view, so that layout's children are
     * reached through it.
     */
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

    /**
     * Stores by position in field order, whatever each parameter is called. The third argument,
     * the nested placeholder binding, becomes emptyViewPlaceHolder, and the last two TextViews
     * become tvPayableAmount and tvSelectAll.
     */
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

  @NonNull
  public static FragmentExpiredDevicesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is neither attached nor given parent-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExpiredDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the layout root. Attaching afterwards throws when
    // parent is null.
    View root = inflater.inflate(R.layout.fragment_expired_devices, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExpiredDevicesBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing child view.
    int id;
    missingId: {
      // Each field is looked up by its own id; the constructor takes them in the fields' order.
      id = R.id.btnExtendSubscription;
      // A null means no descendant has this id. The break carries that id to the error path.
      MaterialCardView btnExtendSubscription = ViewBindings.findChildViewById(rootView, id);
      if (btnExtendSubscription == null) {
        break missingId;
      }

      id = R.id.emptyViewPlaceHolder;
      View emptyViewPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (emptyViewPlaceHolder == null) {
        break missingId;
      }
      // Built only after the null check, so the nested bind always receives an existing view.
      PlaceHolderEmptyViewBinding binding_emptyViewPlaceHolder = PlaceHolderEmptyViewBinding.bind(emptyViewPlaceHolder);

      id = R.id.paymentContainer;
      LinearLayoutCompat paymentContainer = ViewBindings.findChildViewById(rootView, id);
      if (paymentContainer == null) {
        break missingId;
      }

      id = R.id.rvContainer;
      LinearLayoutCompat rvContainer = ViewBindings.findChildViewById(rootView, id);
      if (rvContainer == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.spinnerDeviceSubCategory;
      Spinner spinnerDeviceSubCategory = ViewBindings.findChildViewById(rootView, id);
      if (spinnerDeviceSubCategory == null) {
        break missingId;
      }

      id = R.id.srList;
      SwipeRefreshLayout srList = ViewBindings.findChildViewById(rootView, id);
      if (srList == null) {
        break missingId;
      }

      id = R.id.tvPayableAmount;
      TextView tvPayableAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPayableAmount == null) {
        break missingId;
      }

      id = R.id.tvSelectAll;
      TextView tvSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectAll == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayoutCompat.
      return new FragmentExpiredDevicesBinding((LinearLayoutCompat) rootView, btnExtendSubscription, binding_emptyViewPlaceHolder, paymentContainer, rvContainer, rvList, spinnerDeviceSubCategory, srList, tvPayableAmount, tvSelectAll);
    }
    // For example, if tvSelectAll is the only missing view, all eight earlier checks pass and the
    // message names tvSelectAll's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
