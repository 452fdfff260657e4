/*
 * Gives typed access to an asset-editing form: a back button, an edit button, three text inputs,
 * the asset name's input layout and a progress bar. inflate expands the layout and passes its root
 * to bind, which resolves every child by id in a fixed order. bind either returns a fully built
 * binding or throws a NullPointerException naming the first absent view, so no field of a
 * constructed binding is ever missing.
 */
package com.alberia.alo.databinding;

import android.widget.ImageView;
import android.widget.ProgressBar;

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
import com.google.android.material.textfield.TextInputLayout;

public final class ActivituyEditAssetBinding implements ViewBinding {
  /**
   * Public here, so it can be read directly as well as through getRoot.
   */
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final TextInputLayout assetNameLayout;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final MaterialCardView btnEdit;

  @NonNull
  public final TextInputEditText etAdditionalNote;

  @NonNull
  public final TextInputEditText etAssetName;

  @NonNull
  public final TextInputEditText etDescription;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Three TextInputEditText parameters sit next to each other (etAdditionalNote, etAssetName,
   * etDescription). Reordering them here without changing the call in bind would compile but bind
   * fields to the wrong inputs.
   */
  public ActivituyEditAssetBinding(@NonNull ImageView backButton,
      @NonNull ProgressBar progressBar, @NonNull LinearLayoutCompat rootView,
      @NonNull MaterialCardView btnEdit, @NonNull TextInputEditText etAdditionalNote,
      @NonNull TextInputEditText etAssetName, @NonNull TextInputEditText etDescription,
      @NonNull TextInputLayout assetNameLayout) {
    this.rootView = rootView;
    this.assetNameLayout = assetNameLayout;
    this.backButton = backButton;
    this.btnEdit = btnEdit;
    this.etAdditionalNote = etAdditionalNote;
    this.etAssetName = etAssetName;
    this.etDescription = etDescription;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivituyEditAssetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivituyEditAssetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is always false so the returned view is the layout's own root. The parent is
    // attached to below only when asked, and then it must be non-null.
    View root = inflater.inflate(R.layout.activituy_edit_asset, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivituyEditAssetBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing child view.
    int id;
    // Order of checks: backButton, progressBar, btnEdit, the three inputs, then assetNameLayout.
    // If btnEdit and etAssetName were both absent, the message would name btnEdit.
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

      id = R.id.btnEdit;
      // The declared local type decides how the result is used; a view of an incompatible class
      // under this id throws ClassCastException on assignment rather than yielding null.
      MaterialCardView btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.etAdditionalNote;
      TextInputEditText etAdditionalNote = ViewBindings.findChildViewById(rootView, id);
      if (etAdditionalNote == null) {
        break missingId;
      }

      id = R.id.etAssetName;
      TextInputEditText etAssetName = ViewBindings.findChildViewById(rootView, id);
      if (etAssetName == null) {
        break missingId;
      }

      id = R.id.etDescription;
      TextInputEditText etDescription = ViewBindings.findChildViewById(rootView, id);
      if (etDescription == null) {
        break missingId;
      }

      id = R.id.assetNameLayout;
      TextInputLayout assetNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (assetNameLayout == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded. The cast throws ClassCastException if the
      // root is not a LinearLayoutCompat.
      return new ActivituyEditAssetBinding(backButton, progressBar, (LinearLayoutCompat) rootView, btnEdit, etAdditionalNote, etAssetName, etDescription, assetNameLayout);
    }
    // The resource name makes the message identify the view; getResourceName throws
    // Resources.NotFoundException for an id these resources do not define.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
