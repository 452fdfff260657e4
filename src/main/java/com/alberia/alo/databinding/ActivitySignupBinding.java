/*
 * Gives typed access to the views of the activity_signup layout: text input layouts and their edit
 * texts, buttons, two LinearLayoutCompat containers, a PinView and a progress bar, all under a
 * ScrollView root. Callers either inflate the layout, with optional attachment to a parent, or
 * pass an already inflated root to bind; both routes end in bind. bind looks up each required id
 * in a fixed order, and the first absent one stops the search and raises a NullPointerException
 * naming that id. When all are present, the constructor stores them and getRoot exposes the
 * ScrollView.
 */
package com.alberia.alo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chaos.view.PinView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.alberia.alo.R;

public final class ActivitySignupBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  /**
   * The four TextInputLayout fields are separate views from the TextInputEditText fields whose
   * names start with et; each is found by its own id and none is derived from another.
   */
  @NonNull
  public final TextInputLayout addressField;

  @NonNull
  public final ImageButton backButtonOtpEntry;

  @NonNull
  public final ImageButton backButtonPhoneEntry;

  /**
   * Typed as TextView, not Button, because its lookup assigns to a TextView. The field name is the
   * camel-case form of the resource id btn_change_number.
   */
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

  /**
   * otpEntryContainer and phoneEntryContainer are both required, so the layout must declare both
   * containers even if only one is shown at a time.
   */
  @NonNull
  public final LinearLayoutCompat otpEntryContainer;

  /**
   * PinView comes from the com.chaos.view library. The lookup casts to that class, so the view
   * with this id must be a PinView or a subclass.
   */
  @NonNull
  public final PinView otpPinView;

  @NonNull
  public final LinearLayoutCompat phoneEntryContainer;

  /**
   * The resource id is progress_bar; the field uses the camel-case form, so a search for the field
   * name will not find the XML id.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tVPhoneNumber;

  /**
   * Stores the root and every child as given. No check runs here, so passing views from different
   * layouts is not detected.
   */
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

  /**
   * Same as calling the three-argument inflate with no parent and no attachment.
   */
  @NonNull
  public static ActivitySignupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attachToRoot false, even when attachToParent is true. A
   * non-null parent then only supplies layout params during inflation. Adding the view by hand
   * afterwards keeps root as the layout's own top view, which bind casts to ScrollView; passing
   * true to inflate would return the parent instead.
   */
  @NonNull
  public static ActivitySignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_signup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects rootView to be the root of an activity_signup view tree: the children are searched
   * below it, and the final cast requires a ScrollView. Calling it twice on the same root builds a
   * second binding over the same view objects.
   */
  @NonNull
  public static ActivitySignupBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing child view.
    int id;
    // Example: if the first eight lookups succeed and etEmailField is absent, id is left as
    // R.id.etEmailField, and etNameField and the later views are never searched.
    missingId: {
      id = R.id.addressField;
      TextInputLayout addressField = ViewBindings.findChildViewById(rootView, id);
      if (addressField == null) {
        break missingId;
      }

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

      id = R.id.btn_change_number;
      TextView btnChangeNumber = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeNumber == null) {
        break missingId;
      }

      id = R.id.btnGetOtp;
      Button btnGetOtp = ViewBindings.findChildViewById(rootView, id);
      if (btnGetOtp == null) {
        break missingId;
      }

      id = R.id.btnLogin;
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.emailField;
      TextInputLayout emailField = ViewBindings.findChildViewById(rootView, id);
      if (emailField == null) {
        break missingId;
      }

      id = R.id.etAddressField;
      TextInputEditText etAddressField = ViewBindings.findChildViewById(rootView, id);
      if (etAddressField == null) {
        break missingId;
      }

      id = R.id.etEmailField;
      TextInputEditText etEmailField = ViewBindings.findChildViewById(rootView, id);
      if (etEmailField == null) {
        break missingId;
      }

      id = R.id.etNameField;
      TextInputEditText etNameField = ViewBindings.findChildViewById(rootView, id);
      if (etNameField == null) {
        break missingId;
      }

      id = R.id.etNumberField;
      TextInputEditText etNumberField = ViewBindings.findChildViewById(rootView, id);
      if (etNumberField == null) {
        break missingId;
      }

      id = R.id.nameField;
      TextInputLayout nameField = ViewBindings.findChildViewById(rootView, id);
      if (nameField == null) {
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

      // The cast runs only after all children were found, so a wrong root type shows up as
      // ClassCastException rather than a missing-view error.
      return new ActivitySignupBinding((ScrollView) rootView, addressField, backButtonOtpEntry,
          backButtonPhoneEntry, btnChangeNumber, btnGetOtp, btnLogin, emailField, etAddressField,
          etEmailField, etNameField, etNumberField, nameField, numberField, otpEntryContainer,
          otpPinView, phoneEntryContainer, progressBar, tVPhoneNumber);
    }
    // The message carries the resource name, such as com.alberia.alo:id/otpPinView, rather than
    // the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
