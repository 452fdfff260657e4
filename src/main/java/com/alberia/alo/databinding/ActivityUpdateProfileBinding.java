/*
 * Binds the activity_update_profile layout under a LinearLayoutCompat root: a back button, an
 * update card button, two text input layouts, four text input fields and a progress bar. Inflation
 * and binding share one path that ends in bind. bind checks the nine ids in alphabetical order and
 * throws naming the first it cannot find.
 */
package com.alberia.alo.databinding;

import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.alberia.alo.R;

public final class ActivityUpdateProfileBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final MaterialCardView btnUpdate;

    @NonNull
    public final TextInputLayout emailLayoutLayout;

    @NonNull
    public final TextInputEditText etAddress;

    @NonNull
    public final TextInputEditText etDob;

    @NonNull
    public final TextInputEditText etEmail;

    @NonNull
    public final TextInputEditText etFullName;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * Shares its type with emailLayoutLayout, so only their ids tell the two apart.
     */
    @NonNull
    public final TextInputLayout updateProfileLayout;

    /**
     * Assignment is positional: the first view argument, named addressLayout, becomes backButton,
     * and the eighth, a ProgressBar, becomes progressBar. Four TextInputEditText arguments sit in
     * a row, so a swap among them would still compile.
     */
    public ActivityUpdateProfileBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull ImageView addressLayout, @NonNull MaterialCardView backButton,
            @NonNull TextInputLayout btnUpdate, @NonNull TextInputEditText dateOfBirthLayout,
            @NonNull TextInputEditText emailLayoutLayout, @NonNull TextInputEditText etAddress,
            @NonNull TextInputEditText etDob, @NonNull ProgressBar etEmail,
            @NonNull TextInputLayout etFullName) {
        this.rootView = rootView;
        this.backButton = addressLayout;
        this.btnUpdate = backButton;
        this.emailLayoutLayout = btnUpdate;
        this.etAddress = dateOfBirthLayout;
        this.etDob = emailLayoutLayout;
        this.etEmail = etAddress;
        this.etFullName = etDob;
        this.progressBar = etEmail;
        this.updateProfileLayout = etFullName;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

  @NonNull
  public static ActivityUpdateProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdateProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflation from attaching; addView then runs only on request and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_update_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdateProfileBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.btnUpdate;
      MaterialCardView btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.emailLayoutLayout;
      TextInputLayout emailLayoutLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailLayoutLayout == null) {
        break missingId;
      }

      // The four lookups from here to etFullName share the TextInputEditText type. A view of
      // another class under any of these ids fails the implicit cast with a ClassCastException.
      id = R.id.etAddress;
      TextInputEditText etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.etDob;
      TextInputEditText etDob = ViewBindings.findChildViewById(rootView, id);
      if (etDob == null) {
        break missingId;
      }

      id = R.id.etEmail;
      TextInputEditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etFullName;
      TextInputEditText etFullName = ViewBindings.findChildViewById(rootView, id);
      if (etFullName == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.updateProfileLayout;
      TextInputLayout updateProfileLayout = ViewBindings.findChildViewById(rootView, id);
      if (updateProfileLayout == null) {
        break missingId;
      }

      // Returned only once all nine lookups succeed; the root cast assumes the layout's top
      // element is a LinearLayoutCompat.
      return new ActivityUpdateProfileBinding((LinearLayoutCompat) rootView, backButton, btnUpdate, emailLayoutLayout, etAddress, etDob, etEmail, etFullName, progressBar, updateProfileLayout);
    }
    // A layout without etDob yields a message ending in the full resource name of etDob, because
    // id still holds the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
