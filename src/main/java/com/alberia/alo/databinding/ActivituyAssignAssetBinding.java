/*
 * Binds the asset-assignment screen's back button, tracker spinner, asset name input, add button
 * and progress bar to typed fields. inflate expands the layout and passes its root to bind, which
 * looks up each child by id and either builds the binding or throws, naming the first view it
 * could not find.
 */
package com.alberia.alo.databinding;

import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.alberia.alo.R;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;

public final class ActivituyAssignAssetBinding implements ViewBinding {
  /**
   * Public here, so it can be read directly as well as through getRoot.
   */
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final MaterialCardView btnAdd;

  @NonNull
  public final TextInputEditText etAssetName;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Spinner spinnerTrackerList;

  /**
   * Parameter order differs from field order, and bind passes its arguments in exactly this order.
   * Any change here needs the same change at the call in bind, or views end up in the wrong
   * fields.
   */
  public ActivituyAssignAssetBinding(@NonNull ImageView backButton,
      @NonNull ProgressBar progressBar, @NonNull Spinner spinnerTrackerList,
      @NonNull LinearLayoutCompat rootView, @NonNull MaterialCardView btnAdd,
      @NonNull TextInputEditText etAssetName) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.btnAdd = btnAdd;
    this.etAssetName = etAssetName;
    this.progressBar = progressBar;
    this.spinnerTrackerList = spinnerTrackerList;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivituyAssignAssetBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivituyAssignAssetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is false so that the returned view is the layout's own root. Attaching
    // happens below and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activituy_assign_asset, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivituyAssignAssetBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing child view.
    int id;
    // Checks run backButton, progressBar, spinnerTrackerList, btnAdd, then etAssetName, and the
    // first null result decides which id is reported.
    missingId: {
      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.spinnerTrackerList;
      Spinner spinnerTrackerList = ViewBindings.findChildViewById(rootView, id);
      if (spinnerTrackerList == null) {
        break missingId;
      }

      id = R.id.btnAdd;
      MaterialCardView btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.etAssetName;
      TextInputEditText etAssetName = ViewBindings.findChildViewById(rootView, id);
      if (etAssetName == null) {
        break missingId;
      }

      // Reached only after all five lookups succeeded. The cast requires the layout root to be a
      // LinearLayoutCompat and throws ClassCastException for any other type.
      return new ActivituyAssignAssetBinding(backButton, progressBar, spinnerTrackerList, (LinearLayoutCompat) rootView, btnAdd, etAssetName);
    }
    // The resource name makes the message readable; getResourceName throws
    // Resources.NotFoundException if the id is not defined in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
