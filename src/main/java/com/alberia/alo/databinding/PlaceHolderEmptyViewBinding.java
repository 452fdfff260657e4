/*
 * Binds a placeholder layout whose root is itself a ConstraintLayout holding an image and two text
 * views. The static bind method casts the root, looks up the three children and passes all four to
 * the constructor, throwing with the resource name of the first child it cannot find.
 */
package com.alberia.alo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alberia.alo.R;

public final class PlaceHolderEmptyViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout cardPlaceholder;

  @NonNull
  public final ImageView ivDeviceCategory;

  @NonNull
  public final TextView tvPlaceHolderDescription;

  @NonNull
  public final TextView tvPlaceHolderText;

  /**
   * Assigns the four views without checking them; bind is the path that ensures none is null.
   */
  public PlaceHolderEmptyViewBinding(@NonNull ConstraintLayout cardPlaceholder,
      @NonNull ImageView ivDeviceCategory, @NonNull TextView tvPlaceHolderDescription,
      @NonNull TextView tvPlaceHolderText) {
    this.cardPlaceholder = cardPlaceholder;
    this.ivDeviceCategory = ivDeviceCategory;
    this.tvPlaceHolderDescription = tvPlaceHolderDescription;
    this.tvPlaceHolderText = tvPlaceHolderText;
  }

  /**
   * Narrows the return type to ConstraintLayout, so callers get layout methods straight from
   * getRoot.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return cardPlaceholder;
  }

  @NonNull
  public static PlaceHolderEmptyViewBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its ID for the error below.
    int id;
    missingId: {
      // The cast runs before any child lookup, so a root of the wrong type fails with
      // ClassCastException even when all children exist.
      ConstraintLayout cardPlaceholder = (ConstraintLayout) rootView;

      // Children are checked in the order image, description, text, and the first one missing is
      // the only one reported.
      id = R.id.ivDeviceCategory;
      ImageView ivDeviceCategory = ViewBindings.findChildViewById(rootView, id);
      if (ivDeviceCategory == null) {
        break missingId;
      }

      id = R.id.tvPlaceHolderDescription;
      TextView tvPlaceHolderDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaceHolderDescription == null) {
        break missingId;
      }

      id = R.id.tvPlaceHolderText;
      TextView tvPlaceHolderText = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaceHolderText == null) {
        break missingId;
      }

      return new PlaceHolderEmptyViewBinding(cardPlaceholder, ivDeviceCategory, tvPlaceHolderDescription,
          tvPlaceHolderText);
    }
    // Reached only after a break; id then holds the ID of the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
