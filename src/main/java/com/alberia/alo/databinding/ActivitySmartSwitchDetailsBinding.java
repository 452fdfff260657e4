/*
 * Gives typed access to the views of the activity_smart_switch_details layout: a back image, two
 * MaterialCardView buttons, a container and divider, a progress bar, a SwipeRefreshLayout and
 * several text views. inflate creates the layout, attaching it to a parent only when asked, and
 * hands it to bind. bind searches for each required id in order and throws a NullPointerException
 * naming the first one it cannot find. Otherwise the constructor stores the views, and getRoot
 * returns the LinearLayoutCompat root.
 */
package com.alberia.alo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.alberia.alo.R;

public final class ActivitySmartSwitchDetailsBinding implements ViewBinding {
  /**
   * Private here, unlike several other bindings in this package, so outside code reaches the root
   * only through getRoot.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final MaterialCardView btnDelete;

  @NonNull
  public final MaterialCardView btnEdit;

  @NonNull
  public final LinearLayoutCompat deviceTypeContainer;

  /**
   * Declared as a plain View, so any view class that carries the deviceTypeDivider id passes the
   * lookup and no cast can fail for it.
   */
  @NonNull
  public final View deviceTypeDivider;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * A SwipeRefreshLayout found below the root, not the root itself, which is a LinearLayoutCompat.
   */
  @NonNull
  public final SwipeRefreshLayout srList;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvInstallationDate;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvMac;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTypes;

  /**
   * Assigns each argument to the matching field and nothing more; it does not check that the views
   * belong to one tree.
   */
  public ActivitySmartSwitchDetailsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView backButton, @NonNull MaterialCardView btnDelete,
      @NonNull MaterialCardView btnEdit, @NonNull LinearLayoutCompat deviceTypeContainer,
      @NonNull View deviceTypeDivider, @NonNull ProgressBar progressBar,
      @NonNull SwipeRefreshLayout srList, @NonNull TextView tvDeviceName,
      @NonNull TextView tvInstallationDate, @NonNull TextView tvLocation, @NonNull TextView tvMac,
      @NonNull TextView tvTitle, @NonNull TextView tvTypes) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.btnDelete = btnDelete;
    this.btnEdit = btnEdit;
    this.deviceTypeContainer = deviceTypeContainer;
    this.deviceTypeDivider = deviceTypeDivider;
    this.progressBar = progressBar;
    this.srList = srList;
    this.tvDeviceName = tvDeviceName;
    this.tvInstallationDate = tvInstallationDate;
    this.tvLocation = tvLocation;
    this.tvMac = tvMac;
    this.tvTitle = tvTitle;
    this.tvTypes = tvTypes;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySmartSwitchDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySmartSwitchDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned root is the layout's own view and not the
    // parent; manual addView then attaches it when requested.
    View root = inflater.inflate(R.layout.activity_smart_switch_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a view inflated elsewhere too, as long as it is an activity_smart_switch_details
   * root; its children are searched below it, not on rootView itself.
   */
  @NonNull
  public static ActivitySmartSwitchDetailsBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing child view.
    int id;
    // Example: with backButton, btnDelete and btnEdit present but deviceTypeContainer missing, the
    // fourth check breaks with id equal to R.id.deviceTypeContainer.
    missingId: {
      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.btnDelete;
      MaterialCardView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btnEdit;
      MaterialCardView btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.deviceTypeContainer;
      LinearLayoutCompat deviceTypeContainer = ViewBindings.findChildViewById(rootView, id);
      if (deviceTypeContainer == null) {
        break missingId;
      }

      id = R.id.deviceTypeDivider;
      View deviceTypeDivider = ViewBindings.findChildViewById(rootView, id);
      if (deviceTypeDivider == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.srList;
      SwipeRefreshLayout srList = ViewBindings.findChildViewById(rootView, id);
      if (srList == null) {
        break missingId;
      }

      id = R.id.tvDeviceName;
      TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = R.id.tvInstallationDate;
      TextView tvInstallationDate = ViewBindings.findChildViewById(rootView, id);
      if (tvInstallationDate == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvMac;
      TextView tvMac = ViewBindings.findChildViewById(rootView, id);
      if (tvMac == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTypes;
      TextView tvTypes = ViewBindings.findChildViewById(rootView, id);
      if (tvTypes == null) {
        break missingId;
      }

      // Requires the top element to be a LinearLayoutCompat; another root class throws
      // ClassCastException here after every child check has passed.
      return new ActivitySmartSwitchDetailsBinding((LinearLayoutCompat) rootView, backButton, btnDelete, btnEdit, deviceTypeContainer, deviceTypeDivider, progressBar, srList, tvDeviceName, tvInstallationDate, tvLocation, tvMac, tvTitle, tvTypes);
    }
    // Resolves the id left by the break into a name such as com.alberia.alo:id/tvMac so the
    // exception says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
