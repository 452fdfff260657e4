package com.alberia.alo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

public final class ItemImageFileListBinding implements ViewBinding {
    @NonNull
    public final LinearLayoutCompat rootView;

    @NonNull
    public final View divider;
    @NonNull
    public final AppCompatImageView ivUploadedImage;

    public ItemImageFileListBinding(
            @NonNull LinearLayoutCompat rootView,
            @NonNull View divider,
            @NonNull AppCompatImageView ivUploadedImage) {
        this.rootView = rootView;
        this.divider = divider;
        this.ivUploadedImage = ivUploadedImage;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }
}
