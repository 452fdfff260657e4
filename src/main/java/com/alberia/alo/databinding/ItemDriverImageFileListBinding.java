/*
 * Binds an uploaded-image row whose root is a LinearLayoutCompat, holding a remove button, a
 * divider view, the image view and a paper-type text view. There are three inflate overloads and
 * bind. The two-argument inflate checks the children inline, while the one- and three-argument
 * overloads route through bind. Every path looks the four views up in the same order and throws
 * NullPointerException naming the first missing id. The root is never attached during inflation;
 * only the three-argument overload adds it to the parent, and only when asked.
 */
package com.alberia.alo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alberia.alo.R;

public final class ItemDriverImageFileListBinding implements ViewBinding {
    @NonNull
    public final LinearLayoutCompat rootView;

    @NonNull
    public final AppCompatImageButton btnRemove;

    /**
     * Plain View with no widget type; bind only requires that it exists.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final AppCompatImageView ivUploadedImage;

    @NonNull
    public final TextView tvPaperType;

    /**
     * Stores the views as given without checking them.
     */
    public ItemDriverImageFileListBinding(@NonNull LinearLayoutCompat rootView, @NonNull AppCompatImageButton btnRemove, @NonNull View divider, @NonNull AppCompatImageView ivUploadedImage, @NonNull TextView tvPaperType) {
        this.rootView = rootView;
        this.btnRemove = btnRemove;
        this.divider = divider;
        this.ivUploadedImage = ivUploadedImage;
        this.tvPaperType = tvPaperType;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return this.rootView;
    }

    /**
     * Never attaches root to parent; parent only supplies layout params, so the caller must add
     * getRoot() itself. Its checks follow the same order as bind: btnRemove, divider,
     * ivUploadedImage, tvPaperType.
     */
    @NonNull
    public static ItemDriverImageFileListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_driver_image_file_list, parent, false);
        int id = R.id.btnRemove;
        AppCompatImageButton btnRemove = ViewBindings.findChildViewById(root, id);
        if (btnRemove != null) {
            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(root, id);
            if (divider != null) {
                id = R.id.ivUploadedImage;
                AppCompatImageView ivUploadedImage = ViewBindings.findChildViewById(root, id);
                if (ivUploadedImage != null) {
                    id = R.id.tvPaperType;
                    TextView tvPaperType = ViewBindings.findChildViewById(root, id);
                    if (tvPaperType != null) {
                        // The cast requires the inflated root to be a LinearLayoutCompat.
                        return new ItemDriverImageFileListBinding((LinearLayoutCompat) root, btnRemove, divider, ivUploadedImage, tvPaperType);
                    }
                }
            }
        }
        // id holds the last id tried, which is the first one missing. For example, if btnRemove
        // and divider exist but ivUploadedImage does not, the message names ivUploadedImage.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

  @NonNull
  public static ItemDriverImageFileListBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves to the three-argument overload with a null parent and no attach, not to the
    // two-argument one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDriverImageFileListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach false returns the row root itself, so bind receives the expected view.
    View root = inflater.inflate(R.layout.item_driver_image_file_list, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    // Validation happens in bind, so this path and the two-argument inflate reject the same
    // missing views.
    return bind(root);
  }

  @NonNull
  public static ItemDriverImageFileListBinding bind(@NonNull View rootView) {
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

      id = R.id.tvPaperType;
      TextView tvPaperType = ViewBindings.findChildViewById(rootView, id);
      if (tvPaperType == null) {
        break missingId;
      }

      // A root of a type other than LinearLayoutCompat throws ClassCastException here, after all
      // four lookups have succeeded.
      return new ItemDriverImageFileListBinding((LinearLayoutCompat) rootView, btnRemove, divider, ivUploadedImage, tvPaperType);
    }
    // Reached through a break, with id set to the first absent child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
