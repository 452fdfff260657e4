/*
 * Binds R.layout.item_remove_switch_list, a card containing an inner card, a device icon, and MAC
 * and name text views. inflate hands the tree to bind, which looks up the four ids in order and
 * throws, naming the first missing one.
 */
package com.alberia.alo.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.alberia.alo.R;

public final class ItemRemoveSwitchListBinding implements ViewBinding {
    @NonNull
    public final MaterialCardView rootView;

    /**
     * Found by the id R.id.cardView among the root's children, not taken from the root itself.
     */
    @NonNull
    public final MaterialCardView cardView;
    @NonNull
    public final AppCompatImageView ivDeviceIcon;
    @NonNull
    public final TextView tvDeviceMac;
    @NonNull
    public final TextView tvDeviceName;

    public ItemRemoveSwitchListBinding(
            @NonNull MaterialCardView rootView,
            @NonNull MaterialCardView cardView,
            @NonNull AppCompatImageView ivDeviceIcon,
            @NonNull TextView tvDeviceMac,
            @NonNull TextView tvDeviceName) {
        // Assigns the views as given; bind guarantees none of them is null.
        this.rootView = rootView;
        this.cardView = cardView;
        this.ivDeviceIcon = ivDeviceIcon;
        this.tvDeviceMac = tvDeviceMac;
        this.tvDeviceName = tvDeviceName;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

  @NonNull
  public static ItemRemoveSwitchListBinding inflate(@NonNull LayoutInflater inflater) {
    // A detached row with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRemoveSwitchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attaching is done by the addView step.
    View root = inflater.inflate(R.layout.item_remove_switch_list, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRemoveSwitchListBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing child view.
    int id;
    missingId: {
      // cardView is checked first, so a layout missing it and tvDeviceMac reports cardView.
      id = R.id.cardView;
      MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.ivDeviceIcon;
      AppCompatImageView ivDeviceIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivDeviceIcon == null) {
        break missingId;
      }

      id = R.id.tvDeviceMac;
      TextView tvDeviceMac = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceMac == null) {
        break missingId;
      }

      id = R.id.tvDeviceName;
      TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      // The root cast follows all lookups; a non-MaterialCardView root throws ClassCastException
      // here.
      return new ItemRemoveSwitchListBinding((MaterialCardView) rootView, cardView, ivDeviceIcon, tvDeviceMac, tvDeviceName);
    }
    // Puts the failed id's resource name, such as com.alberia.alo:id/tvDeviceMac, into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
