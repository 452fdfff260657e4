/*
 * Binds the activity_update_expense layout under a LinearLayoutCompat root. It holds a back
 * button, update and upload card buttons, six text input fields, an image picker preview, two
 * progress indicators, a RecyclerView, a total price input layout and an uploaded-files label.
 * Both inflate methods inflate the layout without attaching, optionally add it to a parent, and
 * then run bind. bind resolves the fifteen ids in alphabetical order and throws naming the first
 * absent one.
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

public final class ActivityUpdateExpenseBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final MaterialCardView btnUpdate;

    @NonNull
    public final MaterialCardView btnUpload;

    @NonNull
    public final TextInputEditText etCategory;

    @NonNull
    public final TextInputEditText etDate;

    @NonNull
    public final TextInputEditText etDescription;

    @NonNull
    public final TextInputEditText etExpenseType;

    @NonNull
    public final TextInputEditText etSelectVehicle;

    @NonNull
    public final TextInputEditText etTotalPrice;

    @NonNull
    public final AppCompatImageView ivPhotoPickerImage;

    /**
     * A LinearProgressIndicator, separate from the ProgressBar in progressBar; bind requires both.
     */
    @NonNull
    public final LinearProgressIndicator pbProfilePic;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RecyclerView rvList;

    /**
     * Held separately from etTotalPrice; bind looks each up by its own id.
     */
    @NonNull
    public final TextInputLayout totalPriceLayout;

    @NonNull
    public final TextView tvUploadedFiles;

    /**
     * Assignment is by position, not name: the fourth view argument, named categoryLayout, lands
     * in etCategory, and the tenth, an AppCompatImageView, lands in ivPhotoPickerImage. Six
     * TextInputEditText arguments sit in a row, so swapping any two would still compile; callers
     * must keep bind's order.
     */
    public ActivityUpdateExpenseBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull ImageView backButton, @NonNull MaterialCardView btnUpdate,
            @NonNull MaterialCardView btnUpload, @NonNull TextInputEditText categoryLayout,
            @NonNull TextInputEditText datelayout, @NonNull TextInputEditText descriptionLayout,
            @NonNull TextInputEditText etCategory, @NonNull TextInputEditText etDate,
            @NonNull TextInputEditText etDescription, @NonNull AppCompatImageView etExpenseType,
            @NonNull LinearProgressIndicator etSelectVehicle, @NonNull ProgressBar etTotalPrice,
            @NonNull RecyclerView expenseTypeLayout, @NonNull TextInputLayout ivPhotoPickerImage,
            @NonNull TextView pbProfilePic) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.btnUpdate = btnUpdate;
        this.btnUpload = btnUpload;
        this.etCategory = categoryLayout;
        this.etDate = datelayout;
        this.etDescription = descriptionLayout;
        this.etExpenseType = etCategory;
        this.etSelectVehicle = etDate;
        this.etTotalPrice = etDescription;
        this.ivPhotoPickerImage = etExpenseType;
        this.pbProfilePic = etSelectVehicle;
        this.progressBar = etTotalPrice;
        this.rvList = expenseTypeLayout;
        this.totalPriceLayout = ivPhotoPickerImage;
        this.tvUploadedFiles = pbProfilePic;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

  @NonNull
  public static ActivityUpdateExpenseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdateExpenseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params because false is passed. attachToParent true with a
    // null parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.activity_update_expense, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdateExpenseBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing child view.
    int id;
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

      id = R.id.etCategory;
      // From here to etTotalPrice, six lookups share the TextInputEditText type, and each is found
      // by its own id. A view of any other class under one of these ids fails the implicit cast
      // with a ClassCastException.
      TextInputEditText etCategory = ViewBindings.findChildViewById(rootView, id);
      if (etCategory == null) {
        break missingId;
      }

      id = R.id.etDate;
      TextInputEditText etDate = ViewBindings.findChildViewById(rootView, id);
      if (etDate == null) {
        break missingId;
      }

      id = R.id.etDescription;
      TextInputEditText etDescription = ViewBindings.findChildViewById(rootView, id);
      if (etDescription == null) {
        break missingId;
      }

      id = R.id.etExpenseType;
      TextInputEditText etExpenseType = ViewBindings.findChildViewById(rootView, id);
      if (etExpenseType == null) {
        break missingId;
      }

      id = R.id.etSelectVehicle;
      TextInputEditText etSelectVehicle = ViewBindings.findChildViewById(rootView, id);
      if (etSelectVehicle == null) {
        break missingId;
      }

      id = R.id.etTotalPrice;
      TextInputEditText etTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (etTotalPrice == null) {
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

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.totalPriceLayout;
      // If both etTotalPrice and totalPriceLayout were absent, only etTotalPrice would be
      // reported, since lookups stop at the first null in alphabetical id order.
      TextInputLayout totalPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (totalPriceLayout == null) {
        break missingId;
      }

      id = R.id.tvUploadedFiles;
      TextView tvUploadedFiles = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadedFiles == null) {
        break missingId;
      }

      // Reached only when all fifteen views were found; the arguments follow the constructor's
      // positional order.
      return new ActivityUpdateExpenseBinding((LinearLayoutCompat) rootView, backButton, btnUpdate, btnUpload, etCategory, etDate, etDescription, etExpenseType, etSelectVehicle, etTotalPrice, ivPhotoPickerImage, pbProfilePic, progressBar, rvList, totalPriceLayout, tvUploadedFiles);
    }
    // For a layout missing tvUploadedFiles, the exception text ends in the full resource name of
    // that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
