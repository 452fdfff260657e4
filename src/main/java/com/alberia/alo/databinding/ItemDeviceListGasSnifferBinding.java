/*
 * Gives typed access to a gas sniffer row: an expand button, two text views and an included
 * options layout wrapped with LayoutGasSnifferDeviceListOptionsBinding. inflate builds the row
 * from item_device_list_gas_sniffer and may attach it. bind then checks the children by id in a
 * fixed order and constructs the binding. The root is held only in the parent field, which getRoot
 * returns. A missing id raises a NullPointerException that names it.
 */
package com.alberia.alo.databinding;

import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.alberia.alo.R;

public final class ItemDeviceListGasSnifferBinding implements ViewBinding {
    @NonNull
    public final ImageButton btnExpandable;

    /**
     * Wraps the view found under the includedSwitchOptions id. Its own binding class resolves the
     * views inside the include.
     */
    @NonNull
    public final LayoutGasSnifferDeviceListOptionsBinding includedSwitchOptions;

    /**
     * The row's root, cast from the view given to bind, so the layout has to have a
     * ConstraintLayout at its top.
     */
    @NonNull
    public final ConstraintLayout parent;

    @NonNull
    public final TextView tvDeviceName;

    @NonNull
    public final TextView tvTotalDevices;

    public ItemDeviceListGasSnifferBinding(@NonNull ImageButton btnExpandable,
            @NonNull LayoutGasSnifferDeviceListOptionsBinding includedSwitchOptions,
            @NonNull ConstraintLayout parent, @NonNull TextView tvDeviceName,
            @NonNull TextView tvTotalDevices) {
        this.btnExpandable = btnExpandable;
        this.includedSwitchOptions = includedSwitchOptions;
        this.parent = parent;
        this.tvDeviceName = tvDeviceName;
        this.tvTotalDevices = tvTotalDevices;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return parent;
    }

  @NonNull
  public static ItemDeviceListGasSnifferBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the row is returned detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceListGasSnifferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params, and the flag below controls
    // whether the row is added.
    View root = inflater.inflate(R.layout.item_device_list_gas_sniffer, parent, false);
    // parent is dereferenced when this is true, so a true flag requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceListGasSnifferBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.btnExpandable;
      ImageButton btnExpandable = ViewBindings.findChildViewById(rootView, id);
      if (btnExpandable == null) {
        break missingId;
      }

      // The include is looked up by its include-tag id and passed to the nested bind as a plain
      // View.
      id = R.id.includedSwitchOptions;
      View includedSwitchOptions = ViewBindings.findChildViewById(rootView, id);
      if (includedSwitchOptions == null) {
        break missingId;
      }
      // Runs only after the include has been found. Exceptions from the nested bind propagate
      // directly and skip missingId.
      LayoutGasSnifferDeviceListOptionsBinding binding_includedSwitchOptions = LayoutGasSnifferDeviceListOptionsBinding.bind(includedSwitchOptions);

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

      // The cast sits inside the constructor call, so a wrong root type raises ClassCastException
      // only after all four lookups succeed.
      return new ItemDeviceListGasSnifferBinding(btnExpandable, binding_includedSwitchOptions, (ConstraintLayout) rootView, tvDeviceName, tvTotalDevices);
    }
    // id holds the last id tried. A missing tvDeviceName gives a message ending in
    // ":id/tvDeviceName".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
