package com.alberia.alo.databinding;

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
}
