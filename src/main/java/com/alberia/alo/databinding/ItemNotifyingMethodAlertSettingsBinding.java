package com.alberia.alo.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

public final class ItemNotifyingMethodAlertSettingsBinding implements ViewBinding {
    @NonNull
    public final LinearLayoutCompat rootView;

    @NonNull
    public final ImageView ivEmail;
    @NonNull
    public final ImageView ivPushNotification;
    @NonNull
    public final ImageView ivSms;
    @NonNull
    public final SwitchCompat scEmail;
    @NonNull
    public final SwitchCompat scPushNotification;
    @NonNull
    public final SwitchCompat scSms;
    @NonNull
    public final TextView tvAlertSubTitle;
    @NonNull
    public final TextView tvAlertTitle;
    @NonNull
    public final TextView tvEmailList;
    @NonNull
    public final TextView tvSmsList;

    public ItemNotifyingMethodAlertSettingsBinding(
            @NonNull LinearLayoutCompat rootView,
            @NonNull ImageView ivEmail,
            @NonNull ImageView ivPushNotification,
            @NonNull ImageView ivSms,
            @NonNull SwitchCompat scEmail,
            @NonNull SwitchCompat scPushNotification,
            @NonNull SwitchCompat scSms,
            @NonNull TextView tvAlertSubTitle,
            @NonNull TextView tvAlertTitle,
            @NonNull TextView tvEmailList,
            @NonNull TextView tvSmsList) {
        this.rootView = rootView;
        this.ivEmail = ivEmail;
        this.ivPushNotification = ivPushNotification;
        this.ivSms = ivSms;
        this.scEmail = scEmail;
        this.scPushNotification = scPushNotification;
        this.scSms = scSms;
        this.tvAlertSubTitle = tvAlertSubTitle;
        this.tvAlertTitle = tvAlertTitle;
        this.tvEmailList = tvEmailList;
        this.tvSmsList = tvSmsList;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }
}
