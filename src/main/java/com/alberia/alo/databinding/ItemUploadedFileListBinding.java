/*
 * Holds the LinearLayoutCompat root of one uploaded-file row from item_uploaded_file_list,
 * together with its remove button, a divider and an image view. inflate builds the tree, and bind
 * looks up btnRemove, divider and ivUploadedImage in that order. bind constructs the holder only
 * when all three exist; otherwise it throws a NullPointerException that names the first missing
 * id.
 */
package com.alberia.alo.databinding;

import com.alberia.alo.R;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

public final class ItemUploadedFileListBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageButton btnRemove;

  /**
   * Typed as a plain View, so any view with the id divider satisfies bind.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView ivUploadedImage;

  public ItemUploadedFileListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageButton btnRemove, @NonNull View divider,
      @NonNull AppCompatImageView ivUploadedImage) {
    this.rootView = rootView;
    this.btnRemove = btnRemove;
    this.divider = divider;
    this.ivUploadedImage = ivUploadedImage;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUploadedFileListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUploadedFileListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; a true flag attaches the row through addView and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_uploaded_file_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUploadedFileListBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.btnRemove;
      AppCompatImageButton btnRemove = ViewBindings.findChildViewById(rootView, id);
      if (btnRemove == null) {
        break missingId;
      }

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

      // The root must be a LinearLayoutCompat, or this cast throws ClassCastException.
      return new ItemUploadedFileListBinding((LinearLayoutCompat) rootView, btnRemove, divider, ivUploadedImage);
    }
    // Example: if btnRemove is missing, neither divider nor ivUploadedImage is searched, and the
    // message names btnRemove.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
