/*
 * Binds the fragment_driver_license_info layout: next and upload buttons, three text fields with
 * their input layouts, an image view, a linear progress indicator and a list. Both inflate
 * overloads build the tree and call bind, which looks up eleven children by id in order and throws
 * on the first one missing. The constructor stores the views by position, so bind's argument order
 * fixes the field each view lands in.
 */
package com.alberia.alo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.alberia.alo.R;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentDriverLicenseInfoBinding implements ViewBinding {
    /**
     * Top view of the layout, private and exposed through getRoot.
     */
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final MaterialCardView btnNext;

    @NonNull
    public final MaterialCardView btnUpload;

    @NonNull
    public final TextInputEditText etExpiryDate;

    @NonNull
    public final TextInputEditText etIssueDate;

    @NonNull
    public final TextInputEditText etLicenseNumber;

    @NonNull
    public final TextInputLayout expiryDateLayout;

    @NonNull
    public final TextInputLayout issueDateLayout;

    @NonNull
    public final AppCompatImageView ivPhotoPickerImage;

    @NonNull
    public final TextInputLayout licenseNumberLayout;

    @NonNull
    public final LinearProgressIndicator pbProfilePic;

    @NonNull
    public final RecyclerView rvList;

    /**
     * Arguments are stored in field order. The last one, a RecyclerView, becomes rvList whatever
     * the parameter is called, and bind passes the view found under R.id.rvList in that position.
     */
    public FragmentDriverLicenseInfoBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull MaterialCardView btnNext, @NonNull MaterialCardView btnUpload,
            @NonNull TextInputEditText etExpiryDate, @NonNull TextInputEditText etIssueDate,
            @NonNull TextInputEditText etLicenseNumber, @NonNull TextInputLayout expiryDateLayout,
            @NonNull TextInputLayout issueDateLayout, @NonNull AppCompatImageView ivPhotoPickerImage,
            @NonNull TextInputLayout licenseNumberLayout,
            @NonNull LinearProgressIndicator pbProfilePic, @NonNull RecyclerView progressBar) {
        this.rootView = rootView;
        this.btnNext = btnNext;
        this.btnUpload = btnUpload;
        this.etExpiryDate = etExpiryDate;
        this.etIssueDate = etIssueDate;
        this.etLicenseNumber = etLicenseNumber;
        this.expiryDateLayout = expiryDateLayout;
        this.issueDateLayout = issueDateLayout;
        this.ivPhotoPickerImage = ivPhotoPickerImage;
        this.licenseNumberLayout = licenseNumberLayout;
        this.pbProfilePic = pbProfilePic;
        this.rvList = progressBar;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

  @NonNull
  public static FragmentDriverLicenseInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no parent-derived LayoutParams and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDriverLicenseInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The layout root is inflated unattached so bind gets it rather than the parent. Attaching
    // afterwards throws if parent is null.
    View root = inflater.inflate(R.layout.fragment_driver_license_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDriverLicenseInfoBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.btnNext;
      // Each check leaves the block on the first null, so later ids are not searched once one is
      // missing.
      MaterialCardView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btnUpload;
      MaterialCardView btnUpload = ViewBindings.findChildViewById(rootView, id);
      if (btnUpload == null) {
        break missingId;
      }

      id = R.id.etExpiryDate;
      TextInputEditText etExpiryDate = ViewBindings.findChildViewById(rootView, id);
      if (etExpiryDate == null) {
        break missingId;
      }

      id = R.id.etIssueDate;
      TextInputEditText etIssueDate = ViewBindings.findChildViewById(rootView, id);
      if (etIssueDate == null) {
        break missingId;
      }

      id = R.id.etLicenseNumber;
      TextInputEditText etLicenseNumber = ViewBindings.findChildViewById(rootView, id);
      if (etLicenseNumber == null) {
        break missingId;
      }

      id = R.id.expiryDateLayout;
      TextInputLayout expiryDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (expiryDateLayout == null) {
        break missingId;
      }

      id = R.id.issueDateLayout;
      TextInputLayout issueDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (issueDateLayout == null) {
        break missingId;
      }

      // The generic lookup casts to the declared type at this assignment, so a view with this id
      // that is not an AppCompatImageView throws ClassCastException instead of returning null.
      id = R.id.ivPhotoPickerImage;
      AppCompatImageView ivPhotoPickerImage = ViewBindings.findChildViewById(rootView, id);
      if (ivPhotoPickerImage == null) {
        break missingId;
      }

      id = R.id.licenseNumberLayout;
      TextInputLayout licenseNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (licenseNumberLayout == null) {
        break missingId;
      }

      id = R.id.pbProfilePic;
      LinearProgressIndicator pbProfilePic = ViewBindings.findChildViewById(rootView, id);
      if (pbProfilePic == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayoutCompat.
      return new FragmentDriverLicenseInfoBinding((LinearLayoutCompat) rootView, btnNext, btnUpload, etExpiryDate, etIssueDate, etLicenseNumber, expiryDateLayout, issueDateLayout, ivPhotoPickerImage, licenseNumberLayout, pbProfilePic, rvList);
    }
    // For example, if ivPhotoPickerImage is absent, the search stops at the eighth check and the
    // message names that id's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
