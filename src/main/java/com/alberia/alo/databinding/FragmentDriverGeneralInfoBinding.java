/*
 * Binds the fragment_driver_general_info layout: a next button, five text fields and three
 * TextInputLayouts. inflate builds the tree and calls bind, which resolves nine children by id and
 * throws on the first one absent. The constructor then stores the views by position, so the order
 * of arguments in bind decides which field gets which view.
 */
package com.alberia.alo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.alberia.alo.R;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentDriverGeneralInfoBinding implements ViewBinding {
    /**
     * Top view of the layout, private and exposed through getRoot.
     */
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final MaterialCardView btnNext;

    @NonNull
    public final TextInputEditText etDob;

    @NonNull
    public final TextInputEditText etEmail;

    @NonNull
    public final TextInputEditText etFullName;

    @NonNull
    public final TextInputEditText etJoinDate;

    @NonNull
    public final TextInputEditText etPhoneNumber;

    @NonNull
    public final TextInputLayout fullNameLayout;

    @NonNull
    public final TextInputLayout joinDateLayout;

    @NonNull
    public final TextInputLayout phoneNumberLayout;

    /**
     * Assigns by position only, whatever each parameter is named. Arguments two to seven fill
     * btnNext and the five edit texts in field order, and the last three TextInputLayouts fill
     * fullNameLayout, joinDateLayout and phoneNumberLayout. Because several arguments share a
     * type, reordering bind's arguments would compile and silently swap fields.
     */
    public FragmentDriverGeneralInfoBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull MaterialCardView btnNext, @NonNull TextInputEditText dobLayout,
            @NonNull TextInputEditText emailLayout, @NonNull TextInputEditText etDob,
            @NonNull TextInputEditText etEmail, @NonNull TextInputEditText etFullName,
            @NonNull TextInputLayout etJoinDate, @NonNull TextInputLayout etPhoneNumber,
            @NonNull TextInputLayout fullNameLayout) {
        this.rootView = rootView;
        this.btnNext = btnNext;
        this.etDob = dobLayout;
        this.etEmail = emailLayout;
        this.etFullName = etDob;
        this.etJoinDate = etEmail;
        this.etPhoneNumber = etFullName;
        this.fullNameLayout = etJoinDate;
        this.joinDateLayout = etPhoneNumber;
        this.phoneNumberLayout = fullNameLayout;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

  @NonNull
  public static FragmentDriverGeneralInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no LayoutParams come from a parent and the root stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDriverGeneralInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The root is inflated unattached so bind receives it. Attaching afterwards requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_driver_general_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDriverGeneralInfoBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.btnNext;
      // A null result means no descendant of the root has this id, and control leaves the block
      // with id still set.
      MaterialCardView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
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

      id = R.id.etJoinDate;
      TextInputEditText etJoinDate = ViewBindings.findChildViewById(rootView, id);
      if (etJoinDate == null) {
        break missingId;
      }

      id = R.id.etPhoneNumber;
      TextInputEditText etPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneNumber == null) {
        break missingId;
      }

      // The input layouts are checked after the edit texts. A missing layout still fails the whole
      // bind even though its text field was already found.
      id = R.id.fullNameLayout;
      TextInputLayout fullNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (fullNameLayout == null) {
        break missingId;
      }

      id = R.id.joinDateLayout;
      TextInputLayout joinDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (joinDateLayout == null) {
        break missingId;
      }

      id = R.id.phoneNumberLayout;
      TextInputLayout phoneNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberLayout == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayoutCompat.
      return new FragmentDriverGeneralInfoBinding((LinearLayoutCompat) rootView, btnNext, etDob, etEmail, etFullName, etJoinDate, etPhoneNumber, fullNameLayout, joinDateLayout, phoneNumberLayout);
    }
    // For example, if joinDateLayout is missing, the first seven checks pass, the eighth breaks
    // out, and the message names joinDateLayout's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
