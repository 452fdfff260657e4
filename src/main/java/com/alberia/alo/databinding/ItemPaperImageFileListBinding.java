/*
 * Binds R.layout.item_paper_image_file_list, a LinearLayoutCompat row with a divider, an uploaded
 * image and a paper-type label. Both inflate overloads reach bind, which demands all three ids and
 * throws on the first one it cannot find.
 */
package com.alberia.alo.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.alberia.alo.R;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

public final class ItemPaperImageFileListBinding implements ViewBinding {
    @NonNull
    public final LinearLayoutCompat rootView;

    /**
     * Declared as a plain View, so any widget class with this id passes the lookup.
     */
    @NonNull
    public final View divider;
    @NonNull
    public final AppCompatImageView ivUploadedImage;
    @NonNull
    public final TextView tvPaperType;

    public ItemPaperImageFileListBinding(
            @NonNull LinearLayoutCompat rootView,
            @NonNull View divider,
            @NonNull AppCompatImageView ivUploadedImage,
            @NonNull TextView tvPaperType) {
        this.rootView = rootView;
        this.divider = divider;
        this.ivUploadedImage = ivUploadedImage;
        this.tvPaperType = tvPaperType;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

  @NonNull
  public static ItemPaperImageFileListBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached row with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaperImageFileListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The row is inflated detached; parent only shapes its layout params.
    View root = inflater.inflate(R.layout.item_paper_image_file_list, parent, false);
    if (attachToParent) {
      // Happens before bind, so if bind throws, the incomplete row is already a child of parent.
      // parent must be non-null here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaperImageFileListBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing child view.
    int id;
    missingId: {
      // divider is checked first. If only the image exists, the error names divider rather than
      // tvPaperType.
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

      // The root cast comes after the three lookups, so a missing child is reported before any
      // root-type mismatch.
      return new ItemPaperImageFileListBinding((LinearLayoutCompat) rootView, divider, ivUploadedImage, tvPaperType);
    }
    // Resolves the failing id to a name such as com.alberia.alo:id/tvPaperType for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
