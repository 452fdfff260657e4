/*
 * Inflates item_alo_circle_places_list, a MaterialCardView row, and binds three text views for
 * date, place name and status. Both inflate overloads end in bind, which checks the texts in that
 * order and casts the root only after all three are found. A missing text view gives a
 * NullPointerException naming its id.
 */
package com.alberia.alo.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.alberia.alo.R;

public final class ItemAloCirclePlacesListBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  /**
   * Same object as rootView; bind fills both from the root.
   */
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvPlacesName;

  @NonNull
  public final TextView tvStatus;

  /**
   * Text views come first and the two card parameters last, in an order that differs from the
   * fields.
   */
  public ItemAloCirclePlacesListBinding(@NonNull TextView tvDate, @NonNull TextView tvPlacesName,
      @NonNull TextView tvStatus, @NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardView) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.tvDate = tvDate;
    this.tvPlacesName = tvPlacesName;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAloCirclePlacesListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAloCirclePlacesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the card itself, which bind casts.
    View root = inflater.inflate(R.layout.item_alo_circle_places_list, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAloCirclePlacesListBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvPlacesName;
      TextView tvPlacesName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlacesName == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The cast follows the lookups, so a missing child is reported before a wrong root type,
      // which throws ClassCastException here.
      MaterialCardView cardView = (MaterialCardView) rootView;
      return new ItemAloCirclePlacesListBinding(tvDate, tvPlacesName, tvStatus, (MaterialCardView) rootView, cardView);
    }
    // Example: if tvDate is found but tvPlacesName is not, id is R.id.tvPlacesName and the message
    // ends in id/tvPlacesName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
