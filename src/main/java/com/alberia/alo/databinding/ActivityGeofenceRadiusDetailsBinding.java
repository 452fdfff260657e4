/*
 * Gives typed access to the views of the activity_geofence_radius_details layout. inflate builds
 * the view tree from that resource and always hands it to bind, which finds seven child views by
 * id under a LinearLayoutCompat root and passes them to the constructor. The resulting object is
 * either complete, with every field non-null, or not created at all, because a missing view makes
 * bind throw. Callers with a tree that already exists can call bind directly and skip inflation.
 */
package com.alberia.alo.databinding;

import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.alberia.alo.R;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

public final class ActivityGeofenceRadiusDetailsBinding implements ViewBinding {
  /**
   * Public, and also returned by getRoot, so callers can reach the root either way; bind fills it
   * by casting the view it receives.
   */
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final AppCompatButton btnDelete;

  @NonNull
  public final AppCompatButton btnEdit;

  @NonNull
  public final TextView description;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView radius;

  @NonNull
  public final TextView tvGeofenceName;

  public ActivityGeofenceRadiusDetailsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView backButton, @NonNull AppCompatButton btnDelete,
      @NonNull AppCompatButton btnEdit, @NonNull TextView description,
      @NonNull ProgressBar progressBar, @NonNull TextView radius,
      @NonNull TextView tvGeofenceName) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.btnDelete = btnDelete;
    this.btnEdit = btnEdit;
    this.description = description;
    this.progressBar = progressBar;
    this.radius = radius;
    this.tvGeofenceName = tvGeofenceName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGeofenceRadiusDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and is left detached, so
    // the caller must place it in a window or parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGeofenceRadiusDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that fit it; attaching is
    // never done here, because the false flag leaves that to the check below.
    View root = inflater.inflate(R.layout.activity_geofence_radius_details, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and then parent must be non-null or this call
      // throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGeofenceRadiusDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step sets id before searching, so on a miss id still holds that view's resource and the
    // message below can name it. If btnEdit and radius were both absent, the block would exit at
    // btnEdit and radius would never be searched.
    missingId: {
      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.btnDelete;
      AppCompatButton btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btnEdit;
      AppCompatButton btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.radius;
      TextView radius = ViewBindings.findChildViewById(rootView, id);
      if (radius == null) {
        break missingId;
      }

      id = R.id.tvGeofenceName;
      TextView tvGeofenceName = ViewBindings.findChildViewById(rootView, id);
      if (tvGeofenceName == null) {
        break missingId;
      }

      // Casts the given view to LinearLayoutCompat, so a root of any other type throws
      // ClassCastException here even after every child was found.
      return new ActivityGeofenceRadiusDetailsBinding((LinearLayoutCompat) rootView, backButton, btnDelete, btnEdit, description, progressBar, radius, tvGeofenceName);
    }
    // Converts the numeric id into its full resource name, which includes the entry name such as
    // btnEdit, so the exception names the layout's id rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
