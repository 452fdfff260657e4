/*
 * Gives typed access to the views of the activity_login_with_credentials layout, whose root is a
 * ConstraintLayout. Either inflate overload builds the view tree and passes its root to bind. bind
 * looks up every required child by id in a fixed order, hands them all to the constructor and
 * returns the filled object. If any child is absent, bind stops at the first one and throws a
 * NullPointerException naming that id, so a binding it returns never holds a null view. The object
 * keeps only these references and never reassigns them after construction.
 */
package com.alberia.alo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chaos.view.PinView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.alberia.alo.R;

/**
 * Each field is final and set once by the constructor. Apart from the optional addView in inflate,
 * the class only reads the view tree, so any change to visibility or text is made by callers
 * through these fields.
 */
public final class ActivityLoginWithCredentialsBinding implements ViewBinding {
  /**
   * Outermost view of the layout, also returned by getRoot. bind casts the view it receives to
   * this type, so the layout's top-level element must be a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView backButtonChangePass;

  @NonNull
  public final ImageView backButtonOtpEntry;

  @NonNull
  public final ImageView backButtonPhoneEntry;

  /**
   * Typed as MaterialCardView, not as a Button. Of the nine btn-prefixed fields, six are cards and
   * three are TextViews, so callers get only the members those types expose.
   */
  @NonNull
  public final MaterialCardView btnBioAuth;

  /**
   * Looked up under the id btn_change_number, whose spelling differs from this field's name, so a
   * missing-view message for it shows btn_change_number.
   */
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

  /**
   * Comes from a third-party widget library. bind checks only that a view with this id exists and
   * has this class, not any of its settings.
   */
  @NonNull
  public final PinView otpPinView;

  @NonNull
  public final LinearLayoutCompat phoneEntryContainer;

  /**
   * Bound from the id progress_bar rather than progressBar, which matters when renaming either the
   * id or the field.
   */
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

  /**
   * Returns the same root instance on every call: the view bind received, which inflate also
   * attaches to the parent when asked.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's own layout_ attributes are discarded, because inflation
   * has no container to build layout parameters from.
   */
  @NonNull
  public static ActivityLoginWithCredentialsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent, since parent.addView is called on it. With a
   * parent given and attachToParent false, the parent only shapes the root's layout parameters and
   * the root stays detached.
   */
  @NonNull
  public static ActivityLoginWithCredentialsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false even when attachToParent is true makes the inflater return the layout's own
    // root instead of the parent, which bind needs. The attach is then done by hand on the next
    // lines.
    View root = inflater.inflate(R.layout.activity_login_with_credentials, parent, false);
    if (attachToParent) {
      // Adds the root as the last child of parent, using the layout parameters produced during
      // inflation.
      parent.addView(root);
    }
    // If a child is missing, bind throws here, after the root may already have been added to
    // parent, so parent keeps that view even though no binding is returned.
    return bind(root);
  }

  /**
   * Accepts any view, but it must be a ConstraintLayout with every id below somewhere beneath it.
   * A view found under an id but of a different class fails with ClassCastException at its
   * assignment, not with the missing-view message.
   */
  @NonNull
  public static ActivityLoginWithCredentialsBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing child view.
    int id;
    // Each lookup sets id before searching, so id always holds the id just attempted. The lookups
    // run in the same order as the fields.
    missingId: {
      id = R.id.backButtonChangePass;
      // Only the first absence in this order is reported. For example, if both this view and
      // btnLogin are absent, the break fires here and btnLogin is named only after this one is
      // fixed.
      ImageView backButtonChangePass = ViewBindings.findChildViewById(rootView, id);
      if (backButtonChangePass == null) {
        break missingId;
      }

      id = R.id.backButtonOtpEntry;
      ImageView backButtonOtpEntry = ViewBindings.findChildViewById(rootView, id);
      if (backButtonOtpEntry == null) {
        break missingId;
      }

      id = R.id.backButtonPhoneEntry;
      ImageView backButtonPhoneEntry = ViewBindings.findChildViewById(rootView, id);
      if (backButtonPhoneEntry == null) {
        break missingId;
      }

      id = R.id.btnBioAuth;
      MaterialCardView btnBioAuth = ViewBindings.findChildViewById(rootView, id);
      if (btnBioAuth == null) {
        break missingId;
      }

      id = R.id.btn_change_number;
      MaterialCardView btnChangeNumber = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeNumber == null) {
        break missingId;
      }

      id = R.id.btnChangePassword;
      MaterialCardView btnChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (btnChangePassword == null) {
        break missingId;
      }

      id = R.id.btnExploreNow;
      MaterialCardView btnExploreNow = ViewBindings.findChildViewById(rootView, id);
      if (btnExploreNow == null) {
        break missingId;
      }

      id = R.id.btnForgetPassword;
      TextView btnForgetPassword = ViewBindings.findChildViewById(rootView, id);
      if (btnForgetPassword == null) {
        break missingId;
      }

      id = R.id.btnGetOtp;
      MaterialCardView btnGetOtp = ViewBindings.findChildViewById(rootView, id);
      if (btnGetOtp == null) {
        break missingId;
      }

      id = R.id.btnLogin;
      MaterialCardView btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btnLoginWithUserName;
      TextView btnLoginWithUserName = ViewBindings.findChildViewById(rootView, id);
      if (btnLoginWithUserName == null) {
        break missingId;
      }

      id = R.id.btnResend;
      TextView btnResend = ViewBindings.findChildViewById(rootView, id);
      if (btnResend == null) {
        break missingId;
      }

      id = R.id.changePasswordContainer;
      LinearLayoutCompat changePasswordContainer = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordContainer == null) {
        break missingId;
      }

      id = R.id.enterConfirmPasswordLayout;
      TextInputLayout enterConfirmPasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (enterConfirmPasswordLayout == null) {
        break missingId;
      }

      id = R.id.enterNewPasswordLayout;
      TextInputLayout enterNewPasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (enterNewPasswordLayout == null) {
        break missingId;
      }

      id = R.id.enterPasswordLayout;
      TextInputLayout enterPasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (enterPasswordLayout == null) {
        break missingId;
      }

      id = R.id.etConfirmPassword;
      TextInputEditText etConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (etConfirmPassword == null) {
        break missingId;
      }

      id = R.id.etNewPassword;
      TextInputEditText etNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (etNewPassword == null) {
        break missingId;
      }

      id = R.id.etNumberField;
      TextInputEditText etNumberField = ViewBindings.findChildViewById(rootView, id);
      if (etNumberField == null) {
        break missingId;
      }

      id = R.id.etPassword;
      TextInputEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.etUsernameField;
      TextInputEditText etUsernameField = ViewBindings.findChildViewById(rootView, id);
      if (etUsernameField == null) {
        break missingId;
      }

      id = R.id.ivLoginBanner;
      AppCompatImageView ivLoginBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginBanner == null) {
        break missingId;
      }

      id = R.id.numberField;
      TextInputLayout numberField = ViewBindings.findChildViewById(rootView, id);
      if (numberField == null) {
        break missingId;
      }

      id = R.id.otpEntryContainer;
      LinearLayoutCompat otpEntryContainer = ViewBindings.findChildViewById(rootView, id);
      if (otpEntryContainer == null) {
        break missingId;
      }

      id = R.id.otpPinView;
      PinView otpPinView = ViewBindings.findChildViewById(rootView, id);
      if (otpPinView == null) {
        break missingId;
      }

      id = R.id.phoneEntryContainer;
      LinearLayoutCompat phoneEntryContainer = ViewBindings.findChildViewById(rootView, id);
      if (phoneEntryContainer == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tVPhoneNumber;
      TextView tVPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tVPhoneNumber == null) {
        break missingId;
      }

      id = R.id.usernameField;
      TextInputLayout usernameField = ViewBindings.findChildViewById(rootView, id);
      if (usernameField == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded, so all arguments are non-null. The cast to
      // ConstraintLayout comes last, so a layout with another root type passes every lookup and
      // then throws ClassCastException here.
      return new ActivityLoginWithCredentialsBinding((ConstraintLayout) rootView,
          backButtonChangePass, backButtonOtpEntry, backButtonPhoneEntry, btnBioAuth, btnChangeNumber,
          btnChangePassword, btnExploreNow, btnForgetPassword, btnGetOtp, btnLogin,
          btnLoginWithUserName, btnResend, changePasswordContainer, enterConfirmPasswordLayout,
          enterNewPasswordLayout, enterPasswordLayout, etConfirmPassword, etNewPassword, etNumberField,
          etPassword, etUsernameField, ivLoginBanner, numberField, otpEntryContainer, otpPinView,
          phoneEntryContainer, progressBar, tVPhoneNumber, usernameField);
    }
    // getResourceName turns the int id into its full name of the form package:id/entry, for
    // example ending in id/btnResend when btnResend was the first view missing. That is far easier
    // to trace than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers of bind and both inflate overloads are not
    // forced to catch it, and a layout mismatch fails at the moment of binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
