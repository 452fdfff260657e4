package com.alberia.alo.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class ItemNotificationListBinding implements ViewBinding {
    @NonNull
    public final CardView rootView;

    @NonNull
    public final LinearLayout notificationContainer;
    @NonNull
    public final ImageView notificationIcon;
    @NonNull
    public final TextView notificationTV;
    @NonNull
    public final TextView notificationTitleTV;
    @NonNull
    public final TextView time;

    public ItemNotificationListBinding(
            @NonNull CardView rootView,
            @NonNull LinearLayout notificationContainer,
            @NonNull ImageView notificationIcon,
            @NonNull TextView notificationTV,
            @NonNull TextView notificationTitleTV,
            @NonNull TextView time) {
        this.rootView = rootView;
        this.notificationContainer = notificationContainer;
        this.notificationIcon = notificationIcon;
        this.notificationTV = notificationTV;
        this.notificationTitleTV = notificationTitleTV;
        this.time = time;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }
}
