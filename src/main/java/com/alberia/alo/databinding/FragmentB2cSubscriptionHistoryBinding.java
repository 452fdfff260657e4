/*
 * Inflates the subscription history layout and resolves its calendar text, list, spinner, refresh
 * layout and included placeholder in one static method, returning an immutable holder rooted at a
 * LinearLayoutCompat. The root is never attached to the parent here. The lookups stop at the first
 * missing ID, which is then named in the thrown exception.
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

import com.alberia.alo.R;

@SuppressWarnings("ALL")
public final class FragmentB2cSubscriptionHistoryBinding implements ViewBinding {
  /**
   * Public and also returned by getRoot; both give the same LinearLayoutCompat.
   */
  @NonNull
  public final LinearLayoutCompat rootView;

  /**
   * A TextView under a button-style name, so only TextView and View methods are available on it.
   */
  @NonNull
  public final TextView btnCalender;

  /**
   * Holds the nested binding of the placeholder include, not the raw view.
   */
  @NonNull
  public final PlaceHolderEmptyViewBinding emptyViewPlaceHolder;

  @NonNull
  public final LinearLayoutCompat rvContainer;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final Spinner spinnerDeviceSubCategory;

  @NonNull
  public final SwipeRefreshLayout srList;

  /**
   * Stores the given views without checks; inflate is the only shown caller, and it passes only
   * views it has found.
   */
  public FragmentB2cSubscriptionHistoryBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView btnCalender, @NonNull PlaceHolderEmptyViewBinding emptyViewPlaceHolder,
      @NonNull LinearLayoutCompat rvContainer, @NonNull RecyclerView rvList,
      @NonNull Spinner spinnerDeviceSubCategory, @NonNull SwipeRefreshLayout srList) {
    this.rootView = rootView;
    this.btnCalender = btnCalender;
    this.emptyViewPlaceHolder = emptyViewPlaceHolder;
    this.rvContainer = rvContainer;
    this.rvList = rvList;
    this.spinnerDeviceSubCategory = spinnerDeviceSubCategory;
    this.srList = srList;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * The only factory here; with no bind method, an already inflated tree cannot be wrapped by this
   * class.
   */
  @SuppressWarnings({
      "ReassignedVariable",
      "NullableDereference"
  })
  @NonNull
  public static FragmentB2cSubscriptionHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // A null parent is allowed: the root is then inflated without parent-derived layout params and
    // is never attached.
    View rootView = inflater.inflate(R.layout.fragment_b2c_subscription_history, parent, false);
    // Each required child is looked up in turn; the first missing one leaves the block with its ID.
    int id;
    missingId: {
      // Searched first, so a missing calendar view is reported before any list-related view.
      id = R.id.btnCalender;
      TextView btnCalender = ViewBindings.findChildViewById(rootView, id);
      if (btnCalender == null) {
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
      // The placeholder include is wrapped with its own binding class before the list container
      // and list are searched.
      PlaceHolderEmptyViewBinding binding_emptyViewPlaceHolder = PlaceHolderEmptyViewBinding.bind(emptyViewPlaceHolder);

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

      // The root must be a LinearLayoutCompat for this cast; all six stored views were found by
      // this point.
      return new FragmentB2cSubscriptionHistoryBinding((LinearLayoutCompat) rootView, btnCalender,
          binding_emptyViewPlaceHolder, rvContainer, rvList, spinnerDeviceSubCategory, srList);
    }
    // The message names the first missing ID only; later IDs in the sequence were never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
