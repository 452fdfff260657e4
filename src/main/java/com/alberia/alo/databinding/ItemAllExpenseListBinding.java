/*
 * Inflates item_all_expense_list, whose root is a MaterialCardView, and binds it with one image
 * view and three text views. Both inflate overloads end in bind, which checks tvLogDate,
 * tvVehicleName, tvVehiclePrice and then ivTrackerImage. On the first absent view it throws a
 * NullPointerException carrying that id's resource name; otherwise rootView and cardView end up as
 * the same card.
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

public final class ItemAllExpenseListBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  /**
   * Same object as rootView; bind fills both from casts of the one root.
   */
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final AppCompatImageView ivTrackerImage;

  @NonNull
  public final TextView tvLogDate;

  @NonNull
  public final TextView tvVehicleName;

  @NonNull
  public final TextView tvVehiclePrice;

  /**
   * The text views come first and the two card parameters last, in an order that differs from the
   * fields.
   */
  public ItemAllExpenseListBinding(@NonNull TextView tvLogDate, @NonNull TextView tvVehicleName,
      @NonNull TextView tvVehiclePrice, @NonNull AppCompatImageView ivTrackerImage,
      @NonNull MaterialCardView rootView, @NonNull MaterialCardView cardView) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ivTrackerImage = ivTrackerImage;
    this.tvLogDate = tvLogDate;
    this.tvVehicleName = tvVehicleName;
    this.tvVehiclePrice = tvVehiclePrice;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAllExpenseListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAllExpenseListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot false keeps root as the card itself, which bind casts.
    View root = inflater.inflate(R.layout.item_all_expense_list, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAllExpenseListBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.tvLogDate;
      TextView tvLogDate = ViewBindings.findChildViewById(rootView, id);
      if (tvLogDate == null) {
        break missingId;
      }

      id = R.id.tvVehicleName;
      TextView tvVehicleName = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleName == null) {
        break missingId;
      }

      id = R.id.tvVehiclePrice;
      TextView tvVehiclePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvVehiclePrice == null) {
        break missingId;
      }

      id = R.id.ivTrackerImage;
      AppCompatImageView ivTrackerImage = ViewBindings.findChildViewById(rootView, id);
      if (ivTrackerImage == null) {
        break missingId;
      }

      // The cast runs after the lookups, so a missing child is reported before a root that is not
      // a MaterialCardView, which fails here with ClassCastException.
      MaterialCardView cardView = (MaterialCardView) rootView;

      return new ItemAllExpenseListBinding(tvLogDate, tvVehicleName, tvVehiclePrice, ivTrackerImage, (MaterialCardView) rootView, cardView);
    }
    // Example: if the three text views are found but ivTrackerImage is not, id is
    // R.id.ivTrackerImage and the message ends in id/ivTrackerImage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
