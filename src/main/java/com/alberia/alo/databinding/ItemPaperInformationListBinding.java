/*
 * Binds R.layout.item_paper_information_list, a card whose root also serves as cardView, plus an
 * image, an inner expiry card and three text views. inflate passes the tree to bind, which casts
 * the root, then checks five child ids in a fixed order and throws, naming the first one it cannot
 * find.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

public final class ItemPaperInformationListBinding implements ViewBinding {
    @NonNull
    public final MaterialCardView rootView;

    /**
     * The same object as rootView, because bind takes it from the cast root rather than from an id
     * lookup.
     */
    @NonNull
    public final MaterialCardView cardView;
    @NonNull
    public final AppCompatImageView ivTrackerImage;
    /**
     * An inner card found by id, distinct from the root card that cardView refers to.
     */
    @NonNull
    public final MaterialCardView mcvExpiryContainer;
    @NonNull
    public final TextView tvExpiryCount;
    @NonNull
    public final TextView tvVehicleName;
    @NonNull
    public final TextView tvVehicleType;

    /**
     * Stores the views unchecked; bind calls this with the root in both of the first two
     * positions.
     */
    public ItemPaperInformationListBinding(
            @NonNull MaterialCardView rootView,
            @NonNull MaterialCardView cardView,
            @NonNull AppCompatImageView ivTrackerImage,
            @NonNull MaterialCardView mcvExpiryContainer,
            @NonNull TextView tvExpiryCount,
            @NonNull TextView tvVehicleName,
            @NonNull TextView tvVehicleType) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.ivTrackerImage = ivTrackerImage;
        this.mcvExpiryContainer = mcvExpiryContainer;
        this.tvExpiryCount = tvExpiryCount;
        this.tvVehicleName = tvVehicleName;
        this.tvVehicleType = tvVehicleType;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

  @NonNull
  public static ItemPaperInformationListBinding inflate(@NonNull LayoutInflater inflater) {
    // A detached row with no parent for layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaperInformationListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false here, so attaching is left to addView.
    View root = inflater.inflate(R.layout.item_paper_information_list, parent, false);
    // A null parent with attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaperInformationListBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing child view.
    int id;
    missingId: {
      // The cast runs before any lookup, so a non-MaterialCardView root fails immediately with
      // ClassCastException.
      MaterialCardView cardView = (MaterialCardView) rootView;
      // Lookups go image, expiry container, expiry count, vehicle name, vehicle type; the first
      // null ends the block.
      id = R.id.ivTrackerImage;
      AppCompatImageView ivTrackerImage = ViewBindings.findChildViewById(rootView, id);
      if (ivTrackerImage == null) {
        break missingId;
      }

      id = R.id.mcvExpiryContainer;
      MaterialCardView mcvExpiryContainer = ViewBindings.findChildViewById(rootView, id);
      if (mcvExpiryContainer == null) {
        break missingId;
      }

      id = R.id.tvExpiryCount;
      TextView tvExpiryCount = ViewBindings.findChildViewById(rootView, id);
      if (tvExpiryCount == null) {
        break missingId;
      }

      id = R.id.tvVehicleName;
      TextView tvVehicleName = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleName == null) {
        break missingId;
      }

      id = R.id.tvVehicleType;
      TextView tvVehicleType = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleType == null) {
        break missingId;
      }

      // The root is cast a second time here and fills both rootView and cardView.
      return new ItemPaperInformationListBinding((MaterialCardView) rootView, cardView, ivTrackerImage, mcvExpiryContainer, tvExpiryCount, tvVehicleName, tvVehicleType);
    }
    // Names the missing view, such as com.alberia.alo:id/tvExpiryCount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
