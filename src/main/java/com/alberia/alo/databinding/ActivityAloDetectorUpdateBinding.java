/*
 * Binds the views of layout activity_alo_detector_update: a back button, a MaterialCardView update
 * button, a TextInputLayout, two TextInputEditText fields and a ProgressBar. inflate builds the
 * tree and hands its root to bind. bind looks up these six children by id, throws when the first
 * one is absent, and otherwise builds the instance. The root is private and exposed through
 * getRoot.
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

public final class ActivityAloDetectorUpdateBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final MaterialCardView btnUpdate;

  /**
   * The TextInputLayout is bound by its own id, separate from the etDisplayName field; removing
   * either id from the layout makes bind throw.
   */
  @NonNull
  public final TextInputLayout displayNameLayout;

  /**
   * etAssignedAsset and etDisplayName share a type and sit next to each other in the constructor,
   * so swapped arguments compile and bind each field to the other view.
   */
  @NonNull
  public final TextInputEditText etAssignedAsset;

  @NonNull
  public final TextInputEditText etDisplayName;

  @NonNull
  public final ProgressBar progressBar;

  public ActivityAloDetectorUpdateBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView backButton, @NonNull MaterialCardView btnUpdate,
      @NonNull TextInputLayout displayNameLayout, @NonNull TextInputEditText etAssignedAsset,
      @NonNull TextInputEditText etDisplayName, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.btnUpdate = btnUpdate;
    this.displayNameLayout = displayNameLayout;
    this.etAssignedAsset = etAssignedAsset;
    this.etDisplayName = etDisplayName;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAloDetectorUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAloDetectorUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false; a non-null parent only supplies layout parameters, and a true flag
    // then requires a parent for addView.
    View root = inflater.inflate(R.layout.activity_alo_detector_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAloDetectorUpdateBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing child view.
    int id;
    missingId: {
      // Checks follow alphabetical id order, from backButton through progressBar; the first absent
      // view in that order is the one reported.
      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.btnUpdate;
      MaterialCardView btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.displayNameLayout;
      TextInputLayout displayNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (displayNameLayout == null) {
        break missingId;
      }

      id = R.id.etAssignedAsset;
      TextInputEditText etAssignedAsset = ViewBindings.findChildViewById(rootView, id);
      if (etAssignedAsset == null) {
        break missingId;
      }

      id = R.id.etDisplayName;
      TextInputEditText etDisplayName = ViewBindings.findChildViewById(rootView, id);
      if (etDisplayName == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Reached when all six lookups succeeded; a root other than LinearLayoutCompat fails this
      // cast.
      return new ActivityAloDetectorUpdateBinding((LinearLayoutCompat) rootView, backButton, btnUpdate, displayNameLayout, etAssignedAsset, etDisplayName, progressBar);
    }
    // Converts the failing id to its package:id/name form, so a missing progressBar yields a
    // message ending in id/progressBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
