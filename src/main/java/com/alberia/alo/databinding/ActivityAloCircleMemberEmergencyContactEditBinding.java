package com.alberia.alo.databinding;

import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityAloCircleMemberEmergencyContactEditBinding implements ViewBinding {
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

    @NonNull
    public final TextInputLayout mobileNumberLayout;

    @NonNull
    public final TextInputLayout nameLayout;

    @NonNull
    public final ProgressBar progressBar;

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
}
