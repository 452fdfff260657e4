/*
 * Holds typed references to a devices layout whose root is a SwipeRefreshLayout holding a
 * RecyclerView, a deviceBlockAlert container, the tvDeviceBlock and tvCategories labels, a
 * reactivate button and one included item layout. Both inflate overloads inflate the layout and
 * pass its root to bind, which finds six required children, wraps the include in its own binding,
 * and throws naming the first id it could not find.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

public final class FragmentHomeDevicesBinding implements ViewBinding {
  /**
   * Same object as srlDevices; bind casts the root once for each.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final AppCompatButton btnReactivate;

  @NonNull
  public final LinearLayoutCompat deviceBlockAlert;

  /**
   * Binding over the included item layout rather than a view; its inner views are reached through
   * its fields.
   */
  @NonNull
  public final ItemDeviceListAloCircleBinding includeAloCircle;

  @NonNull
  public final RecyclerView rvDevice;

  @NonNull
  public final SwipeRefreshLayout srlDevices;

  @NonNull
  public final TextView tvCategories;

  @NonNull
  public final TextView tvDeviceBlock;

  /**
   * Only rootView and srlDevices, which receive the same object, and the two TextViews share a
   * type, so tvCategories and tvDeviceBlock are the pair whose order must match the call in bind.
   */
  public FragmentHomeDevicesBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull AppCompatButton btnReactivate,
      @NonNull LinearLayoutCompat deviceBlockAlert,
      @NonNull ItemDeviceListAloCircleBinding includeAloCircle,
      @NonNull RecyclerView rvDevice, @NonNull SwipeRefreshLayout srlDevices,
      @NonNull TextView tvCategories, @NonNull TextView tvDeviceBlock) {
    this.rootView = rootView;
    this.btnReactivate = btnReactivate;
    this.deviceBlockAlert = deviceBlockAlert;
    this.includeAloCircle = includeAloCircle;
    this.rvDevice = rvDevice;
    this.srlDevices = srlDevices;
    this.tvCategories = tvCategories;
    this.tvDeviceBlock = tvDeviceBlock;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeDevicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false so bind receives the layout root; the optional addView below does the
    // attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home_devices, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeDevicesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A failed lookup breaks out with id holding the failing id; only the return below leaves
    // normally.
    missingId: {
      id = R.id.btnReactivate;
      AppCompatButton btnReactivate = ViewBindings.findChildViewById(rootView, id);
      if (btnReactivate == null) {
        break missingId;
      }

      id = R.id.deviceBlockAlert;
      LinearLayoutCompat deviceBlockAlert = ViewBindings.findChildViewById(rootView, id);
      if (deviceBlockAlert == null) {
        break missingId;
      }

      id = R.id.includeAloCircle;
      View includeAloCircle = ViewBindings.findChildViewById(rootView, id);
      if (includeAloCircle == null) {
        break missingId;
      }
      ItemDeviceListAloCircleBinding binding_includeAloCircle = ItemDeviceListAloCircleBinding.bind(includeAloCircle);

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

      // If only tvDeviceBlock were missing, the five lookups before it would succeed and the
      // exception would name tvDeviceBlock.
      id = R.id.tvDeviceBlock;
      TextView tvDeviceBlock = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceBlock == null) {
        break missingId;
      }

      // srlDevices is the root itself, taken by cast instead of lookup; a root of another type
      // throws ClassCastException here, after all six lookups.
      SwipeRefreshLayout srlDevices = (SwipeRefreshLayout) rootView;
      return new FragmentHomeDevicesBinding((SwipeRefreshLayout) rootView, btnReactivate, deviceBlockAlert, binding_includeAloCircle, rvDevice, srlDevices, tvCategories, tvDeviceBlock);
    }
    // getResourceName resolves the failing id to its full name, such as one ending in
    // :id/tvDeviceBlock, and throws Resources.NotFoundException for an unknown id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
