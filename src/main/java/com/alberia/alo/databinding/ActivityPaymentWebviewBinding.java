package com.alberia.alo.databinding;

import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

public final class ActivityPaymentWebviewBinding implements ViewBinding {
    @NonNull
    public final ImageView backButton;

    @NonNull
    public final ProgressBar pbRecharge;

    @NonNull
    public final WebView wvRecharge;

    public ActivityPaymentWebviewBinding(@NonNull LinearLayoutCompat rootView,
                                          @NonNull ImageView backButton, @NonNull ProgressBar pbRecharge,
                                          @NonNull WebView wvRecharge) {
        this.backButton = backButton;
        this.pbRecharge = pbRecharge;
        this.wvRecharge = wvRecharge;
    }

}
