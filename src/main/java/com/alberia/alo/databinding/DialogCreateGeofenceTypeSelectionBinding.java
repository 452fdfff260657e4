/*
 * Inflates the geofence type selection layout and returns a holder for its LinearLayoutCompat root
 * and its two MaterialCardView children, btnPolygonGeofence and btnRadiusGeofence. Inflating,
 * looking up the children and building the holder all happen inside the single inflate method;
 * there is no separate bind. If a required id is not found, that method throws a
 * NullPointerException carrying the resource name of the first id missing.
 */
package com.alberia.alo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.alberia.alo.R;

public final class DialogCreateGeofenceTypeSelectionBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialCardView btnPolygonGeofence;

  @NonNull
  public final MaterialCardView btnRadiusGeofence;

  public DialogCreateGeofenceTypeSelectionBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialCardView btnPolygonGeofence, @NonNull MaterialCardView btnRadiusGeofence) {
    this.rootView = rootView;
    this.btnPolygonGeofence = btnPolygonGeofence;
    this.btnRadiusGeofence = btnRadiusGeofence;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * parent is used only so the inflater can build layout params for the root. Attaching is fixed
   * at false and never done here, so the caller decides where getRoot ends up.
   */
  @NonNull
  public static DialogCreateGeofenceTypeSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    View root = inflater.inflate(R.layout.dialog_create_geofence_type_selection, parent, false);
    int id;
    // Each failed lookup breaks out with id still naming the view it was looking for. The checks
    // stop at the first miss, so a single name is reported even when several ids are absent.
    missingId: {
      id = R.id.btnPolygonGeofence;
      MaterialCardView btnPolygonGeofence = ViewBindings.findChildViewById(root, id);
      if (btnPolygonGeofence == null) {
        break missingId;
      }

      id = R.id.btnRadiusGeofence;
      MaterialCardView btnRadiusGeofence = ViewBindings.findChildViewById(root, id);
      if (btnRadiusGeofence == null) {
        break missingId;
      }

      id = R.id.ivGeofence;
      ImageView ivGeofence = ViewBindings.findChildViewById(root, id);
      if (ivGeofence == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(root, id);
      if (name == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayoutCompat; any other root type
      // throws a ClassCastException here.
      return new DialogCreateGeofenceTypeSelectionBinding((LinearLayoutCompat) root,
          btnPolygonGeofence, btnRadiusGeofence);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
