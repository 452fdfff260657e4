package com.alberia.alo.databinding;

import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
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

public final class ActivityAddExpenseBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final MaterialCardView btnAdd;

  @NonNull
  public final MaterialCardView btnUpload;

  @NonNull
  public final TextInputEditText etDate;

  @NonNull
  public final TextInputEditText etDescription;

  @NonNull
  public final TextInputEditText etTotalPrice;

  @NonNull
  public final AppCompatImageView ivPhotoPickerImage;

  @NonNull
  public final LinearProgressIndicator pbProfilePic;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RadioButton rbExpense;

  @NonNull
  public final RadioGroup rgExpenseType;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final Spinner spinnerSelectCategoryList;

  @NonNull
  public final Spinner spinnerTrackerList;

  @NonNull
  public final TextInputLayout totalPriceLayout;

  public ActivityAddExpenseBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView backButton, @NonNull MaterialCardView btnAdd,
      @NonNull MaterialCardView btnUpload, @NonNull TextInputEditText etDate,
      @NonNull TextInputEditText etDescription, @NonNull TextInputEditText etTotalPrice,
      @NonNull AppCompatImageView ivPhotoPickerImage,
      @NonNull LinearProgressIndicator pbProfilePic, @NonNull ProgressBar progressBar,
      @NonNull RadioButton rbExpense, @NonNull RadioGroup rgExpenseType,
      @NonNull RecyclerView rvList, @NonNull Spinner spinnerSelectCategoryList,
      @NonNull Spinner spinnerTrackerList, @NonNull TextInputLayout totalPriceLayout) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.btnAdd = btnAdd;
    this.btnUpload = btnUpload;
    this.etDate = etDate;
    this.etDescription = etDescription;
    this.etTotalPrice = etTotalPrice;
    this.ivPhotoPickerImage = ivPhotoPickerImage;
    this.pbProfilePic = pbProfilePic;
    this.progressBar = progressBar;
    this.rbExpense = rbExpense;
    this.rgExpenseType = rgExpenseType;
    this.rvList = rvList;
    this.spinnerSelectCategoryList = spinnerSelectCategoryList;
    this.spinnerTrackerList = spinnerTrackerList;
    this.totalPriceLayout = totalPriceLayout;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

}
