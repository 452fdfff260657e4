package com.alberia.alo.databinding;

import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityAddVisitBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final MaterialCardView btnAdd;

    @NonNull
    public final MaterialCardView btnUpload;

    @NonNull
    public final TextInputEditText etDate;

    @NonNull
    public final TextInputEditText etDetails;

    @NonNull
    public final TextInputEditText etLocation;

    @NonNull
    public final TextInputEditText etRemarks;

    @NonNull
    public final AppCompatImageView ivPhotoPickerImage;

    @NonNull
    public final TextInputLayout locationLayout;

    @NonNull
    public final LinearProgressIndicator pbProfilePic;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextInputLayout remarksLayout;

    @NonNull
    public final RecyclerView rvList;

    public ActivityAddVisitBinding(@NonNull LinearLayoutCompat rootView, @NonNull ImageView backButton,
            @NonNull MaterialCardView btnAdd, @NonNull MaterialCardView btnUpload,
            @NonNull TextInputEditText etDate, @NonNull TextInputEditText etDetails,
            @NonNull TextInputEditText etLocation, @NonNull TextInputEditText etRemarks,
            @NonNull AppCompatImageView ivPhotoPickerImage, @NonNull TextInputLayout locationLayout,
            @NonNull LinearProgressIndicator pbProfilePic, @NonNull ProgressBar progressBar,
            @NonNull TextInputLayout remarksLayout, @NonNull RecyclerView rvList) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.btnAdd = btnAdd;
        this.btnUpload = btnUpload;
        this.etDate = etDate;
        this.etDetails = etDetails;
        this.etLocation = etLocation;
        this.etRemarks = etRemarks;
        this.ivPhotoPickerImage = ivPhotoPickerImage;
        this.locationLayout = locationLayout;
        this.pbProfilePic = pbProfilePic;
        this.progressBar = progressBar;
        this.remarksLayout = remarksLayout;
        this.rvList = rvList;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }
}
