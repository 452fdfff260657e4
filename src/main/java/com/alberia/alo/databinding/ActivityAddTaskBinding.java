/*
 * Gives typed access to the views of the activity_add_task layout. Both inflate overloads build
 * the tree and hand it to bind, which finds each required child by id in a fixed order and passes
 * the results to the constructor. bind can also be used on a tree inflated elsewhere. The first id
 * that cannot be found aborts binding with a NullPointerException naming it, so a binding returned
 * by bind has every field non-null.
 */
package com.alberia.alo.databinding;

import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.alberia.alo.R;

public final class ActivityAddTaskBinding implements ViewBinding {
  /**
   * Private, unlike the other fields, so the root is reached only through getRoot.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final MaterialCardView btnAdd;

  @NonNull
  public final MaterialCardView btnUpload;

  @NonNull
  public final TextInputLayout datelayout;

  @NonNull
  public final TextInputLayout descriptionLayout;

  @NonNull
  public final TextInputEditText etBlocker;

  @NonNull
  public final TextInputEditText etBudget;

  @NonNull
  public final TextInputEditText etDate;

  @NonNull
  public final TextInputEditText etDescription;

  @NonNull
  public final TextInputEditText etProgressNote;

  @NonNull
  public final TextInputEditText etRemarks;

  @NonNull
  public final TextInputEditText etRiskAsseessment;

  @NonNull
  public final TextInputEditText etTaskLocation;

  @NonNull
  public final TextInputEditText etTitle;

  @NonNull
  public final AppCompatImageView ivPhotoPickerImage;

  @NonNull
  public final LinearProgressIndicator pbProfilePic;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final Spinner spinnerPriority;

  @NonNull
  public final Spinner spinnerSecurityLevel;

  @NonNull
  public final Spinner spinnerType;

  @NonNull
  public final TextInputLayout titleLayout;

  public ActivityAddTaskBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView backButton, @NonNull MaterialCardView btnAdd,
      @NonNull MaterialCardView btnUpload, @NonNull TextInputLayout datelayout,
      @NonNull TextInputLayout descriptionLayout, @NonNull TextInputEditText etBlocker,
      @NonNull TextInputEditText etBudget, @NonNull TextInputEditText etDate,
      @NonNull TextInputEditText etDescription, @NonNull TextInputEditText etProgressNote,
      @NonNull TextInputEditText etRemarks, @NonNull TextInputEditText etRiskAsseessment,
      @NonNull TextInputEditText etTaskLocation, @NonNull TextInputEditText etTitle,
      @NonNull AppCompatImageView ivPhotoPickerImage,
      @NonNull LinearProgressIndicator pbProfilePic, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rvList, @NonNull Spinner spinnerPriority,
      @NonNull Spinner spinnerSecurityLevel, @NonNull Spinner spinnerType,
      @NonNull TextInputLayout titleLayout) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.btnAdd = btnAdd;
    this.btnUpload = btnUpload;
    this.datelayout = datelayout;
    this.descriptionLayout = descriptionLayout;
    this.etBlocker = etBlocker;
    this.etBudget = etBudget;
    this.etDate = etDate;
    this.etDescription = etDescription;
    this.etProgressNote = etProgressNote;
    this.etRemarks = etRemarks;
    this.etRiskAsseessment = etRiskAsseessment;
    this.etTaskLocation = etTaskLocation;
    this.etTitle = etTitle;
    this.ivPhotoPickerImage = ivPhotoPickerImage;
    this.pbProfilePic = pbProfilePic;
    this.progressBar = progressBar;
    this.rvList = rvList;
    this.spinnerPriority = spinnerPriority;
    this.spinnerSecurityLevel = spinnerSecurityLevel;
    this.spinnerType = spinnerType;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here, so the parent is used only to build the root's layout params;
    // adding the view happens as a separate step below.
    View root = inflater.inflate(R.layout.activity_add_task, parent, false);
    if (attachToParent) {
      // Adds the root before bind runs, so if a lookup later fails, the view has already been
      // added to parent when the exception is thrown.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddTaskBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.backButton;
      // No cast is written because findChildViewById is generic and its type is inferred from the
      // variable. A view of the wrong type still fails with ClassCastException at this assignment.
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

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

      id = R.id.datelayout;
      TextInputLayout datelayout = ViewBindings.findChildViewById(rootView, id);
      if (datelayout == null) {
        break missingId;
      }

      id = R.id.descriptionLayout;
      TextInputLayout descriptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (descriptionLayout == null) {
        break missingId;
      }

      id = R.id.etBlocker;
      TextInputEditText etBlocker = ViewBindings.findChildViewById(rootView, id);
      if (etBlocker == null) {
        break missingId;
      }

      id = R.id.etBudget;
      TextInputEditText etBudget = ViewBindings.findChildViewById(rootView, id);
      if (etBudget == null) {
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

      id = R.id.etProgressNote;
      TextInputEditText etProgressNote = ViewBindings.findChildViewById(rootView, id);
      if (etProgressNote == null) {
        break missingId;
      }

      id = R.id.etRemarks;
      TextInputEditText etRemarks = ViewBindings.findChildViewById(rootView, id);
      if (etRemarks == null) {
        break missingId;
      }

      id = R.id.etRiskAsseessment;
      TextInputEditText etRiskAsseessment = ViewBindings.findChildViewById(rootView, id);
      if (etRiskAsseessment == null) {
        break missingId;
      }

      id = R.id.etTaskLocation;
      TextInputEditText etTaskLocation = ViewBindings.findChildViewById(rootView, id);
      if (etTaskLocation == null) {
        break missingId;
      }

      id = R.id.etTitle;
      TextInputEditText etTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.ivPhotoPickerImage;
      AppCompatImageView ivPhotoPickerImage = ViewBindings.findChildViewById(rootView, id);
      if (ivPhotoPickerImage == null) {
        break missingId;
      }

      // Found under R.id.pbProfilePic and stored as a LinearProgressIndicator; the separate
      // progressBar below is a plain ProgressBar under its own id.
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

      id = R.id.spinnerPriority;
      Spinner spinnerPriority = ViewBindings.findChildViewById(rootView, id);
      if (spinnerPriority == null) {
        break missingId;
      }

      id = R.id.spinnerSecurityLevel;
      Spinner spinnerSecurityLevel = ViewBindings.findChildViewById(rootView, id);
      if (spinnerSecurityLevel == null) {
        break missingId;
      }

      id = R.id.spinnerType;
      Spinner spinnerType = ViewBindings.findChildViewById(rootView, id);
      if (spinnerType == null) {
        break missingId;
      }

      // Last lookup; getting past it means all required views were found.
      id = R.id.titleLayout;
      TextInputLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. Many of them are TextInputEditText, so
      // a swapped pair would compile but bind the wrong fields.
      return new ActivityAddTaskBinding((LinearLayoutCompat) rootView, backButton, btnAdd, btnUpload, datelayout, descriptionLayout, etBlocker, etBudget, etDate, etDescription, etProgressNote, etRemarks, etRiskAsseessment, etTaskLocation, etTitle, ivPhotoPickerImage, pbProfilePic, progressBar, rvList, spinnerPriority, spinnerSecurityLevel, spinnerType, titleLayout);
    }
    // Example: if spinnerType is missing, every lookup up to spinnerSecurityLevel succeeds and id
    // is left at R.id.spinnerType. The message then ends with that id's resource name, of the form
    // package:id/spinnerType.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
