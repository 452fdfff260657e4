/*
 * Binds R.layout.item_geofence_list, a card whose fields are an inner card, a geofence image and
 * three text views for name, type and alert count. Both inflate overloads call bind, which
 * requires all five ids under the root and throws on the first one that is missing.
 */
package com.alberia.alo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.alberia.alo.R;

public final class ItemGeofenceListBinding implements ViewBinding {
    @NonNull
    public final MaterialCardView rootView;

    /**
     * Obtained by an id lookup among the root's children rather than by casting the root, so a
     * layout without a child carrying R.id.cardView fails to bind.
     */
    @NonNull
    public final MaterialCardView cardView;
    @NonNull
    public final ImageView ivGeofence;
    @NonNull
    public final TextView name;
    @NonNull
    public final TextView tvGeofenceType;
    @NonNull
    public final TextView tvNumberOfAlerts;

    public ItemGeofenceListBinding(
            @NonNull MaterialCardView rootView,
            @NonNull MaterialCardView cardView,
            @NonNull ImageView ivGeofence,
            @NonNull TextView name,
            @NonNull TextView tvGeofenceType,
            @NonNull TextView tvNumberOfAlerts) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.ivGeofence = ivGeofence;
        this.name = name;
        this.tvGeofenceType = tvGeofenceType;
        this.tvNumberOfAlerts = tvNumberOfAlerts;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

  @NonNull
  public static ItemGeofenceListBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached row with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGeofenceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here; attaching, when requested, is done by the explicit addView
    // below.
    View root = inflater.inflate(R.layout.item_geofence_list, parent, false);
    // Needs a non-null parent whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGeofenceListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // cardView is checked first, so a layout missing both it and another child reports cardView.
      id = R.id.cardView;
      MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.ivGeofence;
      ImageView ivGeofence = ViewBindings.findChildViewById(rootView, id);
      if (ivGeofence == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.tvGeofenceType;
      TextView tvGeofenceType = ViewBindings.findChildViewById(rootView, id);
      if (tvGeofenceType == null) {
        break missingId;
      }

      id = R.id.tvNumberOfAlerts;
      TextView tvNumberOfAlerts = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberOfAlerts == null) {
        break missingId;
      }

      // The root cast comes after all five lookups; a root that is not a MaterialCardView throws
      // ClassCastException here.
      return new ItemGeofenceListBinding((MaterialCardView) rootView, cardView, ivGeofence, name, tvGeofenceType, tvNumberOfAlerts);
    }
    // Produces a name such as com.alberia.alo:id/tvNumberOfAlerts for the id that broke out of the
    // block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
