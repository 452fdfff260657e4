/*
 * Binds a ConstraintLayout row that holds an expand button and an included options layout, which
 * is wrapped in its own nested binding. inflate builds the row and may attach it. bind then finds
 * the button, finds the include by id and passes it to
 * LayoutAloCircleDeviceListOptionsBinding.bind before it builds the outer binding. The root is
 * kept in the parent field, and getRoot returns that field.
 */
package com.alberia.alo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.alberia.alo.R;

import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemDeviceListAloCircleBinding implements ViewBinding {
    @NonNull
    public final ImageButton btnExpandable;

    @NonNull
    public final LayoutAloCircleDeviceListOptionsBinding includedATOptions;

    /**
     * Holds the row's root, which bind casts from the view it receives, so the layout has to have
     * a ConstraintLayout at its top.
     */
    @NonNull
    public final ConstraintLayout parent;

    public ItemDeviceListAloCircleBinding(@NonNull ImageButton btnExpandable,
            @NonNull LayoutAloCircleDeviceListOptionsBinding includedATOptions,
            @NonNull ConstraintLayout parent) {
        this.btnExpandable = btnExpandable;
        this.includedATOptions = includedATOptions;
        this.parent = parent;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return parent;
    }

  @NonNull
  public static ItemDeviceListAloCircleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceListAloCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_device_list_alo_circle, parent, false);
    // When this is true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceListAloCircleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.btnExpandable;
      ImageButton btnExpandable = ViewBindings.findChildViewById(rootView, id);
      if (btnExpandable == null) {
        break missingId;
      }

      // The include is fetched by the id on its include tag and kept as a plain View, because the
      // nested binding class resolves its children.
      id = R.id.includedATOptions;
      View includedATOptions = ViewBindings.findChildViewById(rootView, id);
      if (includedATOptions == null) {
        break missingId;
      }
      // Runs only after the include has been found. Any exception from the nested bind propagates
      // out of this method and does not take the missingId path.
      LayoutAloCircleDeviceListOptionsBinding binding_includedATOptions = LayoutAloCircleDeviceListOptionsBinding.bind(includedATOptions);

      // The cast comes after both lookups, so missing views are reported before a wrong root type
      // raises ClassCastException.
      ConstraintLayout parent = (ConstraintLayout) rootView;
      return new ItemDeviceListAloCircleBinding(btnExpandable, binding_includedATOptions, parent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
