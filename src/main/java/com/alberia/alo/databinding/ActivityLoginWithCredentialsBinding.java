package com.alberia.alo.databinding;

import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.chaos.view.PinView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityLoginWithCredentialsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView backButtonChangePass;

  @NonNull
  public final ImageView backButtonOtpEntry;

  @NonNull
  public final ImageView backButtonPhoneEntry;

  @NonNull
  public final MaterialCardView btnBioAuth;

  @NonNull
  public final MaterialCardView btnChangeNumber;

  @NonNull
  public final MaterialCardView btnChangePassword;

  @NonNull
  public final MaterialCardView btnExploreNow;

  @NonNull
  public final TextView btnForgetPassword;

  @NonNull
  public final MaterialCardView btnGetOtp;

  @NonNull
  public final MaterialCardView btnLogin;

  @NonNull
  public final TextView btnLoginWithUserName;

  @NonNull
  public final TextView btnResend;

  @NonNull
  public final LinearLayoutCompat changePasswordContainer;

  @NonNull
  public final TextInputLayout enterConfirmPasswordLayout;

  @NonNull
  public final TextInputLayout enterNewPasswordLayout;

  @NonNull
  public final TextInputLayout enterPasswordLayout;

  @NonNull
  public final TextInputEditText etConfirmPassword;

  @NonNull
  public final TextInputEditText etNewPassword;

  @NonNull
  public final TextInputEditText etNumberField;

  @NonNull
  public final TextInputEditText etPassword;

  @NonNull
  public final TextInputEditText etUsernameField;

  @NonNull
  public final AppCompatImageView ivLoginBanner;

  @NonNull
  public final TextInputLayout numberField;

  @NonNull
  public final LinearLayoutCompat otpEntryContainer;

  @NonNull
  public final PinView otpPinView;

  @NonNull
  public final LinearLayoutCompat phoneEntryContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tVPhoneNumber;

  @NonNull
  public final TextInputLayout usernameField;

  public ActivityLoginWithCredentialsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backButtonChangePass, @NonNull ImageView backButtonOtpEntry,
      @NonNull ImageView backButtonPhoneEntry, @NonNull MaterialCardView btnBioAuth,
      @NonNull MaterialCardView btnChangeNumber, @NonNull MaterialCardView btnChangePassword,
      @NonNull MaterialCardView btnExploreNow, @NonNull TextView btnForgetPassword,
      @NonNull MaterialCardView btnGetOtp, @NonNull MaterialCardView btnLogin,
      @NonNull TextView btnLoginWithUserName, @NonNull TextView btnResend,
      @NonNull LinearLayoutCompat changePasswordContainer,
      @NonNull TextInputLayout enterConfirmPasswordLayout,
      @NonNull TextInputLayout enterNewPasswordLayout,
      @NonNull TextInputLayout enterPasswordLayout,
      @NonNull TextInputEditText etConfirmPassword, @NonNull TextInputEditText etNewPassword,
      @NonNull TextInputEditText etNumberField, @NonNull TextInputEditText etPassword,
      @NonNull TextInputEditText etUsernameField, @NonNull AppCompatImageView ivLoginBanner,
      @NonNull TextInputLayout numberField, @NonNull LinearLayoutCompat otpEntryContainer,
      @NonNull PinView otpPinView, @NonNull LinearLayoutCompat phoneEntryContainer,
      @NonNull ProgressBar progressBar, @NonNull TextView tVPhoneNumber,
      @NonNull TextInputLayout usernameField) {
    this.rootView = rootView;
    this.backButtonChangePass = backButtonChangePass;
    this.backButtonOtpEntry = backButtonOtpEntry;
    this.backButtonPhoneEntry = backButtonPhoneEntry;
    this.btnBioAuth = btnBioAuth;
    this.btnChangeNumber = btnChangeNumber;
    this.btnChangePassword = btnChangePassword;
    this.btnExploreNow = btnExploreNow;
    this.btnForgetPassword = btnForgetPassword;
    this.btnGetOtp = btnGetOtp;
    this.btnLogin = btnLogin;
    this.btnLoginWithUserName = btnLoginWithUserName;
    this.btnResend = btnResend;
    this.changePasswordContainer = changePasswordContainer;
    this.enterConfirmPasswordLayout = enterConfirmPasswordLayout;
    this.enterNewPasswordLayout = enterNewPasswordLayout;
    this.enterPasswordLayout = enterPasswordLayout;
    this.etConfirmPassword = etConfirmPassword;
    this.etNewPassword = etNewPassword;
    this.etNumberField = etNumberField;
    this.etPassword = etPassword;
    this.etUsernameField = etUsernameField;
    this.ivLoginBanner = ivLoginBanner;
    this.numberField = numberField;
    this.otpEntryContainer = otpEntryContainer;
    this.otpPinView = otpPinView;
    this.phoneEntryContainer = phoneEntryContainer;
    this.progressBar = progressBar;
    this.tVPhoneNumber = tVPhoneNumber;
    this.usernameField = usernameField;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
