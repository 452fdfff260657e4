package com.alberia.alo.databinding;

import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.chaos.view.PinView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivitySignupBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final TextInputLayout addressField;

  @NonNull
  public final ImageButton backButtonOtpEntry;

  @NonNull
  public final ImageButton backButtonPhoneEntry;

  @NonNull
  public final TextView btnChangeNumber;

  @NonNull
  public final Button btnGetOtp;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final TextInputLayout emailField;

  @NonNull
  public final TextInputEditText etAddressField;

  @NonNull
  public final TextInputEditText etEmailField;

  @NonNull
  public final TextInputEditText etNameField;

  @NonNull
  public final TextInputEditText etNumberField;

  @NonNull
  public final TextInputLayout nameField;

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

  public ActivitySignupBinding(@NonNull ScrollView rootView,
      @NonNull TextInputLayout addressField, @NonNull ImageButton backButtonOtpEntry,
      @NonNull ImageButton backButtonPhoneEntry, @NonNull TextView btnChangeNumber,
      @NonNull Button btnGetOtp, @NonNull Button btnLogin, @NonNull TextInputLayout emailField,
      @NonNull TextInputEditText etAddressField, @NonNull TextInputEditText etEmailField,
      @NonNull TextInputEditText etNameField, @NonNull TextInputEditText etNumberField,
      @NonNull TextInputLayout nameField, @NonNull TextInputLayout numberField,
      @NonNull LinearLayoutCompat otpEntryContainer, @NonNull PinView otpPinView,
      @NonNull LinearLayoutCompat phoneEntryContainer, @NonNull ProgressBar progressBar,
      @NonNull TextView tVPhoneNumber) {
    this.rootView = rootView;
    this.addressField = addressField;
    this.backButtonOtpEntry = backButtonOtpEntry;
    this.backButtonPhoneEntry = backButtonPhoneEntry;
    this.btnChangeNumber = btnChangeNumber;
    this.btnGetOtp = btnGetOtp;
    this.btnLogin = btnLogin;
    this.emailField = emailField;
    this.etAddressField = etAddressField;
    this.etEmailField = etEmailField;
    this.etNameField = etNameField;
    this.etNumberField = etNumberField;
    this.nameField = nameField;
    this.numberField = numberField;
    this.otpEntryContainer = otpEntryContainer;
    this.otpPinView = otpPinView;
    this.phoneEntryContainer = phoneEntryContainer;
    this.progressBar = progressBar;
    this.tVPhoneNumber = tVPhoneNumber;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }
}
