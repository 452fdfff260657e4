/*
 * Inflates the item_add_device_type layout, whose root is a LinearLayoutCompat, and holds typed
 * references to six of its child views so callers need no repeated id lookups. Both inflate
 * overloads end in bind, which looks the children up in a fixed order and returns a filled binding
 * or throws on the first id it cannot find. The fields are final and set once in the constructor,
 * so a binding stays tied to the view tree it was built from.
 */
package com.alberia.alo.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.alberia.alo.R;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

public final class ItemAddDeviceTypeBinding implements ViewBinding {
  /**
   * Same object getRoot returns; bind casts the root to LinearLayoutCompat, so a layout with a
   * different root type fails there with ClassCastException.
   */
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageButton btnAddDevice;

  @NonNull
  public final MaterialCardView btnDownload;

  @NonNull
  public final MaterialCardView btnPlay;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final AppCompatImageView ivDeviceIcon;

  @NonNull
  public final TextView tvDeviceType;

  /**
   * Only stores the references it is given and checks nothing, so a caller building one directly
   * must pass views from one tree.
   */
  public ItemAddDeviceTypeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageButton btnAddDevice, @NonNull MaterialCardView btnDownload,
      @NonNull MaterialCardView btnPlay, @NonNull MaterialCardView cardView,
      @NonNull AppCompatImageView ivDeviceIcon, @NonNull TextView tvDeviceType) {
    this.rootView = rootView;
    this.btnAddDevice = btnAddDevice;
    this.btnDownload = btnDownload;
    this.btnPlay = btnPlay;
    this.cardView = cardView;
    this.ivDeviceIcon = ivDeviceIcon;
    this.tvDeviceType = tvDeviceType;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddDeviceTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // XML layout parameters are not applied until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddDeviceTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so parent here only supplies layout params and
    // the call returns the layout's own root, which bind needs.
    View root = inflater.inflate(R.layout.item_add_device_type, parent, false);
    // parent must be non-null when attachToParent is true; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddDeviceTypeBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.btnAddDevice;
      AppCompatImageButton btnAddDevice = ViewBindings.findChildViewById(rootView, id);
      if (btnAddDevice == null) {
        break missingId;
      }

      id = R.id.btnDownload;
      MaterialCardView btnDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnDownload == null) {
        break missingId;
      }

      id = R.id.btnPlay;
      MaterialCardView btnPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnPlay == null) {
        break missingId;
      }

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

      id = R.id.tvDeviceType;
      TextView tvDeviceType = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceType == null) {
        break missingId;
      }

      // The cast runs only after all six lookups succeed, so a missing child is reported before a
      // wrong root type.
      return new ItemAddDeviceTypeBinding((LinearLayoutCompat) rootView, btnAddDevice, btnDownload, btnPlay, cardView, ivDeviceIcon, tvDeviceType);
    }
    // Reached only through a break, when id holds the first missing view; for example, if
    // btnAddDevice is found but btnDownload is not, the message ends in id/btnDownload.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
