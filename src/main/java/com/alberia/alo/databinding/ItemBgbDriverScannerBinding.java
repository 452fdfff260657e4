/*
 * Wraps an already inflated list row whose root is a LinearLayout, and exposes an image and five
 * text views beside it. Only bind is offered, so the caller supplies the view tree. bind checks
 * each child by id in a fixed order, casts the root and constructs the binding. A missing child
 * raises a NullPointerException that names its id. A root of another type raises
 * ClassCastException.
 */
package com.alberia.alo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alberia.alo.R;

public final class ItemBgbDriverScannerBinding implements ViewBinding {
    @NonNull
    public final AppCompatImageView ivTrackerImage;

    /**
     * Holds the row's root itself, not a container around it, and getRoot returns this field.
     */
    @NonNull
    public final LinearLayout parent;

    @NonNull
    public final TextView tvAssetType;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTrackerType;

    @NonNull
    public final TextView tvVehicleName;

    /**
     * Stores the views without checks. bind calls it only after every lookup has returned a view.
     */
    public ItemBgbDriverScannerBinding(@NonNull AppCompatImageView ivTrackerImage,
            @NonNull LinearLayout parent, @NonNull TextView tvAssetType, @NonNull TextView tvDate,
            @NonNull TextView tvTime, @NonNull TextView tvTrackerType,
            @NonNull TextView tvVehicleName) {
        this.ivTrackerImage = ivTrackerImage;
        this.parent = parent;
        this.tvAssetType = tvAssetType;
        this.tvDate = tvDate;
        this.tvTime = tvTime;
        this.tvTrackerType = tvTrackerType;
        this.tvVehicleName = tvVehicleName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return parent;
    }

  @NonNull
  public static ItemBgbDriverScannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // ivTrackerImage is the first id checked, so its absence is reported before any of the text
      // views.
      id = R.id.ivTrackerImage;
      AppCompatImageView ivTrackerImage = ViewBindings.findChildViewById(rootView, id);
      if (ivTrackerImage == null) {
        break missingId;
      }

      // The cast runs after the image lookup, so a missing image is reported by id before a wrong
      // root type would be noticed.
      LinearLayout parent = (LinearLayout) rootView;

      id = R.id.tvAssetType;
      TextView tvAssetType = ViewBindings.findChildViewById(rootView, id);
      if (tvAssetType == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTrackerType;
      TextView tvTrackerType = ViewBindings.findChildViewById(rootView, id);
      if (tvTrackerType == null) {
        break missingId;
      }

      id = R.id.tvVehicleName;
      TextView tvVehicleName = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleName == null) {
        break missingId;
      }

      // parent here is rootView itself, so getRoot returns the same view that was passed to bind.
      return new ItemBgbDriverScannerBinding(ivTrackerImage, parent, tvAssetType, tvDate, tvTime, tvTrackerType, tvVehicleName);
    }
    // id holds the last id tried. With tvTime missing, the message ends in ":id/tvTime".
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
