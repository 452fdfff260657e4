/*
 * Gives typed access to a gas detector row: a ConstraintLayout root, an expand button, two text
 * views and an included options layout bound through LayoutGasSnifferDeviceListOptionsBinding.
 * inflate builds the row from item_device_list_gas_detector and optionally attaches it. bind then
 * checks the children by id in a fixed order, binds the include and builds the result. The same
 * root object is stored in both rootView and parent. A missing id raises a NullPointerException
 * that names it.
 */
package com.alberia.alo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.alberia.alo.R;

import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemDeviceListGasDetectorBinding implements ViewBinding {
    /**
     * bind fills this by casting its argument, so the layout's top element has to be a
     * ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageButton btnExpandable;

    /**
     * Wraps the include found under the includedGSOptions id. Its own binding class resolves the
     * views inside it.
     */
    @NonNull
    public final LayoutGasSnifferDeviceListOptionsBinding includedGSOptions;

    /**
     * bind sets this to the same object as rootView.
     */
    @NonNull
    public final ConstraintLayout parent;

    @NonNull
    public final TextView tvDeviceName;

    @NonNull
    public final TextView tvTotalDevices;

    public ItemDeviceListGasDetectorBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageButton btnExpandable,
            @NonNull LayoutGasSnifferDeviceListOptionsBinding includedGSOptions,
            @NonNull ConstraintLayout parent, @NonNull TextView tvDeviceName,
            @NonNull TextView tvTotalDevices) {
        this.rootView = rootView;
        this.btnExpandable = btnExpandable;
        this.includedGSOptions = includedGSOptions;
        this.parent = parent;
        this.tvDeviceName = tvDeviceName;
        this.tvTotalDevices = tvTotalDevices;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

  @NonNull
  public static ItemDeviceListGasDetectorBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the row is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceListGasDetectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the row layout params suited to parent without
    // adding it yet.
    View root = inflater.inflate(R.layout.item_device_list_gas_detector, parent, false);
    // The flag needs a non-null parent when it is true, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceListGasDetectorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.btnExpandable;
      ImageButton btnExpandable = ViewBindings.findChildViewById(rootView, id);
      if (btnExpandable == null) {
        break missingId;
      }

      // The include's id comes from its include tag. The view is kept as a plain View so that the
      // nested bind can resolve its children.
      id = R.id.includedGSOptions;
      View includedGSOptions = ViewBindings.findChildViewById(rootView, id);
      if (includedGSOptions == null) {
        break missingId;
      }
      // Runs only after the include has been found. Exceptions from the nested bind leave this
      // method directly instead of going through missingId.
      LayoutGasSnifferDeviceListOptionsBinding binding_includedGSOptions = LayoutGasSnifferDeviceListOptionsBinding.bind(includedGSOptions);

      id = R.id.tvDeviceName;
      TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = R.id.tvTotalDevices;
      TextView tvTotalDevices = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalDevices == null) {
        break missingId;
      }

      ConstraintLayout parent = (ConstraintLayout) rootView;
      // The root is cast once for each of the two parameters, and both receive the same view. A
      // non-ConstraintLayout root raises ClassCastException here.
      return new ItemDeviceListGasDetectorBinding((ConstraintLayout) rootView, btnExpandable, binding_includedGSOptions, parent, tvDeviceName, tvTotalDevices);
    }
    // With tvTotalDevices missing and the earlier views present, the message ends in
    // ":id/tvTotalDevices".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
