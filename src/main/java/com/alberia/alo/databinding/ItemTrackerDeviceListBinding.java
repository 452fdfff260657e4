/*
 * Holds the root card and two text views of one tracker device row from item_tracker_device_list.
 * bind resolves tvDeviceName and tvStatus by id and, once both exist, reuses the root as cardView,
 * so rootView and cardView refer to the same card. A missing text view ends bind with a
 * NullPointerException naming its id.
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
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

public final class ItemTrackerDeviceListBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvStatus;

  public ItemTrackerDeviceListBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardView, @NonNull TextView tvDeviceName,
      @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.tvDeviceName = tvDeviceName;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTrackerDeviceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTrackerDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the row is attached by the addView below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_tracker_device_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTrackerDeviceListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.tvDeviceName;
      TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The cast runs after both lookups, so a missing text view is reported before a root of the
      // wrong type fails here with ClassCastException.
      MaterialCardView cardView = (MaterialCardView) rootView;
      return new ItemTrackerDeviceListBinding((MaterialCardView) rootView, cardView, tvDeviceName, tvStatus);
    }
    // Example: if tvStatus is absent, id is R.id.tvStatus and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
