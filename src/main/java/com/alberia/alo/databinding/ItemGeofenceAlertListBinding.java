/*
 * Binds the R.layout.item_geofence_alert_list card and exposes its geofence image, name text,
 * assign switch and vehicle name text for one geofence-alert row. inflate hands the new tree to
 * bind, which finds each id in order and either builds the binding or throws, naming the missing
 * view.
 */
package com.alberia.alo.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.alberia.alo.R;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

public final class ItemGeofenceAlertListBinding implements ViewBinding {
    @NonNull
    public final MaterialCardView rootView;

    @NonNull
    public final ImageView ivGeofence;
    @NonNull
    public final TextView name;
    /**
     * Resolved through a generic lookup whose result is assigned to SwitchCompat. A view with this
     * id that is not a SwitchCompat therefore fails with ClassCastException in bind rather than
     * being treated as missing.
     */
    @NonNull
    public final SwitchCompat scAssign;
    @NonNull
    public final TextView tvVehicleName;

    public ItemGeofenceAlertListBinding(
            @NonNull MaterialCardView rootView,
            @NonNull ImageView ivGeofence,
            @NonNull TextView name,
            @NonNull SwitchCompat scAssign,
            @NonNull TextView tvVehicleName) {
        this.rootView = rootView;
        this.ivGeofence = ivGeofence;
        this.name = name;
        this.scAssign = scAssign;
        this.tvVehicleName = tvVehicleName;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

  @NonNull
  public static ItemGeofenceAlertListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGeofenceAlertListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is consulted for layout params only; attaching is a separate step.
    View root = inflater.inflate(R.layout.item_geofence_alert_list, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true. A null parent here throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGeofenceAlertListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The image is checked first, then name, switch and vehicle name; that order decides which
      // id an error reports when several are absent.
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

      id = R.id.scAssign;
      SwitchCompat scAssign = ViewBindings.findChildViewById(rootView, id);
      if (scAssign == null) {
        break missingId;
      }

      id = R.id.tvVehicleName;
      TextView tvVehicleName = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleName == null) {
        break missingId;
      }

      // The root is cast only here, after all children are found, so a wrong root type surfaces
      // only in an otherwise complete layout.
      return new ItemGeofenceAlertListBinding((MaterialCardView) rootView, ivGeofence, name, scAssign, tvVehicleName);
    }
    // Converts the failing integer id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
