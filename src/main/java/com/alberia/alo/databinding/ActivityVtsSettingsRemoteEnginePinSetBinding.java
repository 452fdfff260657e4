/*
 * Gives typed access to the views of the remote-engine PIN screen layout, so callers don't need to
 * look up ids themselves. Both inflate overloads build the view tree from that layout and hand its
 * root to bind. bind searches for thirteen required children and calls the constructor only when
 * every one is found. Otherwise it throws an exception that names the first id it could not find.
 * Every field is final and set once, so a binding always refers to the one view tree it was built
 * from.
 */
package com.alberia.alo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.alberia.alo.R;

import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.chaos.view.PinView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityVtsSettingsRemoteEnginePinSetBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final ImageView backButton;
    @NonNull
    public final TextView btnResend;
    @NonNull
    public final MaterialCardView btnSubmit;
    @NonNull
    public final MaterialCardView btnVerifyOTP;
    @NonNull
    public final TextInputLayout confirmPinLayout;
    @NonNull
    public final TextInputLayout enterPinLayout;
    @NonNull
    public final TextInputEditText etConfirmPin;
    @NonNull
    public final TextInputEditText etPin;
    @NonNull
    public final PinView otpPinView;
    @NonNull
    public final LinearLayoutCompat otpViewContainer;
    @NonNull
    public final LinearLayoutCompat pinViewContainer;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView tvPhoneNumber;

    /**
     * Takes the root and every child already resolved. bind is the path that checks that none of
     * them is null, so a caller that uses this constructor directly takes on that check.
     */
    public ActivityVtsSettingsRemoteEnginePinSetBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull ImageView backButton, @NonNull TextView btnResend, @NonNull MaterialCardView btnSubmit,
            @NonNull MaterialCardView btnVerifyOTP, @NonNull TextInputLayout confirmPinLayout,
            @NonNull TextInputLayout enterPinLayout, @NonNull TextInputEditText etConfirmPin,
            @NonNull TextInputEditText etPin, @NonNull PinView otpPinView, @NonNull LinearLayoutCompat otpViewContainer,
            @NonNull LinearLayoutCompat pinViewContainer, @NonNull ProgressBar progressBar,
            @NonNull TextView tvPhoneNumber) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.btnResend = btnResend;
        this.btnSubmit = btnSubmit;
        this.btnVerifyOTP = btnVerifyOTP;
        this.confirmPinLayout = confirmPinLayout;
        this.enterPinLayout = enterPinLayout;
        this.etConfirmPin = etConfirmPin;
        this.etPin = etPin;
        this.otpPinView = otpPinView;
        this.otpViewContainer = otpViewContainer;
        this.pinViewContainer = pinViewContainer;
        this.progressBar = progressBar;
        this.tvPhoneNumber = tvPhoneNumber;
    }

    /**
     * Returns the same root instance on every call and narrows the ViewBinding return type, so
     * callers get a LinearLayoutCompat without a cast.
     */
    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

  /**
   * Inflates with no parent, so the root's layout_ attributes from the XML have no container to
   * resolve against.
   */
  @NonNull
  public static ActivityVtsSettingsRemoteEnginePinSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater so the root gets layout params from it, but the attach
   * flag given to the inflater is always false. The view is added here only when attachToParent is
   * true, and in that case parent must be non-null or addView fails.
   */
  @NonNull
  public static ActivityVtsSettingsRemoteEnginePinSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_vts_settings_remote_engine_pin_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach. If a child is missing, the exception is thrown when the root has
    // already been added to parent.
    return bind(root);
  }

  /**
   * Searches the views under rootView for each id in a fixed order. A failed lookup breaks out of
   * the labeled block while id still holds the id that failed, which sends control to the error
   * path.
   */
  @NonNull
  public static ActivityVtsSettingsRemoteEnginePinSetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Each step sets id before its lookup, so a break leaves id on the view that was just
      // searched for. For example, if btnSubmit is absent, the search stops there and btnVerifyOTP
      // and the nine lookups after it never run.
      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.btnResend;
      TextView btnResend = ViewBindings.findChildViewById(rootView, id);
      if (btnResend == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      MaterialCardView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.btnVerifyOTP;
      MaterialCardView btnVerifyOTP = ViewBindings.findChildViewById(rootView, id);
      if (btnVerifyOTP == null) {
        break missingId;
      }

      id = R.id.confirmPinLayout;
      TextInputLayout confirmPinLayout = ViewBindings.findChildViewById(rootView, id);
      if (confirmPinLayout == null) {
        break missingId;
      }

      id = R.id.enterPinLayout;
      TextInputLayout enterPinLayout = ViewBindings.findChildViewById(rootView, id);
      if (enterPinLayout == null) {
        break missingId;
      }

      id = R.id.etConfirmPin;
      TextInputEditText etConfirmPin = ViewBindings.findChildViewById(rootView, id);
      if (etConfirmPin == null) {
        break missingId;
      }

      id = R.id.etPin;
      TextInputEditText etPin = ViewBindings.findChildViewById(rootView, id);
      if (etPin == null) {
        break missingId;
      }

      id = R.id.otpPinView;
      PinView otpPinView = ViewBindings.findChildViewById(rootView, id);
      if (otpPinView == null) {
        break missingId;
      }

      id = R.id.otpViewContainer;
      LinearLayoutCompat otpViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (otpViewContainer == null) {
        break missingId;
      }

      id = R.id.pinViewContainer;
      LinearLayoutCompat pinViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (pinViewContainer == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvPhoneNumber;
      TextView tvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is some other view type, even after all
      // thirteen children were found.
      return new ActivityVtsSettingsRemoteEnginePinSetBinding((LinearLayoutCompat) rootView, backButton, btnResend, btnSubmit, btnVerifyOTP, confirmPinLayout, enterPinLayout, etConfirmPin, etPin, otpPinView, otpViewContainer, pinViewContainer, progressBar, tvPhoneNumber);
    }
    // Reached only through a break. getResourceName turns the int id into its full name, such as
    // com.alberia.alo:id/tvPhoneNumber, so the message names the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
