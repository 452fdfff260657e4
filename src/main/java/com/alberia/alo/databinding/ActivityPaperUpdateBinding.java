package com.alberia.alo.databinding;

import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityPaperUpdateBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final MaterialCardView btnUpdate;

    @NonNull
    public final MaterialCardView btnUpload;

    @NonNull
    public final TextInputEditText etExpiryDate;

    @NonNull
    public final TextInputEditText etNote;

    @NonNull
    public final TextInputEditText etRenewDate;

    @NonNull
    public final TextInputLayout expiryDatelayout;

    @NonNull
    public final AppCompatImageView ivPhotoPickerImage;

    @NonNull
    public final LinearProgressIndicator pbProfilePic;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextInputLayout renewDatelayout;

    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final TextView tvTitle;

    public ActivityPaperUpdateBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull ImageView backButton, @NonNull MaterialCardView btnUpdate,
            @NonNull MaterialCardView btnUpload, @NonNull TextInputEditText etExpiryDate,
            @NonNull TextInputEditText etNote, @NonNull TextInputEditText etRenewDate,
            @NonNull TextInputLayout expiryDatelayout, @NonNull AppCompatImageView ivPhotoPickerImage,
            @NonNull LinearProgressIndicator pbProfilePic, @NonNull ProgressBar progressBar,
            @NonNull TextInputLayout renewDatelayout, @NonNull RecyclerView rvList,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.btnUpdate = btnUpdate;
        this.btnUpload = btnUpload;
        this.etExpiryDate = etExpiryDate;
        this.etNote = etNote;
        this.etRenewDate = etRenewDate;
        this.expiryDatelayout = expiryDatelayout;
        this.ivPhotoPickerImage = ivPhotoPickerImage;
        this.pbProfilePic = pbProfilePic;
        this.progressBar = progressBar;
        this.renewDatelayout = renewDatelayout;
        this.rvList = rvList;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

}
