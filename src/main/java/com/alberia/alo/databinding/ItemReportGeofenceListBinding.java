/*
 * Gives typed access to a geofence report card: a container, a tracker image and six texts. Two
 * paths build the binding. The two-argument inflate looks the children up itself and never
 * attaches the row, while the other overloads go through bind, which attaches first when asked.
 * Both paths check the same eight ids in the same order and throw a NullPointerException naming
 * the first missing one, so a binding returned by either holds every view.
 */
package com.alberia.alo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.alberia.alo.R;

public final class ItemReportGeofenceListBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  /**
   * Held as a LinearLayoutCompat, so the view under this id must be that class or a subclass.
   */
  @NonNull
  public final LinearLayoutCompat geoTypeContainer;

  @NonNull
  public final AppCompatImageView ivTrackerImage;

  @NonNull
  public final TextView tvBody;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvDriverName;

  @NonNull
  public final TextView tvGeofenceType;

  @NonNull
  public final TextView tvLogDate;

  @NonNull
  public final TextView tvLogTime;

  public ItemReportGeofenceListBinding(@NonNull MaterialCardView rootView,
      @NonNull LinearLayoutCompat geoTypeContainer, @NonNull AppCompatImageView ivTrackerImage,
      @NonNull TextView tvBody, @NonNull TextView tvDeviceName, @NonNull TextView tvDriverName,
      @NonNull TextView tvGeofenceType, @NonNull TextView tvLogDate, @NonNull TextView tvLogTime) {
    this.rootView = rootView;
    this.geoTypeContainer = geoTypeContainer;
    this.ivTrackerImage = ivTrackerImage;
    this.tvBody = tvBody;
    this.tvDeviceName = tvDeviceName;
    this.tvDriverName = tvDriverName;
    this.tvGeofenceType = tvGeofenceType;
    this.tvLogDate = tvLogDate;
    this.tvLogTime = tvLogTime;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * This differs from the three-argument form in two ways: the root is never added to parent, and
   * the card cast happens before any lookup, so a non-card root fails with ClassCastException even
   * when children are missing.
   */
  @NonNull
  public static ItemReportGeofenceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    View rootView = inflater.inflate(R.layout.item_report_geofence_list, parent, false);
    MaterialCardView cardView = (MaterialCardView) rootView;
    // id always holds the view being looked up, so a failed lookup can be reported by name.
    int id;
    missingId: {
      id = R.id.geoTypeContainer;
      // As with the typed assignments in bind, a view of another class under this id throws
      // ClassCastException instead of reaching the null check.
      LinearLayoutCompat geoTypeContainer =
          (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (geoTypeContainer == null) {
        break missingId;
      }

      id = R.id.ivTrackerImage;
      AppCompatImageView ivTrackerImage =
          (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTrackerImage == null) {
        break missingId;
      }

      id = R.id.tvBody;
      TextView tvBody = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBody == null) {
        break missingId;
      }

      id = R.id.tvDeviceName;
      TextView tvDeviceName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = R.id.tvDriverName;
      TextView tvDriverName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDriverName == null) {
        break missingId;
      }

      id = R.id.tvGeofenceType;
      TextView tvGeofenceType = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGeofenceType == null) {
        break missingId;
      }

      id = R.id.tvLogDate;
      TextView tvLogDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLogDate == null) {
        break missingId;
      }

      id = R.id.tvLogTime;
      TextView tvLogTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLogTime == null) {
        break missingId;
      }

      // cardView was cast before the lookups, so the constructor receives the same object as
      // rootView.
      return new ItemReportGeofenceListBinding(cardView, geoTypeContainer,
          ivTrackerImage, tvBody, tvDeviceName, tvDriverName, tvGeofenceType, tvLogDate, tvLogTime);
    }
    // id holds the failed lookup; a missing tvLogTime, the last one checked, is reported only
    // after the other seven were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemReportGeofenceListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the three-argument form, not the two-argument one, so this path goes through
    // bind.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReportGeofenceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; addView below does the attaching and requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_report_geofence_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReportGeofenceListBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing child view.
    int id;
    // The order matches the two-argument inflate, so both paths report the same view: with tvBody
    // and tvLogDate both absent, each names tvBody.
    missingId: {
      id = R.id.geoTypeContainer;
      LinearLayoutCompat geoTypeContainer = ViewBindings.findChildViewById(rootView, id);
      if (geoTypeContainer == null) {
        break missingId;
      }

      id = R.id.ivTrackerImage;
      AppCompatImageView ivTrackerImage = ViewBindings.findChildViewById(rootView, id);
      if (ivTrackerImage == null) {
        break missingId;
      }

      id = R.id.tvBody;
      TextView tvBody = ViewBindings.findChildViewById(rootView, id);
      if (tvBody == null) {
        break missingId;
      }

      id = R.id.tvDeviceName;
      TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = R.id.tvDriverName;
      TextView tvDriverName = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverName == null) {
        break missingId;
      }

      id = R.id.tvGeofenceType;
      TextView tvGeofenceType = ViewBindings.findChildViewById(rootView, id);
      if (tvGeofenceType == null) {
        break missingId;
      }

      id = R.id.tvLogDate;
      TextView tvLogDate = ViewBindings.findChildViewById(rootView, id);
      if (tvLogDate == null) {
        break missingId;
      }

      id = R.id.tvLogTime;
      TextView tvLogTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLogTime == null) {
        break missingId;
      }

      // Here the card cast comes last, so missing children are reported before a wrong root type
      // is detected.
      return new ItemReportGeofenceListBinding((MaterialCardView) rootView, geoTypeContainer, ivTrackerImage, tvBody, tvDeviceName, tvDriverName, tvGeofenceType, tvLogDate, tvLogTime);
    }
    // getResourceName yields the package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
