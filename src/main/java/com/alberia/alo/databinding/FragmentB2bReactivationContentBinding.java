/*
 * Inflates the reactivation content layout and resolves its subscription card, device count and
 * payment areas, list, spinner, refresh layout, text views and included placeholder in one static
 * method. The result is an immutable holder whose root is a LinearLayoutCompat. The lookups stop
 * at the first absent ID, which is named in the thrown exception.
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

@SuppressWarnings("ALL")
public final class FragmentB2bReactivationContentBinding implements ViewBinding {
  /**
   * Public and also returned by getRoot, typed as LinearLayoutCompat to match the layout's root.
   */
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialCardView btnExtendSubscription;

  @NonNull
  public final LinearLayoutCompat deviceCountContainer;

  /**
   * Holds the placeholder's own binding, so its inner views are reached through that object's
   * fields.
   */
  @NonNull
  public final PlaceHolderEmptyViewBinding emptyViewPlaceHolder;

  @NonNull
  public final LinearLayoutCompat paymentContainer;

  /**
   * Typed LinearLayoutCompat here, so the view with this ID in this layout must be of that class.
   */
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
   * Takes the root and eleven views in a fixed parameter order that the call in inflate must
   * follow; swapping two views of the same type would compile but mix up the fields.
   */
  public FragmentB2bReactivationContentBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialCardView btnExtendSubscription,
      @NonNull LinearLayoutCompat deviceCountContainer,
      @NonNull PlaceHolderEmptyViewBinding emptyViewPlaceHolder,
      @NonNull LinearLayoutCompat paymentContainer, @NonNull LinearLayoutCompat rvContainer,
      @NonNull RecyclerView rvList, @NonNull Spinner spinnerDeviceSubCategory,
      @NonNull SwipeRefreshLayout srList, @NonNull TextView tvNoOfDevices,
      @NonNull TextView tvPayableAmount, @NonNull TextView tvSelectAll) {
    this.rootView = rootView;
    this.btnExtendSubscription = btnExtendSubscription;
    this.deviceCountContainer = deviceCountContainer;
    this.emptyViewPlaceHolder = emptyViewPlaceHolder;
    this.paymentContainer = paymentContainer;
    this.rvContainer = rvContainer;
    this.rvList = rvList;
    this.spinnerDeviceSubCategory = spinnerDeviceSubCategory;
    this.srList = srList;
    this.tvNoOfDevices = tvNoOfDevices;
    this.tvPayableAmount = tvPayableAmount;
    this.tvSelectAll = tvSelectAll;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * The only factory in this class; there is no bind, and the returned root is not attached, so
   * the caller adds it to a container.
   */
  @SuppressWarnings({
      "ReassignedVariable",
      "NullableDereference"
  })
  @NonNull
  public static FragmentB2bReactivationContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // Inflating against the parent without attaching lets the root take layout params from the
    // parent while staying detached.
    View rootView = inflater.inflate(R.layout.fragment_b2b_reactivation_content, parent, false);
    // Each required child is looked up in turn; the first missing one leaves the block with its ID.
    int id;
    missingId: {
      // Checked first, so a missing subscription card is reported before any other absent view.
      id = R.id.btnExtendSubscription;
      MaterialCardView btnExtendSubscription = ViewBindings.findChildViewById(rootView, id);
      if (btnExtendSubscription == null) {
        break missingId;
      }

      id = R.id.deviceCountContainer;
      LinearLayoutCompat deviceCountContainer = ViewBindings.findChildViewById(rootView, id);
      if (deviceCountContainer == null) {
        break missingId;
      }

      id = R.id.deviceListContainer;
      LinearLayoutCompat deviceListContainer = ViewBindings.findChildViewById(rootView, id);
      if (deviceListContainer == null) {
        break missingId;
      }

      id = R.id.emptyViewPlaceHolder;
      View emptyViewPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (emptyViewPlaceHolder == null) {
        break missingId;
      }
      // The include is wrapped with its binding class as soon as it is found, before the payment
      // and list views are searched.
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

      // The Spinner type is fixed by this declaration; a view of another class with this ID fails
      // here with a ClassCastException.
      id = R.id.spinnerDeviceSubCategory;
      Spinner spinnerDeviceSubCategory = ViewBindings.findChildViewById(rootView, id);
      if (spinnerDeviceSubCategory == null) {
        break missingId;
      }

      // The refresh layout is searched as a descendant, separately from the list, so both IDs must
      // exist in the layout.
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

      id = R.id.tvPayableAmount;
      TextView tvPayableAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPayableAmount == null) {
        break missingId;
      }

      id = R.id.tvSelectAll;
      // Final lookup; passing it means every view stored by the constructor below is non-null.
      TextView tvSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectAll == null) {
        break missingId;
      }

      // Casts the root to LinearLayoutCompat, so this layout's root must be that class or a
      // subclass of it.
      return new FragmentB2bReactivationContentBinding((LinearLayoutCompat) rootView,
          btnExtendSubscription, deviceCountContainer, binding_emptyViewPlaceHolder,
          paymentContainer, rvContainer, rvList, spinnerDeviceSubCategory, srList, tvNoOfDevices,
          tvPayableAmount, tvSelectAll);
    }
    // id still holds the ID whose search failed, so the message names that one view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
