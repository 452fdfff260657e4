package com.alberia.alo.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityUserProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final AppCompatButton btnEdit;

  @NonNull
  public final AppCompatImageButton btnProfilePic;

  @NonNull
  public final AppCompatImageView ivPhotoPickerImage;

  @NonNull
  public final LinearProgressIndicator pbProfilePic;

  @NonNull
  public final CircleImageView profileImage;

  @NonNull
  public final SwipeRefreshLayout srList;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDob;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvFullName;

  @NonNull
  public final TextView tvFullName2;

  @NonNull
  public final TextView tvNumber;

  public ActivityUserProfileBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView backButton, @NonNull AppCompatButton btnEdit,
      @NonNull AppCompatImageButton btnProfilePic, @NonNull AppCompatImageView ivPhotoPickerImage,
      @NonNull LinearProgressIndicator pbProfilePic,
      @NonNull CircleImageView profileImage, @NonNull SwipeRefreshLayout srList,
      @NonNull TextView tvAddress, @NonNull TextView tvDob, @NonNull TextView tvEmail,
      @NonNull TextView tvFullName, @NonNull TextView tvFullName2, @NonNull TextView tvNumber) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.btnEdit = btnEdit;
    this.btnProfilePic = btnProfilePic;
    this.ivPhotoPickerImage = ivPhotoPickerImage;
    this.pbProfilePic = pbProfilePic;
    this.profileImage = profileImage;
    this.srList = srList;
    this.tvAddress = tvAddress;
    this.tvDob = tvDob;
    this.tvEmail = tvEmail;
    this.tvFullName = tvFullName;
    this.tvFullName2 = tvFullName2;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }
}
