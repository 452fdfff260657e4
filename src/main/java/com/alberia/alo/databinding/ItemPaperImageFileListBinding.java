package com.alberia.alo.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

public final class ItemPaperImageFileListBinding implements ViewBinding {
    @NonNull
    public final LinearLayoutCompat rootView;

    @NonNull
    public final View divider;
    @NonNull
    public final AppCompatImageView ivUploadedImage;
    @NonNull
    public final TextView tvPaperType;

    public ItemPaperImageFileListBinding(
            @NonNull LinearLayoutCompat rootView,
            @NonNull View divider,
            @NonNull AppCompatImageView ivUploadedImage,
            @NonNull TextView tvPaperType) {
        this.rootView = rootView;
        this.divider = divider;
        this.ivUploadedImage = ivUploadedImage;
        this.tvPaperType = tvPaperType;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }
}
