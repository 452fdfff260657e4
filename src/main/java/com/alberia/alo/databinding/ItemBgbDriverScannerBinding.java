package com.alberia.alo.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

public final class ItemBgbDriverScannerBinding implements ViewBinding {
    @NonNull
    public final AppCompatImageView ivTrackerImage;

    @NonNull
    public final LinearLayout parent;

    @NonNull
    public final TextView tvAssetType;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTrackerType;

    @NonNull
    public final TextView tvVehicleName;

    public ItemBgbDriverScannerBinding(@NonNull AppCompatImageView ivTrackerImage,
            @NonNull LinearLayout parent, @NonNull TextView tvAssetType, @NonNull TextView tvDate,
            @NonNull TextView tvTime, @NonNull TextView tvTrackerType,
            @NonNull TextView tvVehicleName) {
        this.ivTrackerImage = ivTrackerImage;
        this.parent = parent;
        this.tvAssetType = tvAssetType;
        this.tvDate = tvDate;
        this.tvTime = tvTime;
        this.tvTrackerType = tvTrackerType;
        this.tvVehicleName = tvVehicleName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return parent;
    }
}
