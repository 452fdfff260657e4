package com.alberia.alo.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

public final class ItemPendingTaskAloCircleBinding implements ViewBinding {
    @NonNull
    public final MaterialCardView rootView;

    @NonNull
    public final AppCompatButton btnViewDetails;
    @NonNull
    public final MaterialCardView priorityContainerParent;
    @NonNull
    public final MaterialCardView statusContainerParent;
    @NonNull
    public final TextView tvCreatedDate;
    @NonNull
    public final TextView tvPriority;
    @NonNull
    public final TextView tvStatus;
    @NonNull
    public final TextView tvTaskDescription;
    @NonNull
    public final TextView tvTaskTitle;

    public ItemPendingTaskAloCircleBinding(
            @NonNull MaterialCardView rootView,
            @NonNull AppCompatButton btnViewDetails,
            @NonNull MaterialCardView priorityContainerParent,
            @NonNull MaterialCardView statusContainerParent,
            @NonNull TextView tvCreatedDate,
            @NonNull TextView tvPriority,
            @NonNull TextView tvStatus,
            @NonNull TextView tvTaskDescription,
            @NonNull TextView tvTaskTitle) {
        this.rootView = rootView;
        this.btnViewDetails = btnViewDetails;
        this.priorityContainerParent = priorityContainerParent;
        this.statusContainerParent = statusContainerParent;
        this.tvCreatedDate = tvCreatedDate;
        this.tvPriority = tvPriority;
        this.tvStatus = tvStatus;
        this.tvTaskDescription = tvTaskDescription;
        this.tvTaskTitle = tvTaskTitle;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }
}
