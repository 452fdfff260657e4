package com.alberia.alo.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentHomeAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat btnBilling;

  @NonNull
  public final LinearLayoutCompat btnFeedback;

  @NonNull
  public final MaterialCardView btnLogout;

  @NonNull
  public final LinearLayoutCompat btnManual;

  @NonNull
  public final LinearLayoutCompat btnPrivacyPolicy;

  @NonNull
  public final LinearLayoutCompat btnProfile;

  @NonNull
  public final LinearLayoutCompat btnSettings;

  @NonNull
  public final LinearLayoutCompat btnSupport;

  @NonNull
  public final LinearLayoutCompat btnTermsOfUse;

  @NonNull
  public final CircleImageView ivProfilePic;

  @NonNull
  public final TextView tVMobileNumber;

  @NonNull
  public final TextView tvAppVersion;

  @NonNull
  public final TextView tvName;

  public FragmentHomeAccountBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat btnBilling, @NonNull LinearLayoutCompat btnFeedback,
      @NonNull MaterialCardView btnLogout, @NonNull LinearLayoutCompat btnManual,
      @NonNull LinearLayoutCompat btnPrivacyPolicy, @NonNull LinearLayoutCompat btnProfile,
      @NonNull LinearLayoutCompat btnSettings, @NonNull LinearLayoutCompat btnSupport,
      @NonNull LinearLayoutCompat btnTermsOfUse, @NonNull CircleImageView ivProfilePic,
      @NonNull TextView tVMobileNumber, @NonNull TextView tvAppVersion, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.btnBilling = btnBilling;
    this.btnFeedback = btnFeedback;
    this.btnLogout = btnLogout;
    this.btnManual = btnManual;
    this.btnPrivacyPolicy = btnPrivacyPolicy;
    this.btnProfile = btnProfile;
    this.btnSettings = btnSettings;
    this.btnSupport = btnSupport;
    this.btnTermsOfUse = btnTermsOfUse;
    this.ivProfilePic = ivProfilePic;
    this.tVMobileNumber = tVMobileNumber;
    this.tvAppVersion = tvAppVersion;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

}
