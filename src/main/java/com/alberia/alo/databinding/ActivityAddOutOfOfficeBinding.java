/*
 * Binds a LinearLayoutCompat-rooted screen that holds two card buttons, three text inputs, an
 * image view, a linear progress bar and a list. Callers get an instance from either inflate method
 * or from bind on an existing tree; inflate always goes through bind. bind looks up all nine
 * children in a fixed order and builds the object only when each is found, otherwise it throws
 * naming the first absent one, so after construction every public field is non-null.
 */
package com.alberia.alo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import com.alberia.alo.R;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;

public final class ActivityAddOutOfOfficeBinding implements ViewBinding {
  /**
   * Returned by getRoot; assigned once in the constructor like all other fields.
   */
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView backButton;
  @NonNull
  public final MaterialCardView btnAdd;
  @NonNull
  public final MaterialCardView btnUpload;
  @NonNull
  public final TextInputEditText etEndDate;
  @NonNull
  public final TextInputEditText etReason;
  @NonNull
  public final TextInputEditText etStartDate;
  @NonNull
  public final AppCompatImageView ivPhotoPickerImage;
  @NonNull
  public final LinearProgressIndicator pbProfilePic;
  @NonNull
  public final RecyclerView rvList;

  /**
   * Takes the views as given and does no checks; only bind verifies that each one exists in the
   * tree.
   */
  public ActivityAddOutOfOfficeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView backButton, @NonNull MaterialCardView btnAdd,
      @NonNull MaterialCardView btnUpload, @NonNull TextInputEditText etEndDate,
      @NonNull TextInputEditText etReason, @NonNull TextInputEditText etStartDate,
      @NonNull AppCompatImageView ivPhotoPickerImage, @NonNull LinearProgressIndicator pbProfilePic,
      @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.btnAdd = btnAdd;
    this.btnUpload = btnUpload;
    this.etEndDate = etEndDate;
    this.etReason = etReason;
    this.etStartDate = etStartDate;
    this.ivPhotoPickerImage = ivPhotoPickerImage;
    this.pbProfilePic = pbProfilePic;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddOutOfOfficeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout parameters and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddOutOfOfficeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so parent only shapes layout parameters;
    // addView below then attaches, and a null parent with attachToParent true throws
    // NullPointerException there.
    View root = inflater.inflate(R.layout.activity_add_out_of_office, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddOutOfOfficeBinding bind(@NonNull View rootView) {
    // Holds the id being looked up; a null result breaks out of the block with id still naming
    // that view, and the code after the block turns it into the error message.
    int id;
    missingId: {
      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      // The lookup order decides which id is reported when several are absent: with backButton
      // present but btnAdd and etReason both absent, only btnAdd is named.
      id = R.id.btnAdd;
      MaterialCardView btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btnUpload;
      MaterialCardView btnUpload = ViewBindings.findChildViewById(rootView, id);
      if (btnUpload == null) {
        break missingId;
      }

      id = R.id.etEndDate;
      TextInputEditText etEndDate = ViewBindings.findChildViewById(rootView, id);
      if (etEndDate == null) {
        break missingId;
      }

      id = R.id.etReason;
      TextInputEditText etReason = ViewBindings.findChildViewById(rootView, id);
      if (etReason == null) {
        break missingId;
      }

      id = R.id.etStartDate;
      TextInputEditText etStartDate = ViewBindings.findChildViewById(rootView, id);
      if (etStartDate == null) {
        break missingId;
      }

      id = R.id.ivPhotoPickerImage;
      AppCompatImageView ivPhotoPickerImage = ViewBindings.findChildViewById(rootView, id);
      if (ivPhotoPickerImage == null) {
        break missingId;
      }

      id = R.id.pbProfilePic;
      LinearProgressIndicator pbProfilePic = ViewBindings.findChildViewById(rootView, id);
      if (pbProfilePic == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; the cast throws ClassCastException if the root
      // is not a LinearLayoutCompat.
      return new ActivityAddOutOfOfficeBinding((LinearLayoutCompat) rootView, backButton, btnAdd, btnUpload, etEndDate, etReason, etStartDate, ivPhotoPickerImage, pbProfilePic, rvList);
    }
    // getResourceName gives package, type and entry, so an absent etReason yields the message
    // Missing required view with ID: com.alberia.alo:id/etReason.
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
