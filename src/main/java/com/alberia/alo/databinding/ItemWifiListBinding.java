/*
 * Holds the root card, an inner card and two text views of one Wi-Fi list row from item_wifi_list.
 * bind resolves cardView, tvMac and tvSSID in that order and returns a holder only when all three
 * exist; otherwise a NullPointerException names the first missing id.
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
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

public final class ItemWifiListBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  /**
   * Found below the root by the id cardView, so it is not the same object as rootView.
   */
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final TextView tvMac;

  @NonNull
  public final TextView tvSSID;

  public ItemWifiListBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardView, @NonNull TextView tvMac, @NonNull TextView tvSSID) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.tvMac = tvMac;
    this.tvSSID = tvSSID;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWifiListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWifiListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; addView below attaches the row when asked and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_wifi_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWifiListBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.cardView;
      MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.tvMac;
      TextView tvMac = ViewBindings.findChildViewById(rootView, id);
      if (tvMac == null) {
        break missingId;
      }

      id = R.id.tvSSID;
      TextView tvSSID = ViewBindings.findChildViewById(rootView, id);
      if (tvSSID == null) {
        break missingId;
      }

      // A root that is not a MaterialCardView fails this cast.
      return new ItemWifiListBinding((MaterialCardView) rootView, cardView, tvMac, tvSSID);
    }
    // Example: with tvMac absent, tvSSID is never checked, and the message names tvMac.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
