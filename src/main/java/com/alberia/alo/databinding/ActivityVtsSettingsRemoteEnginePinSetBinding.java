package com.alberia.alo.databinding;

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

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }
}
