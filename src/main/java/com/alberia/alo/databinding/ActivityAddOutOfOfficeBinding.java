package com.alberia.alo.databinding;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;

public final class ActivityAddOutOfOfficeBinding implements ViewBinding {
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
}
