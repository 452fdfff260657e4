package com.alberia.alo.databinding;

import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

public final class ActivityGeofencePolygonDetailsBinding implements ViewBinding {
    @NonNull
    public final LinearLayoutCompat rootView;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final AppCompatButton btnDelete;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView tvGeofenceName;

    public ActivityGeofencePolygonDetailsBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull ImageView backButton, @NonNull AppCompatButton btnDelete,
            @NonNull ProgressBar progressBar, @NonNull TextView tvGeofenceName) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.btnDelete = btnDelete;
        this.progressBar = progressBar;
        this.tvGeofenceName = tvGeofenceName;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }
}
