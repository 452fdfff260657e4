package com.alberia.alo.databinding;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

public final class ActivityQrCodeScanningBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final LinearLayoutCompat closeNoteContainer;

    public ActivityQrCodeScanningBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull ImageView backButton, @NonNull LinearLayoutCompat closeNoteContainer) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.closeNoteContainer = closeNoteContainer;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

}
