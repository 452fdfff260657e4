/*
 * Inflates item_alo_circle_assigned_places_list, a MaterialCardView row, and binds its one text
 * view. bind casts the root first and then looks up tvPlacesName, throwing a NullPointerException
 * with that id's name if it is absent.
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

public final class ItemAloCircleAssignedPlacesListBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  /**
   * Same object as rootView; both come from the one root.
   */
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final TextView tvPlacesName;

  /**
   * Parameters follow field order.
   */
  public ItemAloCircleAssignedPlacesListBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardView, @NonNull TextView tvPlacesName) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.tvPlacesName = tvPlacesName;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAloCircleAssignedPlacesListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAloCircleAssignedPlacesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the card itself for bind to cast.
    View root = inflater.inflate(R.layout.item_alo_circle_assigned_places_list, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAloCircleAssignedPlacesListBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing child view.
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a MaterialCardView throws ClassCastException
      // before tvPlacesName is checked.
      MaterialCardView cardView = (MaterialCardView) rootView;
      id = R.id.tvPlacesName;
      TextView tvPlacesName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlacesName == null) {
        break missingId;
      }

      return new ItemAloCircleAssignedPlacesListBinding((MaterialCardView) rootView, cardView, tvPlacesName);
    }
    // With one lookup, this can only report R.id.tvPlacesName, so the message ends in
    // id/tvPlacesName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
