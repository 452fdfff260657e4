package com.alberia.alo.databinding;

import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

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

    @NonNull
    public final TextInputLayout updateProfileLayout;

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
}
