/*
 * Binds a driver-list card whose root is a MaterialCardView holding two text views for the
 * driver's name and number. inflate creates the card from the layout without attaching it,
 * optionally adds it to the parent, and passes it to bind. bind requires both text views and
 * throws NullPointerException naming the first missing id.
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

public final class ItemDriverListBinding implements ViewBinding {
    @NonNull
    public final MaterialCardView rootView;

    /**
     * Same view as rootView; bind assigns both from the root.
     */
    @NonNull
    public final MaterialCardView cardView;

    @NonNull
    public final TextView tvDriverName;

    @NonNull
    public final TextView tvDriverNumber;

    public ItemDriverListBinding(@NonNull MaterialCardView rootView, @NonNull MaterialCardView cardView, @NonNull TextView tvDriverName, @NonNull TextView tvDriverNumber) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.tvDriverName = tvDriverName;
        this.tvDriverNumber = tvDriverNumber;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return this.rootView;
    }

  @NonNull
  public static ItemDriverListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDriverListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attach is handled by addView below, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_driver_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDriverListBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing child view.
    int id;
    missingId: {
      // The root itself serves as cardView, so no lookup is needed and it can never be reported
      // missing. A root that is not a MaterialCardView throws ClassCastException here instead.
      MaterialCardView cardView = (MaterialCardView) rootView;
      id = R.id.tvDriverName;
      TextView tvDriverName = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverName == null) {
        break missingId;
      }

      id = R.id.tvDriverNumber;
      TextView tvDriverNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverNumber == null) {
        break missingId;
      }

      // Reached only when both text views are found.
      return new ItemDriverListBinding((MaterialCardView) rootView, cardView, tvDriverName, tvDriverNumber);
    }
    // Only the two text views can bring control here, with tvDriverName checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
