/*
 * Binds a full-screen image preview layout, holding a back button and a zoomable ZoomageView, to
 * typed fields. inflate expands the layout and hands its root to bind, which finds both children
 * by id and throws, naming the first absent one, instead of building a partial binding.
 */
package com.alberia.alo.databinding;

import com.alberia.alo.R;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.View;
import android.view.LayoutInflater;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.jsibbold.zoomage.ZoomageView;

public final class ActivituyFullscreenImageViewBinding implements ViewBinding {
  /**
   * Private and read only through getRoot.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ZoomageView ivImageToPreview;

  /**
   * The argument order here is the order bind uses when it constructs the binding.
   */
  public ActivituyFullscreenImageViewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView backButton, @NonNull ZoomageView ivImageToPreview) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.ivImageToPreview = ivImageToPreview;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivituyFullscreenImageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivituyFullscreenImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is false so that root is the layout's own root; attaching, when requested,
    // is done next and requires a non-null parent.
    View root = inflater.inflate(R.layout.activituy_fullscreen_image_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivituyFullscreenImageViewBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing child view.
    int id;
    // backButton is checked before ivImageToPreview, so if both are missing, backButton is the one
    // reported.
    missingId: {
      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.ivImageToPreview;
      ZoomageView ivImageToPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivImageToPreview == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayoutCompat and throws ClassCastException
      // otherwise.
      return new ActivituyFullscreenImageViewBinding((LinearLayoutCompat) rootView, backButton, ivImageToPreview);
    }
    // Builds the message from the failing id's resource name; an unknown id throws
    // Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
