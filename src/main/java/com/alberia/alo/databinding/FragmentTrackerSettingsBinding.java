package com.alberia.alo.databinding;

import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class FragmentTrackerSettingsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout basicConfigBTN;

    @NonNull
    public final ImageButton btnBack;

    @NonNull
    public final LinearLayout engineDisarm;

    @NonNull
    public final LinearLayout expenses;

    @NonNull
    public final LinearLayout feedbackButton;

    @NonNull
    public final LinearLayout geoFenceConfigBTN;

    @NonNull
    public final LinearLayout notificationButton;

    @NonNull
    public final LinearLayout profileInfoButton;

    @NonNull
    public final LinearLayout profileInfoChangeButton;

    @NonNull
    public final LinearLayout sosConfigBTN;

    @NonNull
    public final LinearLayout speedLimitBTN;

    public FragmentTrackerSettingsBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout basicConfigBTN, @NonNull ImageButton btnBack,
            @NonNull LinearLayout engineDisarm, @NonNull LinearLayout expenses,
            @NonNull LinearLayout feedbackButton, @NonNull LinearLayout geoFenceConfigBTN,
            @NonNull LinearLayout notificationButton, @NonNull LinearLayout profileInfoButton,
            @NonNull LinearLayout profileInfoChangeButton, @NonNull LinearLayout sosConfigBTN,
            @NonNull LinearLayout speedLimitBTN) {
        this.rootView = rootView;
        this.basicConfigBTN = basicConfigBTN;
        this.btnBack = btnBack;
        this.engineDisarm = engineDisarm;
        this.expenses = expenses;
        this.feedbackButton = feedbackButton;
        this.geoFenceConfigBTN = geoFenceConfigBTN;
        this.notificationButton = notificationButton;
        this.profileInfoButton = profileInfoButton;
        this.profileInfoChangeButton = profileInfoChangeButton;
        this.sosConfigBTN = sosConfigBTN;
        this.speedLimitBTN = speedLimitBTN;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
