/*
 * Wraps the dialog_visit_map_marker_info layout: a LinearLayoutCompat root, one card and three
 * text views. Both inflate overloads end in bind. bind finds the four children by id in field
 * order and throws a NullPointerException naming the first missing one. The class sets no text and
 * no listener, so the caller must fill the three text views and handle the card.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

public final class DialogVisitMapMarkerInfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialCardView btnViewDetails;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvLastLocation;

  @NonNull
  public final TextView tvLastLocationTime;

  /**
   * Parameters follow field order: the card, then tvDate, tvLastLocation and tvLastLocationTime.
   */
  public DialogVisitMapMarkerInfoBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialCardView btnViewDetails, @NonNull TextView tvDate,
      @NonNull TextView tvLastLocation, @NonNull TextView tvLastLocationTime) {
    this.rootView = rootView;
    this.btnViewDetails = btnViewDetails;
    this.tvDate = tvDate;
    this.tvLastLocation = tvLastLocation;
    this.tvLastLocationTime = tvLastLocationTime;
  }

  /**
   * Returns the root given to the constructor, typed as LinearLayoutCompat.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Gives a detached root built without a parent.
   */
  @NonNull
  public static DialogVisitMapMarkerInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only shapes layout parameters during inflation. Attaching is done by addView and fails
   * with NullPointerException for a null parent when attachToParent is true.
   */
  @NonNull
  public static DialogVisitMapMarkerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_visit_map_marker_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVisitMapMarkerInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The lookup order decides the reported id. With tvDate and tvLastLocationTime both missing,
    // tvDate is named.
    missingId: {
      id = R.id.btnViewDetails;
      MaterialCardView btnViewDetails = ViewBindings.findChildViewById(rootView, id);
      if (btnViewDetails == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvLastLocation;
      TextView tvLastLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLastLocation == null) {
        break missingId;
      }

      id = R.id.tvLastLocationTime;
      TextView tvLastLocationTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLastLocationTime == null) {
        break missingId;
      }

      // This line is reached only after all four lookups succeed. The cast fails if the layout
      // root is not a LinearLayoutCompat.
      return new DialogVisitMapMarkerInfoBinding((LinearLayoutCompat) rootView, btnViewDetails, tvDate, tvLastLocation, tvLastLocationTime);
    }
    // The exception message ends with the failing id's package:id/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
