/*
 * Maps the device list screen onto typed fields. Its root is a SwipeRefreshLayout that also serves
 * as the srlDevices field. Both inflate overloads lead to bind, which looks up each required child
 * by id in order. The first one that is missing stops binding with a NullPointerException naming
 * that id. The empty-state placeholder is found as a plain view and handed to
 * PlaceHolderEmptyViewBinding.bind, which wraps it in a nested binding.
 */
package com.alberia.alo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.alberia.alo.R;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

public final class ActivityDeviceListBinding implements ViewBinding {
  @NonNull
  public final SwipeRefreshLayout rootView;

  @NonNull
  public final PlaceHolderEmptyViewBinding emptyViewPlaceHolder;

  @NonNull
  public final RecyclerView rvDevice;

  @NonNull
  public final SwipeRefreshLayout srlDevices;

  @NonNull
  public final TextView tvCategories;

  /**
   * Each argument is stored as given. rootView and srlDevices are expected to be the same object,
   * as bind passes them.
   */
  public ActivityDeviceListBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull PlaceHolderEmptyViewBinding emptyViewPlaceHolder, @NonNull RecyclerView rvDevice,
      @NonNull SwipeRefreshLayout srlDevices, @NonNull TextView tvCategories) {
    this.rootView = rootView;
    this.emptyViewPlaceHolder = emptyViewPlaceHolder;
    this.rvDevice = rvDevice;
    this.srlDevices = srlDevices;
    this.tvCategories = tvCategories;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater does not add the view. A non-null parent still
    // supplies layout params for the root, and the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_device_list, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.emptyViewPlaceHolder;
      View emptyViewPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (emptyViewPlaceHolder == null) {
        break missingId;
      }
      // The nested bind runs before rvDevice is looked up, so any failure inside it surfaces
      // before this binding checks its own later ids.
      PlaceHolderEmptyViewBinding binding_emptyViewPlaceHolder = PlaceHolderEmptyViewBinding.bind(emptyViewPlaceHolder);

      id = R.id.rvDevice;
      RecyclerView rvDevice = ViewBindings.findChildViewById(rootView, id);
      if (rvDevice == null) {
        break missingId;
      }

      id = R.id.tvCategories;
      TextView tvCategories = ViewBindings.findChildViewById(rootView, id);
      if (tvCategories == null) {
        break missingId;
      }

      // The pull-to-refresh layout is the root itself and is not a child found by id, so it can
      // never be reported as missing.
      SwipeRefreshLayout srlDevices = (SwipeRefreshLayout) rootView;
      return new ActivityDeviceListBinding((SwipeRefreshLayout) rootView, binding_emptyViewPlaceHolder, rvDevice, srlDevices, tvCategories);
    }
    // id holds the id that failed; getResourceName turns it into a readable package:id/name string
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
