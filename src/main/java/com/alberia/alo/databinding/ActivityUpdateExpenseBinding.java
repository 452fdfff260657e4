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

public final class ActivityUpdateExpenseBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final MaterialCardView btnUpdate;

    @NonNull
    public final MaterialCardView btnUpload;

    @NonNull
    public final TextInputEditText etCategory;

    @NonNull
    public final TextInputEditText etDate;

    @NonNull
    public final TextInputEditText etDescription;

    @NonNull
    public final TextInputEditText etExpenseType;

    @NonNull
    public final TextInputEditText etSelectVehicle;

    @NonNull
    public final TextInputEditText etTotalPrice;

    @NonNull
    public final AppCompatImageView ivPhotoPickerImage;

    @NonNull
    public final LinearProgressIndicator pbProfilePic;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final TextInputLayout totalPriceLayout;

    @NonNull
    public final TextView tvUploadedFiles;

    public ActivityUpdateExpenseBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull ImageView backButton, @NonNull MaterialCardView btnUpdate,
            @NonNull MaterialCardView btnUpload, @NonNull TextInputEditText categoryLayout,
            @NonNull TextInputEditText datelayout, @NonNull TextInputEditText descriptionLayout,
            @NonNull TextInputEditText etCategory, @NonNull TextInputEditText etDate,
            @NonNull TextInputEditText etDescription, @NonNull AppCompatImageView etExpenseType,
            @NonNull LinearProgressIndicator etSelectVehicle, @NonNull ProgressBar etTotalPrice,
            @NonNull RecyclerView expenseTypeLayout, @NonNull TextInputLayout ivPhotoPickerImage,
            @NonNull TextView pbProfilePic) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.btnUpdate = btnUpdate;
        this.btnUpload = btnUpload;
        this.etCategory = categoryLayout;
        this.etDate = datelayout;
        this.etDescription = descriptionLayout;
        this.etExpenseType = etCategory;
        this.etSelectVehicle = etDate;
        this.etTotalPrice = etDescription;
        this.ivPhotoPickerImage = etExpenseType;
        this.pbProfilePic = etSelectVehicle;
        this.progressBar = etTotalPrice;
        this.rvList = expenseTypeLayout;
        this.totalPriceLayout = ivPhotoPickerImage;
        this.tvUploadedFiles = pbProfilePic;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }
}
