/*
 * Inflates item_alo_detector_list, a MaterialCardView row, and binds three text views and an
 * AppCompatImageView. Both inflate overloads end in bind, which looks up tvAssetType,
 * tvTrackerType, tvVehicleName and ivTrackerImage in that order. It throws a NullPointerException
 * naming the first one absent; on success the root card fills both rootView and cardView.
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

public final class ItemAloDetectorListBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  /**
   * Same object as rootView, because both are casts of the one root.
   */
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final AppCompatImageView ivTrackerImage;

  @NonNull
  public final TextView tvAssetType;

  @NonNull
  public final TextView tvTrackerType;

  @NonNull
  public final TextView tvVehicleName;

  /**
   * Text views come first, then the image, then the two card parameters.
   */
  public ItemAloDetectorListBinding(@NonNull TextView tvAssetType, @NonNull TextView tvTrackerType,
      @NonNull TextView tvVehicleName, @NonNull AppCompatImageView ivTrackerImage,
      @NonNull MaterialCardView rootView, @NonNull MaterialCardView cardView) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ivTrackerImage = ivTrackerImage;
    this.tvAssetType = tvAssetType;
    this.tvTrackerType = tvTrackerType;
    this.tvVehicleName = tvVehicleName;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAloDetectorListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAloDetectorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false so root is the card; the explicit addView below does any attaching.
    View root = inflater.inflate(R.layout.item_alo_detector_list, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAloDetectorListBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.tvAssetType;
      TextView tvAssetType = ViewBindings.findChildViewById(rootView, id);
      if (tvAssetType == null) {
        break missingId;
      }

      id = R.id.tvTrackerType;
      TextView tvTrackerType = ViewBindings.findChildViewById(rootView, id);
      if (tvTrackerType == null) {
        break missingId;
      }

      id = R.id.tvVehicleName;
      TextView tvVehicleName = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleName == null) {
        break missingId;
      }

      id = R.id.ivTrackerImage;
      AppCompatImageView ivTrackerImage = ViewBindings.findChildViewById(rootView, id);
      if (ivTrackerImage == null) {
        break missingId;
      }

      // The cast runs after every lookup, so a wrong root type throws ClassCastException only once
      // all children are found.
      MaterialCardView cardView = (MaterialCardView) rootView;

      return new ItemAloDetectorListBinding(tvAssetType, tvTrackerType, tvVehicleName, ivTrackerImage, (MaterialCardView) rootView, cardView);
    }
    // Example: if the three text views are found but ivTrackerImage is not, the message ends in
    // id/ivTrackerImage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
