package com.alberia.alo.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

public final class ItemDeviceCategoryAlertFilterBinding implements ViewBinding {
    @NonNull
    public final LinearLayoutCompat rootView;

    @NonNull
    public final AppCompatCheckBox cbCategory;

    public ItemDeviceCategoryAlertFilterBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull AppCompatCheckBox cbCategory) {
        this.rootView = rootView;
        this.cbCategory = cbCategory;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }
}
