/*
 * Binds a task details form: accept, reject, update and upload cards, fourteen text input fields,
 * three input layouts, two progress views, a list, a status spinner, a refresh layout and two
 * button containers. The inflate methods inflate the layout, attach it to parent only on request,
 * and then call bind. bind checks all 31 child ids in a fixed order and either builds an instance
 * holding them or throws a NullPointerException naming the first missing id. The binding holds
 * references only, and reading or filling the fields is left to the code that uses it.
 */
package com.alberia.alo.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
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

/**
 * All fields are final and set once by the constructor, so one instance describes exactly one
 * inflated form.
 */
public final class ActivityTaskDetailsBinding implements ViewBinding {
  /**
   * Private; outside code reaches the root through getRoot.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayout acceptRejectContainer;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final MaterialCardView btnAccept;

  @NonNull
  public final MaterialCardView btnReject;

  @NonNull
  public final MaterialCardView btnUpdate;

  @NonNull
  public final MaterialCardView btnUpload;

  /**
   * The TextInputLayout fields are held separately from the TextInputEditText fields, and nothing
   * in this class ties a layout to any particular edit text.
   */
  @NonNull
  public final TextInputLayout completionDateLayout;

  @NonNull
  public final TextInputEditText etAssignTo;

  @NonNull
  public final TextInputEditText etBlocker;

  @NonNull
  public final TextInputEditText etBudget;

  @NonNull
  public final TextInputEditText etCompletionDate;

  @NonNull
  public final TextInputEditText etCreatedBy;

  @NonNull
  public final TextInputEditText etDate;

  @NonNull
  public final TextInputEditText etDescription;

  @NonNull
  public final TextInputEditText etPriority;

  @NonNull
  public final TextInputEditText etProgressNote;

  @NonNull
  public final TextInputEditText etRemarks;

  /**
   * The field name matches the id R.id.etRiskAsseessment that bind looks up, so renaming one means
   * renaming both.
   */
  @NonNull
  public final TextInputEditText etRiskAsseessment;

  @NonNull
  public final TextInputEditText etTaskLocation;

  @NonNull
  public final TextInputEditText etTaskType;

  @NonNull
  public final TextInputEditText etTitle;

  @NonNull
  public final AppCompatImageView ivPhotoPickerImage;

  /**
   * A LinearProgressIndicator kept apart from the ProgressBar field progressBar; the two are
   * independent views and can be shown or hidden separately.
   */
  @NonNull
  public final LinearProgressIndicator pbProfilePic;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextInputLayout progressNoteLayout;

  @NonNull
  public final TextInputLayout remarksLayout;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final Spinner spinnerStatus;

  @NonNull
  public final SwipeRefreshLayout srList;

  @NonNull
  public final TextView tvUploadedFiles;

  @NonNull
  public final LinearLayout updateButtonContainer;

  /**
   * Many parameters share a type, such as four MaterialCardView and fourteen TextInputEditText in
   * a row, so swapping two arguments still compiles and silently binds a field to the wrong view;
   * the order must match bind's constructor call.
   */
  public ActivityTaskDetailsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayout acceptRejectContainer, @NonNull ImageView backButton,
      @NonNull MaterialCardView btnAccept, @NonNull MaterialCardView btnReject,
      @NonNull MaterialCardView btnUpdate, @NonNull MaterialCardView btnUpload,
      @NonNull TextInputLayout completionDateLayout, @NonNull TextInputEditText etAssignTo,
      @NonNull TextInputEditText etBlocker, @NonNull TextInputEditText etBudget,
      @NonNull TextInputEditText etCompletionDate, @NonNull TextInputEditText etCreatedBy,
      @NonNull TextInputEditText etDate, @NonNull TextInputEditText etDescription,
      @NonNull TextInputEditText etPriority, @NonNull TextInputEditText etProgressNote,
      @NonNull TextInputEditText etRemarks, @NonNull TextInputEditText etRiskAsseessment,
      @NonNull TextInputEditText etTaskLocation, @NonNull TextInputEditText etTaskType,
      @NonNull TextInputEditText etTitle, @NonNull AppCompatImageView ivPhotoPickerImage,
      @NonNull LinearProgressIndicator pbProfilePic, @NonNull ProgressBar progressBar,
      @NonNull TextInputLayout progressNoteLayout, @NonNull TextInputLayout remarksLayout,
      @NonNull RecyclerView rvList, @NonNull Spinner spinnerStatus,
      @NonNull SwipeRefreshLayout srList, @NonNull TextView tvUploadedFiles,
      @NonNull LinearLayout updateButtonContainer) {
    this.rootView = rootView;
    this.acceptRejectContainer = acceptRejectContainer;
    this.backButton = backButton;
    this.btnAccept = btnAccept;
    this.btnReject = btnReject;
    this.btnUpdate = btnUpdate;
    this.btnUpload = btnUpload;
    this.completionDateLayout = completionDateLayout;
    this.etAssignTo = etAssignTo;
    this.etBlocker = etBlocker;
    this.etBudget = etBudget;
    this.etCompletionDate = etCompletionDate;
    this.etCreatedBy = etCreatedBy;
    this.etDate = etDate;
    this.etDescription = etDescription;
    this.etPriority = etPriority;
    this.etProgressNote = etProgressNote;
    this.etRemarks = etRemarks;
    this.etRiskAsseessment = etRiskAsseessment;
    this.etTaskLocation = etTaskLocation;
    this.etTaskType = etTaskType;
    this.etTitle = etTitle;
    this.ivPhotoPickerImage = ivPhotoPickerImage;
    this.pbProfilePic = pbProfilePic;
    this.progressBar = progressBar;
    this.progressNoteLayout = progressNoteLayout;
    this.remarksLayout = remarksLayout;
    this.rvList = rvList;
    this.spinnerStatus = spinnerStatus;
    this.srList = srList;
    this.tvUploadedFiles = tvUploadedFiles;
    this.updateButtonContainer = updateButtonContainer;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTaskDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaskDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added to parent afterwards, so bind always works on the
    // form's own root; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_task_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTaskDetailsBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing child view.
    int id;
    // The 31 lookups run in the order written. Example: if both etDate and etTitle are missing,
    // the message names etDate, because it is checked first and the block is left at once.
    missingId: {
      // First lookup, so a missing acceptRejectContainer is reported ahead of any other missing
      // view.
      id = R.id.acceptRejectContainer;
      LinearLayout acceptRejectContainer = ViewBindings.findChildViewById(rootView, id);
      if (acceptRejectContainer == null) {
        break missingId;
      }

      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.btnAccept;
      MaterialCardView btnAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.btnReject;
      MaterialCardView btnReject = ViewBindings.findChildViewById(rootView, id);
      if (btnReject == null) {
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

      id = R.id.completionDateLayout;
      TextInputLayout completionDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (completionDateLayout == null) {
        break missingId;
      }

      id = R.id.etAssignTo;
      TextInputEditText etAssignTo = ViewBindings.findChildViewById(rootView, id);
      if (etAssignTo == null) {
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

      id = R.id.etCompletionDate;
      TextInputEditText etCompletionDate = ViewBindings.findChildViewById(rootView, id);
      if (etCompletionDate == null) {
        break missingId;
      }

      id = R.id.etCreatedBy;
      TextInputEditText etCreatedBy = ViewBindings.findChildViewById(rootView, id);
      if (etCreatedBy == null) {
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

      id = R.id.etPriority;
      TextInputEditText etPriority = ViewBindings.findChildViewById(rootView, id);
      if (etPriority == null) {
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

      id = R.id.etTaskType;
      TextInputEditText etTaskType = ViewBindings.findChildViewById(rootView, id);
      if (etTaskType == null) {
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

      // Found by its own id, separate from progressBar below, so each needs its own entry in the
      // layout.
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

      id = R.id.progressNoteLayout;
      TextInputLayout progressNoteLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressNoteLayout == null) {
        break missingId;
      }

      id = R.id.remarksLayout;
      TextInputLayout remarksLayout = ViewBindings.findChildViewById(rootView, id);
      if (remarksLayout == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.spinnerStatus;
      Spinner spinnerStatus = ViewBindings.findChildViewById(rootView, id);
      if (spinnerStatus == null) {
        break missingId;
      }

      id = R.id.srList;
      SwipeRefreshLayout srList = ViewBindings.findChildViewById(rootView, id);
      if (srList == null) {
        break missingId;
      }

      id = R.id.tvUploadedFiles;
      TextView tvUploadedFiles = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadedFiles == null) {
        break missingId;
      }

      id = R.id.updateButtonContainer;
      LinearLayout updateButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (updateButtonContainer == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly; because many share a type,
      // this order, not the compiler, keeps each field pointing at the right view. The root must
      // be a LinearLayoutCompat.
      return new ActivityTaskDetailsBinding((LinearLayoutCompat) rootView, acceptRejectContainer, backButton, btnAccept, btnReject, btnUpdate, btnUpload, completionDateLayout, etAssignTo, etBlocker, etBudget, etCompletionDate, etCreatedBy, etDate, etDescription, etPriority, etProgressNote, etRemarks, etRiskAsseessment, etTaskLocation, etTaskType, etTitle, ivPhotoPickerImage, pbProfilePic, progressBar, progressNoteLayout, remarksLayout, rvList, spinnerStatus, srList, tvUploadedFiles, updateButtonContainer);
    }
    // Example: with etBudget missing and everything before it present, id holds R.id.etBudget, and
    // the message ends with a name of the form package:id/etBudget.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
