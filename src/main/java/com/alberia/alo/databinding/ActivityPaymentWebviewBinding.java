package com.alberia.alo.databinding;

import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

public final class ActivityPaymentWebviewBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final ProgressBar pbRecharge;

    @NonNull
    public final WebView wvRecharge;

    public ActivityPaymentWebviewBinding(@NonNull LinearLayoutCompat rootView,
                                          @NonNull ImageView backButton, @NonNull ProgressBar pbRecharge,
                                          @NonNull WebView wvRecharge) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.pbRecharge = pbRecharge;
        this.wvRecharge = wvRecharge;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

}
