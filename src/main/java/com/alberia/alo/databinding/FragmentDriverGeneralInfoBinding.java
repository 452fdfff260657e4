package com.alberia.alo.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentDriverGeneralInfoBinding implements ViewBinding {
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
}
