/*
 * Inflates item_asset_list, a MaterialCardView row, and binds an image view and two text views.
 * Both inflate overloads end in bind. bind casts the root first, then resolves ivDriverImage,
 * tvAssetName and tvDeviceName in that order, throwing a NullPointerException that names the first
 * missing id.
 */
package com.alberia.alo.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.alberia.alo.R;

import com.google.android.material.card.MaterialCardView;

public final class ItemAssetListBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  /**
   * Same object as rootView; bind takes both from the root.
   */
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final AppCompatImageView ivDriverImage;

  @NonNull
  public final TextView tvAssetName;

  @NonNull
  public final TextView tvDeviceName;

  /**
   * Parameter order matches field order.
   */
  public ItemAssetListBinding(@NonNull MaterialCardView rootView, @NonNull MaterialCardView cardView,
      @NonNull AppCompatImageView ivDriverImage, @NonNull TextView tvAssetName,
      @NonNull TextView tvDeviceName) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ivDriverImage = ivDriverImage;
    this.tvAssetName = tvAssetName;
    this.tvDeviceName = tvDeviceName;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAssetListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAssetListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the card itself for bind to cast.
    View root = inflater.inflate(R.layout.item_asset_list, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAssetListBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing child view.
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a MaterialCardView fails with
      // ClassCastException ahead of any missing-view message.
      MaterialCardView cardView = (MaterialCardView) rootView;

      id = R.id.ivDriverImage;
      AppCompatImageView ivDriverImage = ViewBindings.findChildViewById(rootView, id);
      if (ivDriverImage == null) {
        break missingId;
      }

      id = R.id.tvAssetName;
      TextView tvAssetName = ViewBindings.findChildViewById(rootView, id);
      if (tvAssetName == null) {
        break missingId;
      }

      id = R.id.tvDeviceName;
      TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      // The second cast of rootView yields the same reference as cardView.
      return new ItemAssetListBinding((MaterialCardView) rootView, cardView, ivDriverImage, tvAssetName, tvDeviceName);
    }
    // Example: if ivDriverImage is found but tvAssetName is not, id is R.id.tvAssetName and the
    // message ends in id/tvAssetName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
