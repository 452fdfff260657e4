/*
 * Binds R.layout.item_image_file_list, a LinearLayoutCompat row holding a divider view and an
 * image view for one uploaded image. inflate passes the new root to bind, which requires both ids
 * and throws, naming whichever it fails to find first.
 */
package com.alberia.alo.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.alberia.alo.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

public final class ItemImageFileListBinding implements ViewBinding {
    @NonNull
    public final LinearLayoutCompat rootView;

    /**
     * Typed as a plain View, so any widget carrying this id satisfies the lookup.
     */
    @NonNull
    public final View divider;
    @NonNull
    public final AppCompatImageView ivUploadedImage;

    public ItemImageFileListBinding(
            @NonNull LinearLayoutCompat rootView,
            @NonNull View divider,
            @NonNull AppCompatImageView ivUploadedImage) {
        this.rootView = rootView;
        this.divider = divider;
        this.ivUploadedImage = ivUploadedImage;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

  @NonNull
  public static ItemImageFileListBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached row with no parent for layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageFileListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs layout params; the attach, if any, is the addView step.
    View root = inflater.inflate(R.layout.item_image_file_list, parent, false);
    // When true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageFileListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // divider is looked up before the image. If both are absent, the error names divider.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ivUploadedImage;
      AppCompatImageView ivUploadedImage = ViewBindings.findChildViewById(rootView, id);
      if (ivUploadedImage == null) {
        break missingId;
      }

      // A root that is not a LinearLayoutCompat throws ClassCastException here, after both
      // children were found.
      return new ItemImageFileListBinding((LinearLayoutCompat) rootView, divider, ivUploadedImage);
    }
    // Builds the message from the resource name of the failed id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
