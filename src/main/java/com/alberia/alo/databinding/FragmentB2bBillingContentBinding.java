package com.alberia.alo.databinding;

import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.alberia.alo.R;

public final class FragmentB2bBillingContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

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

  private FragmentB2bBillingContentBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat deviceCountContainer,
      @NonNull PlaceHolderEmptyViewBinding emptyViewPlaceHolder,
      @NonNull LinearLayoutCompat paymentContainer, @NonNull LinearLayoutCompat rvContainer,
      @NonNull RecyclerView rvList, @NonNull Spinner spinnerDeviceSubCategory,
      @NonNull SwipeRefreshLayout srList, @NonNull TextView tvNoOfDevices) {
    this.rootView = rootView;
    this.deviceCountContainer = deviceCountContainer;
    this.emptyViewPlaceHolder = emptyViewPlaceHolder;
    this.paymentContainer = paymentContainer;
    this.rvContainer = rvContainer;
    this.rvList = rvList;
    this.spinnerDeviceSubCategory = spinnerDeviceSubCategory;
    this.srList = srList;
    this.tvNoOfDevices = tvNoOfDevices;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentB2bBillingContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentB2bBillingContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_b2b_billing_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentB2bBillingContentBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.deviceCountContainer;
      LinearLayoutCompat deviceCountContainer = ViewBindings.findChildViewById(rootView, id);
      if (deviceCountContainer == null) {
        break missingId;
      }

      id = R.id.emptyViewPlaceHolder;
      View emptyViewPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (emptyViewPlaceHolder == null) {
        break missingId;
      }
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

      id = R.id.tvNoOfDevices;
      TextView tvNoOfDevices = ViewBindings.findChildViewById(rootView, id);
      if (tvNoOfDevices == null) {
        break missingId;
      }

      return new FragmentB2bBillingContentBinding((LinearLayoutCompat) rootView, deviceCountContainer, binding_emptyViewPlaceHolder, paymentContainer, rvContainer, rvList, spinnerDeviceSubCategory, srList, tvNoOfDevices);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
