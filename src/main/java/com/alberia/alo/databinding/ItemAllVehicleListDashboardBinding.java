/*
 * Inflates item_all_vehicle_list_dashboard and binds its MaterialCardView root together with seven
 * child views for one vehicle row. Here cardView is looked up by id under the root rather than
 * taken from the root, so it is a separate view from rootView. Both inflate overloads end in bind.
 * bind resolves the seven children in declaration order and throws a NullPointerException naming
 * the first one it cannot find.
 */
package com.alberia.alo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.alberia.alo.R;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

public final class ItemAllVehicleListDashboardBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  /**
   * Found by its own id beneath the root, unlike the row bindings whose cardView is the root
   * itself.
   */
  @NonNull
  public final MaterialCardView cardView;

  /**
   * Typed as LinearLayout, so the view under this id must be a LinearLayout or a subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout ignitionContainer;

  @NonNull
  public final AppCompatImageView ivTrackerImage;

  @NonNull
  public final TextView tvIgnition;

  @NonNull
  public final TextView tvVehicleModel;

  @NonNull
  public final TextView tvVehicleName;

  @NonNull
  public final TextView tvVehicleType;

  /**
   * Parameter order matches field order, with rootView first.
   */
  public ItemAllVehicleListDashboardBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardView, @NonNull LinearLayout ignitionContainer,
      @NonNull AppCompatImageView ivTrackerImage, @NonNull TextView tvIgnition,
      @NonNull TextView tvVehicleModel, @NonNull TextView tvVehicleName,
      @NonNull TextView tvVehicleType) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ignitionContainer = ignitionContainer;
    this.ivTrackerImage = ivTrackerImage;
    this.tvIgnition = tvIgnition;
    this.tvVehicleModel = tvVehicleModel;
    this.tvVehicleName = tvVehicleName;
    this.tvVehicleType = tvVehicleType;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAllVehicleListDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the root's XML layout params are not
    // applied yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAllVehicleListDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the card itself; the explicit addView below handles attaching.
    View root = inflater.inflate(R.layout.item_all_vehicle_list_dashboard, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAllVehicleListDashboardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Every lookup writes id before its null check, so on a break id names exactly the view that
    // was missing.
    missingId: {
      id = R.id.cardView;
      // cardView is checked first, so a layout with no child under that id fails at once, even
      // though the root is itself a card.
      MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.ignitionContainer;
      LinearLayout ignitionContainer = ViewBindings.findChildViewById(rootView, id);
      if (ignitionContainer == null) {
        break missingId;
      }

      id = R.id.ivTrackerImage;
      AppCompatImageView ivTrackerImage = ViewBindings.findChildViewById(rootView, id);
      if (ivTrackerImage == null) {
        break missingId;
      }

      id = R.id.tvIgnition;
      TextView tvIgnition = ViewBindings.findChildViewById(rootView, id);
      if (tvIgnition == null) {
        break missingId;
      }

      id = R.id.tvVehicleModel;
      TextView tvVehicleModel = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleModel == null) {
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

      // The root cast comes last, after all seven lookups succeed.
      return new ItemAllVehicleListDashboardBinding((MaterialCardView) rootView, cardView, ignitionContainer, ivTrackerImage, tvIgnition, tvVehicleModel, tvVehicleName, tvVehicleType);
    }
    // Example: if tvIgnition is missing, id is R.id.tvIgnition and the message ends in
    // id/tvIgnition.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
