package com.alberia.alo.databinding;

import android.widget.ImageButton;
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

public final class ActivityPaperDetailsBinding implements ViewBinding {
    @NonNull
    public final LinearLayoutCompat rootView;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final ImageButton btnFitness;

    @NonNull
    public final ImageButton btnInsurance;

    @NonNull
    public final ImageButton btnOtherPapers;

    @NonNull
    public final ImageButton btnRegistration;

    @NonNull
    public final ImageButton btnRoutePermit;

    @NonNull
    public final ImageButton btnTaxToken;

    @NonNull
    public final AppCompatImageView ivVehicleType;

    @NonNull
    public final MaterialCardView mcvFitness;

    @NonNull
    public final MaterialCardView mcvInsurance;

    @NonNull
    public final MaterialCardView mcvOtherPapers;

    @NonNull
    public final MaterialCardView mcvRegistration;

    @NonNull
    public final MaterialCardView mcvRoutePermit;

    @NonNull
    public final MaterialCardView mcvTaxToken;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final SwipeRefreshLayout srList;

    @NonNull
    public final TextView tvFitnessExpiry;

    @NonNull
    public final TextView tvInsuranceExpiry;

    @NonNull
    public final TextView tvOtherPapersExpiry;

    @NonNull
    public final TextView tvRTaxTokenExpiry;

    @NonNull
    public final TextView tvRegistrationExpiry;

    @NonNull
    public final TextView tvRoutePermitExpiry;

    @NonNull
    public final TextView tvUploadedFiles;

    @NonNull
    public final TextView tvVehicleModel;

    @NonNull
    public final TextView tvVehicleName;

    @NonNull
    public final TextView tvVehicleType;

    public ActivityPaperDetailsBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull ImageView backButton, @NonNull ImageButton btnFitness,
            @NonNull ImageButton btnInsurance, @NonNull ImageButton btnOtherPapers,
            @NonNull ImageButton btnRegistration, @NonNull ImageButton btnRoutePermit,
            @NonNull ImageButton btnTaxToken, @NonNull AppCompatImageView ivVehicleType,
            @NonNull MaterialCardView mcvFitness, @NonNull MaterialCardView mcvInsurance,
            @NonNull MaterialCardView mcvOtherPapers, @NonNull MaterialCardView mcvRegistration,
            @NonNull MaterialCardView mcvRoutePermit, @NonNull MaterialCardView mcvTaxToken,
            @NonNull ProgressBar progressBar, @NonNull RecyclerView rvList,
            @NonNull SwipeRefreshLayout srList, @NonNull TextView tvFitnessExpiry,
            @NonNull TextView tvInsuranceExpiry, @NonNull TextView tvOtherPapersExpiry,
            @NonNull TextView tvRTaxTokenExpiry, @NonNull TextView tvRegistrationExpiry,
            @NonNull TextView tvRoutePermitExpiry, @NonNull TextView tvUploadedFiles,
            @NonNull TextView tvVehicleModel, @NonNull TextView tvVehicleName,
            @NonNull TextView tvVehicleType) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.btnFitness = btnFitness;
        this.btnInsurance = btnInsurance;
        this.btnOtherPapers = btnOtherPapers;
        this.btnRegistration = btnRegistration;
        this.btnRoutePermit = btnRoutePermit;
        this.btnTaxToken = btnTaxToken;
        this.ivVehicleType = ivVehicleType;
        this.mcvFitness = mcvFitness;
        this.mcvInsurance = mcvInsurance;
        this.mcvOtherPapers = mcvOtherPapers;
        this.mcvRegistration = mcvRegistration;
        this.mcvRoutePermit = mcvRoutePermit;
        this.mcvTaxToken = mcvTaxToken;
        this.progressBar = progressBar;
        this.rvList = rvList;
        this.srList = srList;
        this.tvFitnessExpiry = tvFitnessExpiry;
        this.tvInsuranceExpiry = tvInsuranceExpiry;
        this.tvOtherPapersExpiry = tvOtherPapersExpiry;
        this.tvRTaxTokenExpiry = tvRTaxTokenExpiry;
        this.tvRegistrationExpiry = tvRegistrationExpiry;
        this.tvRoutePermitExpiry = tvRoutePermitExpiry;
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
