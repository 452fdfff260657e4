/*
 * Binds the paper update form. It holds expiry, renew and note input fields with two
 * TextInputLayout wrappers, an image picker view with a linear progress indicator, update and
 * upload cards, a progress bar, a list and a title. inflate creates the tree from
 * R.layout.activity_paper_update and passes its root to bind. bind resolves the thirteen children
 * by id in field order, returning a complete binding or throwing with the name of the first one
 * missing.
 */
package com.alberia.alo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.alberia.alo.R;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityPaperUpdateBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final ImageView backButton;

    /**
     * btnUpdate and btnUpload are MaterialCardView fields. The layout views with these ids must be
     * cards or subclasses, or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final MaterialCardView btnUpdate;

    @NonNull
    public final MaterialCardView btnUpload;

    /**
     * The three TextInputEditText fields and the two TextInputLayout fields are separate lookups.
     * expiryDatelayout and renewDatelayout are found by their own ids, so each id must exist in
     * the layout independently of the edit texts.
     */
    @NonNull
    public final TextInputEditText etExpiryDate;

    @NonNull
    public final TextInputEditText etNote;

    @NonNull
    public final TextInputEditText etRenewDate;

    @NonNull
    public final TextInputLayout expiryDatelayout;

    @NonNull
    public final AppCompatImageView ivPhotoPickerImage;

    /**
     * pbProfilePic is a LinearProgressIndicator while progressBar is a ProgressBar. They are
     * distinct views found under distinct ids.
     */
    @NonNull
    public final LinearProgressIndicator pbProfilePic;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextInputLayout renewDatelayout;

    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final TextView tvTitle;

    /**
     * Only assigns fields and validates nothing. Going through bind is what guarantees every
     * reference is a real view.
     */
    public ActivityPaperUpdateBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull ImageView backButton, @NonNull MaterialCardView btnUpdate,
            @NonNull MaterialCardView btnUpload, @NonNull TextInputEditText etExpiryDate,
            @NonNull TextInputEditText etNote, @NonNull TextInputEditText etRenewDate,
            @NonNull TextInputLayout expiryDatelayout, @NonNull AppCompatImageView ivPhotoPickerImage,
            @NonNull LinearProgressIndicator pbProfilePic, @NonNull ProgressBar progressBar,
            @NonNull TextInputLayout renewDatelayout, @NonNull RecyclerView rvList,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.btnUpdate = btnUpdate;
        this.btnUpload = btnUpload;
        this.etExpiryDate = etExpiryDate;
        this.etNote = etNote;
        this.etRenewDate = etRenewDate;
        this.expiryDatelayout = expiryDatelayout;
        this.ivPhotoPickerImage = ivPhotoPickerImage;
        this.pbProfilePic = pbProfilePic;
        this.progressBar = progressBar;
        this.renewDatelayout = renewDatelayout;
        this.rvList = rvList;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        // Returns the root LinearLayoutCompat, the view that contains all the fields above.
        return rootView;
    }

  @NonNull
  public static ActivityPaperUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, leaving the caller to place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaperUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so this returns the layout's own root; parent, if given, only
    // contributes layout parameters.
    View root = inflater.inflate(R.layout.activity_paper_update, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaperUpdateBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing child view.
    int id;
    // Reaching the return at the end of this block means all thirteen lookups succeeded. Any null
    // jumps straight to the throw.
    missingId: {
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

      id = R.id.btnUpload;
      MaterialCardView btnUpload = ViewBindings.findChildViewById(rootView, id);
      if (btnUpload == null) {
        break missingId;
      }

      id = R.id.etExpiryDate;
      TextInputEditText etExpiryDate = ViewBindings.findChildViewById(rootView, id);
      if (etExpiryDate == null) {
        break missingId;
      }

      id = R.id.etNote;
      TextInputEditText etNote = ViewBindings.findChildViewById(rootView, id);
      if (etNote == null) {
        break missingId;
      }

      id = R.id.etRenewDate;
      TextInputEditText etRenewDate = ViewBindings.findChildViewById(rootView, id);
      if (etRenewDate == null) {
        break missingId;
      }

      // The constants R.id.expiryDatelayout and R.id.renewDatelayout must match the layout ids
      // exactly, including their lower-case l. Renaming either in the layout changes these
      // constants.
      id = R.id.expiryDatelayout;
      TextInputLayout expiryDatelayout = ViewBindings.findChildViewById(rootView, id);
      if (expiryDatelayout == null) {
        break missingId;
      }

      id = R.id.ivPhotoPickerImage;
      AppCompatImageView ivPhotoPickerImage = ViewBindings.findChildViewById(rootView, id);
      if (ivPhotoPickerImage == null) {
        break missingId;
      }

      // Example: if pbProfilePic is absent but everything before it exists, the block is left with
      // id equal to R.id.pbProfilePic. progressBar through tvTitle are not looked up.
      id = R.id.pbProfilePic;
      LinearProgressIndicator pbProfilePic = ViewBindings.findChildViewById(rootView, id);
      if (pbProfilePic == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.renewDatelayout;
      TextInputLayout renewDatelayout = ViewBindings.findChildViewById(rootView, id);
      if (renewDatelayout == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting rootView to LinearLayoutCompat requires the layout root to be of that type;
      // otherwise ClassCastException is thrown here.
      return new ActivityPaperUpdateBinding((LinearLayoutCompat) rootView, backButton, btnUpdate, btnUpload, etExpiryDate, etNote, etRenewDate, expiryDatelayout, ivPhotoPickerImage, pbProfilePic, progressBar, renewDatelayout, rvList, tvTitle);
    }
    // The message carries the resource name of the failing id, for example something ending in
    // "com.alberia.alo:id/tvTitle" when the title is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
