package com.alberia.alo.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.checkbox.MaterialCheckBox;

public final class ItemNotificationSettingAdapterBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final MaterialCheckBox actionCheckBox;
    @NonNull
    public final TextView notificationTypeTV;

    public ItemNotificationSettingAdapterBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull MaterialCheckBox actionCheckBox,
            @NonNull TextView notificationTypeTV) {
        this.rootView = rootView;
        this.actionCheckBox = actionCheckBox;
        this.notificationTypeTV = notificationTypeTV;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
