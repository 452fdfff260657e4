package com.alberia.alo.databinding;

import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

public final class ActivityExpenseDetailsBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final MaterialCardView btnDelete;

    @NonNull
    public final MaterialCardView btnEdit;

    @NonNull
    public final AppCompatImageView ivVehicleType;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final SwipeRefreshLayout srList;

    @NonNull
    public final TextView tvCategory;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvDescription;

    @NonNull
    public final TextView tvDriverName;

    @NonNull
    public final TextView tvDriverNumber;

    @NonNull
    public final TextView tvExpenseType;

    @NonNull
    public final TextView tvTotalPrice;

    @NonNull
    public final TextView tvUploadedFiles;

    @NonNull
    public final TextView tvVehicleModel;

    @NonNull
    public final TextView tvVehicleName;

    @NonNull
    public final TextView tvVehicleType;

    public ActivityExpenseDetailsBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull ImageView backButton, @NonNull MaterialCardView btnDelete,
            @NonNull MaterialCardView btnEdit, @NonNull AppCompatImageView ivVehicleType,
            @NonNull ProgressBar progressBar, @NonNull RecyclerView rvList,
            @NonNull SwipeRefreshLayout srList, @NonNull TextView tvCategory,
            @NonNull TextView tvDate, @NonNull TextView tvDescription,
            @NonNull TextView tvDriverName, @NonNull TextView tvDriverNumber,
            @NonNull TextView tvExpenseType, @NonNull TextView tvTotalPrice,
            @NonNull TextView tvUploadedFiles, @NonNull TextView tvVehicleModel,
            @NonNull TextView tvVehicleName, @NonNull TextView tvVehicleType) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.btnDelete = btnDelete;
        this.btnEdit = btnEdit;
        this.ivVehicleType = ivVehicleType;
        this.progressBar = progressBar;
        this.rvList = rvList;
        this.srList = srList;
        this.tvCategory = tvCategory;
        this.tvDate = tvDate;
        this.tvDescription = tvDescription;
        this.tvDriverName = tvDriverName;
        this.tvDriverNumber = tvDriverNumber;
        this.tvExpenseType = tvExpenseType;
        this.tvTotalPrice = tvTotalPrice;
        this.tvUploadedFiles = tvUploadedFiles;
        this.tvVehicleModel = tvVehicleModel;
        this.tvVehicleName = tvVehicleName;
        this.tvVehicleType = tvVehicleType;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }
}
