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

public final class ActivityTaskDetailsBinding implements ViewBinding {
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
}
