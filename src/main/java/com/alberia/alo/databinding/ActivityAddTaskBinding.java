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

public final class ActivityAddTaskBinding implements ViewBinding {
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
}
