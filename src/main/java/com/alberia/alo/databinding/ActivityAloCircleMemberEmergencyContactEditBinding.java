/*
 * Binds the emergency-contact edit layout. Under a LinearLayoutCompat root it holds a back button,
 * an update card button, three TextInputEditText fields for email, mobile number and name, two
 * TextInputLayouts and a progress bar. Both inflate overloads end in bind, which looks up eight
 * child ids in order and throws a NullPointerException naming the first one it cannot find. The
 * constructor takes its arguments in an order of its own, with the back button and progress bar
 * ahead of the root, and bind follows that order.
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

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityAloCircleMemberEmergencyContactEditBinding implements ViewBinding {
    /**
     * Private, and reached only through getRoot.
     */
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final MaterialCardView btnUpdate;

    @NonNull
    public final TextInputEditText etEmail;

    @NonNull
    public final TextInputEditText etMobileNumber;

    @NonNull
    public final TextInputEditText etName;

    /**
     * Only two TextInputLayout fields exist; etEmail has no layout field here.
     */
    @NonNull
    public final TextInputLayout mobileNumberLayout;

    @NonNull
    public final TextInputLayout nameLayout;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * The order is backButton, progressBar, then the root (named rootLayout, stored in rootView),
     * then the rest. A swap between the three TextInputEditText arguments would still compile.
     */
    public ActivityAloCircleMemberEmergencyContactEditBinding(@NonNull ImageView backButton,
            @NonNull ProgressBar progressBar, @NonNull LinearLayoutCompat rootLayout,
            @NonNull MaterialCardView btnUpdate, @NonNull TextInputEditText etEmail,
            @NonNull TextInputEditText etMobileNumber, @NonNull TextInputEditText etName,
            @NonNull TextInputLayout mobileNumberLayout, @NonNull TextInputLayout nameLayout) {
        this.rootView = rootLayout;
        this.backButton = backButton;
        this.btnUpdate = btnUpdate;
        this.etEmail = etEmail;
        this.etMobileNumber = etMobileNumber;
        this.etName = etName;
        this.mobileNumberLayout = mobileNumberLayout;
        this.nameLayout = nameLayout;
        this.progressBar = progressBar;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

  @NonNull
  public static ActivityAloCircleMemberEmergencyContactEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAloCircleMemberEmergencyContactEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root comes back for bind; attaching is done by hand
    // next.
    View root = inflater.inflate(R.layout.activity_alo_circle_member_emergency_contact_edit, parent, false);
    // Requires a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAloCircleMemberEmergencyContactEditBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing child view.
    int id;
    // The lookups follow the constructor order, so progressBar is checked second; if both
    // backButton and progressBar are missing, the error names backButton because the first break
    // wins.
    missingId: {
      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.btnUpdate;
      MaterialCardView btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.etEmail;
      TextInputEditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etMobileNumber;
      TextInputEditText etMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (etMobileNumber == null) {
        break missingId;
      }

      id = R.id.etName;
      TextInputEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.mobileNumberLayout;
      TextInputLayout mobileNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (mobileNumberLayout == null) {
        break missingId;
      }

      id = R.id.nameLayout;
      TextInputLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }

      // The root cast is the third argument, matching the constructor, and throws
      // ClassCastException if the root is not a LinearLayoutCompat.
      return new ActivityAloCircleMemberEmergencyContactEditBinding(backButton, progressBar, (LinearLayoutCompat) rootView, btnUpdate, etEmail, etMobileNumber, etName, mobileNumberLayout, nameLayout);
    }
    // If etMobileNumber is absent, for example, the message ends in id/etMobileNumber.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
