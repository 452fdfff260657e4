/*
 * Inflates the activity_login layout and gives typed access to its views: a phone-entry section
 * with a number field and get-OTP button, an OTP-entry section with a pin view, login, resend and
 * change-number controls, back buttons for each section, an explore button and a progress bar, all
 * under a ConstraintLayout root. Unlike the other bindings, inflate does the id lookups itself and
 * takes no parent, so the root is always created detached. Each lookup stops the block on a miss,
 * and the holder is built only after the last one succeeds.
 */
package com.alberia.alo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chaos.view.PinView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.alberia.alo.R;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Public, so the root is available as a field as well as from getRoot.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * One back button for each entry section; both must exist in the layout because each is looked
   * up separately.
   */
  @NonNull
  public final ImageButton backButtonOtpEntry;

  @NonNull
  public final ImageButton backButtonPhoneEntry;

  @NonNull
  public final TextView btnChangeNumber;

  @NonNull
  public final AppCompatButton btnExploreNow;

  @NonNull
  public final AppCompatButton btnGetOtp;

  @NonNull
  public final AppCompatButton btnLogin;

  @NonNull
  public final TextView btnResend;

  /**
   * The editable text inside the number input layout; the two are separate fields with separate
   * ids and lookups.
   */
  @NonNull
  public final TextInputEditText etNumberField;

  @NonNull
  public final TextInputLayout numberField;

  @NonNull
  public final LinearLayoutCompat otpEntryContainer;

  /**
   * PinView from a third-party library; the view with the otpPinView id must be of that class for
   * the assignment to hold.
   */
  @NonNull
  public final PinView otpPinView;

  @NonNull
  public final LinearLayoutCompat phoneEntryContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tVPhoneNumber;

  public ActivityLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton backButtonOtpEntry, @NonNull ImageButton backButtonPhoneEntry,
      @NonNull TextView btnChangeNumber, @NonNull AppCompatButton btnExploreNow,
      @NonNull AppCompatButton btnGetOtp, @NonNull AppCompatButton btnLogin,
      @NonNull TextView btnResend, @NonNull TextInputEditText etNumberField,
      @NonNull TextInputLayout numberField, @NonNull LinearLayoutCompat otpEntryContainer,
      @NonNull PinView otpPinView, @NonNull LinearLayoutCompat phoneEntryContainer,
      @NonNull ProgressBar progressBar, @NonNull TextView tVPhoneNumber) {
    this.rootView = rootView;
    this.backButtonOtpEntry = backButtonOtpEntry;
    this.backButtonPhoneEntry = backButtonPhoneEntry;
    this.btnChangeNumber = btnChangeNumber;
    this.btnExploreNow = btnExploreNow;
    this.btnGetOtp = btnGetOtp;
    this.btnLogin = btnLogin;
    this.btnResend = btnResend;
    this.etNumberField = etNumberField;
    this.numberField = numberField;
    this.otpEntryContainer = otpEntryContainer;
    this.otpPinView = otpPinView;
    this.phoneEntryContainer = phoneEntryContainer;
    this.progressBar = progressBar;
    this.tVPhoneNumber = tVPhoneNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false means the root gets no container layout params and is not attached;
    // the caller must add it to a window or parent.
    View rootView = inflater.inflate(R.layout.activity_login, null, false);
    // Every required child view must be present; otherwise the first missing ID is reported.
    int id;
    // Lookups run in a fixed order, so with btnGetOtp and otpPinView both absent the message would
    // name btnGetOtp.
    missingId: {
      id = R.id.backButtonOtpEntry;
      ImageButton backButtonOtpEntry = ViewBindings.findChildViewById(rootView, id);
      if (backButtonOtpEntry == null) {
        break missingId;
      }

      id = R.id.backButtonPhoneEntry;
      ImageButton backButtonPhoneEntry = ViewBindings.findChildViewById(rootView, id);
      if (backButtonPhoneEntry == null) {
        break missingId;
      }

      // The layout id uses underscores while the field uses camel case, so renaming either one
      // requires updating this mapping.
      id = R.id.btn_change_number;
      TextView btnChangeNumber = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeNumber == null) {
        break missingId;
      }

      id = R.id.btnExploreNow;
      AppCompatButton btnExploreNow = ViewBindings.findChildViewById(rootView, id);
      if (btnExploreNow == null) {
        break missingId;
      }

      id = R.id.btnGetOtp;
      AppCompatButton btnGetOtp = ViewBindings.findChildViewById(rootView, id);
      if (btnGetOtp == null) {
        break missingId;
      }

      id = R.id.btnLogin;
      AppCompatButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btnResend;
      TextView btnResend = ViewBindings.findChildViewById(rootView, id);
      if (btnResend == null) {
        break missingId;
      }

      id = R.id.etNumberField;
      TextInputEditText etNumberField = ViewBindings.findChildViewById(rootView, id);
      if (etNumberField == null) {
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

      // Uses the progress_bar id, unlike the progressBar id used by other layouts, so the field
      // name alone does not tell which resource is searched.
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

      id = R.id.titleBarOtpEntry;
      LinearLayoutCompat titleBarOtpEntry = ViewBindings.findChildViewById(rootView, id);
      if (titleBarOtpEntry == null) {
        break missingId;
      }

      id = R.id.titleBarPhoneEntry;
      LinearLayoutCompat titleBarPhoneEntry = ViewBindings.findChildViewById(rootView, id);
      if (titleBarPhoneEntry == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded; the cast also demands a ConstraintLayout
      // root, otherwise ClassCastException is thrown.
      return new ActivityLoginBinding((ConstraintLayout) rootView, backButtonOtpEntry,
          backButtonPhoneEntry, btnChangeNumber, btnExploreNow, btnGetOtp, btnLogin, btnResend,
          etNumberField, numberField, otpEntryContainer, otpPinView, phoneEntryContainer,
          progressBar, tVPhoneNumber);
    }
    // Resolves the saved id to its resource name, which for the two renamed views shows the
    // underscore form, for example btn_change_number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
