package com.alberia.alo.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

public final class FragmentOnBoardingBinding implements ViewBinding {
    @NonNull
    public final LinearLayoutCompat rootView;
    @NonNull
    public final AppCompatImageView ivSlideContent;

    public FragmentOnBoardingBinding(@NonNull LinearLayoutCompat rootView,
                                     @NonNull AppCompatImageView ivSlideContent) {
        this.rootView = rootView;
        this.ivSlideContent = ivSlideContent;
    }

    @Override
    public @NonNull LinearLayoutCompat getRoot() {
        return rootView;
    }
}
