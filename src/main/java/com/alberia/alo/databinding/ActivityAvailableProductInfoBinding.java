package com.alberia.alo.databinding;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

public final class ActivityAvailableProductInfoBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final AppCompatImageButton btnFaceBook;

    @NonNull
    public final AppCompatImageButton btnLinkedIn;

    @NonNull
    public final Button btnPrivacyPolicy;

    @NonNull
    public final AppCompatButton btnSubscribe;

    @NonNull
    public final Button btnTermsOfUse;

    @NonNull
    public final AppCompatImageButton btnTwitter;

    @NonNull
    public final MaterialCardView btnVisitGPC;

    @NonNull
    public final MaterialCardView btnVisitGPShop;

    @NonNull
    public final AppCompatImageView ivProductBanner;

    @NonNull
    public final AppCompatImageView ivProductImage;

    @NonNull
    public final TextView subscriptionPlan;

    @NonNull
    public final ConstraintLayout subscriptionPlanInfoContainer;

    @NonNull
    public final TextView tvDiscount;

    @NonNull
    public final TextView tvFeature1;

    @NonNull
    public final TextView tvFeature2;

    @NonNull
    public final TextView tvFeature3;

    @NonNull
    public final TextView tvFeature4;

    @NonNull
    public final TextView tvFeature5;

    @NonNull
    public final TextView tvFeature6;

    @NonNull
    public final TextView tvProductCategory;

    @NonNull
    public final TextView tvProductCategory2;

    @NonNull
    public final TextView tvProductDescription;

    @NonNull
    public final TextView tvProductOrgPrice;

    @NonNull
    public final TextView tvProductPrice;

    @NonNull
    public final TextView tvProductSmallDescription;

    @NonNull
    public final TextView tvProductSpecTitle1;

    @NonNull
    public final TextView tvProductSpecTitle2;

    @NonNull
    public final TextView tvProductSpecTitle3;

    @NonNull
    public final TextView tvProductSpecTitle4;

    @NonNull
    public final TextView tvProductSpecTitle5;

    @NonNull
    public final TextView tvProductSpecTitle6;

    @NonNull
    public final TextView tvProductSpecTitle7;

    @NonNull
    public final TextView tvProductSpecValue1;

    @NonNull
    public final TextView tvProductSpecValue2;

    @NonNull
    public final TextView tvProductSpecValue3;

    @NonNull
    public final TextView tvProductSpecValue4;

    @NonNull
    public final TextView tvProductSpecValue5;

    @NonNull
    public final TextView tvProductSpecValue6;

    @NonNull
    public final TextView tvProductSpecValue7;

    @NonNull
    public final TextView tvProductTitle;

    @NonNull
    public final TextView tvProductTitle2;

    @NonNull
    public final TextView tvSubscriptionPackage;

    @NonNull
    public final TextView tvSubscriptionPrice;

    @NonNull
    public final TextView tvTitle;

    public ActivityAvailableProductInfoBinding(@NonNull LinearLayoutCompat rootView,
                                                @NonNull ImageView backButton, @NonNull AppCompatImageButton btnFaceBook,
                                                @NonNull AppCompatImageButton btnLinkedIn, @NonNull Button btnPrivacyPolicy,
                                                @NonNull AppCompatButton btnSubscribe, @NonNull Button btnTermsOfUse,
                                                @NonNull AppCompatImageButton btnTwitter, @NonNull MaterialCardView btnVisitGPC,
                                                @NonNull MaterialCardView btnVisitGPShop,
                                                @NonNull AppCompatImageView ivProductBanner,
                                                @NonNull AppCompatImageView ivProductImage, @NonNull TextView subscriptionPlan,
                                                @NonNull ConstraintLayout subscriptionPlanInfoContainer,
                                                @NonNull TextView tvDiscount, @NonNull TextView tvFeature1,
                                                @NonNull TextView tvFeature2, @NonNull TextView tvFeature3,
                                                @NonNull TextView tvFeature4, @NonNull TextView tvFeature5,
                                                @NonNull TextView tvFeature6, @NonNull TextView tvProductCategory,
                                                @NonNull TextView tvProductCategory2,
                                                @NonNull TextView tvProductDescription,
                                                @NonNull TextView tvProductOrgPrice, @NonNull TextView tvProductPrice,
                                                @NonNull TextView tvProductSmallDescription,
                                                @NonNull TextView tvProductSpecTitle1,
                                                @NonNull TextView tvProductSpecTitle2,
                                                @NonNull TextView tvProductSpecTitle3,
                                                @NonNull TextView tvProductSpecTitle4,
                                                @NonNull TextView tvProductSpecTitle5,
                                                @NonNull TextView tvProductSpecTitle6,
                                                @NonNull TextView tvProductSpecTitle7,
                                                @NonNull TextView tvProductSpecValue1,
                                                @NonNull TextView tvProductSpecValue2,
                                                @NonNull TextView tvProductSpecValue3,
                                                @NonNull TextView tvProductSpecValue4,
                                                @NonNull TextView tvProductSpecValue5,
                                                @NonNull TextView tvProductSpecValue6,
                                                @NonNull TextView tvProductSpecValue7, @NonNull TextView tvProductTitle,
                                                @NonNull TextView tvProductTitle2, @NonNull TextView tvSubscriptionPackage,
                                                @NonNull TextView tvSubscriptionPrice, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.btnFaceBook = btnFaceBook;
        this.btnLinkedIn = btnLinkedIn;
        this.btnPrivacyPolicy = btnPrivacyPolicy;
        this.btnSubscribe = btnSubscribe;
        this.btnTermsOfUse = btnTermsOfUse;
        this.btnTwitter = btnTwitter;
        this.btnVisitGPC = btnVisitGPC;
        this.btnVisitGPShop = btnVisitGPShop;
        this.ivProductBanner = ivProductBanner;
        this.ivProductImage = ivProductImage;
        this.subscriptionPlan = subscriptionPlan;
        this.subscriptionPlanInfoContainer = subscriptionPlanInfoContainer;
        this.tvDiscount = tvDiscount;
        this.tvFeature1 = tvFeature1;
        this.tvFeature2 = tvFeature2;
        this.tvFeature3 = tvFeature3;
        this.tvFeature4 = tvFeature4;
        this.tvFeature5 = tvFeature5;
        this.tvFeature6 = tvFeature6;
        this.tvProductCategory = tvProductCategory;
        this.tvProductCategory2 = tvProductCategory2;
        this.tvProductDescription = tvProductDescription;
        this.tvProductOrgPrice = tvProductOrgPrice;
        this.tvProductPrice = tvProductPrice;
        this.tvProductSmallDescription = tvProductSmallDescription;
        this.tvProductSpecTitle1 = tvProductSpecTitle1;
        this.tvProductSpecTitle2 = tvProductSpecTitle2;
        this.tvProductSpecTitle3 = tvProductSpecTitle3;
        this.tvProductSpecTitle4 = tvProductSpecTitle4;
        this.tvProductSpecTitle5 = tvProductSpecTitle5;
        this.tvProductSpecTitle6 = tvProductSpecTitle6;
        this.tvProductSpecTitle7 = tvProductSpecTitle7;
        this.tvProductSpecValue1 = tvProductSpecValue1;
        this.tvProductSpecValue2 = tvProductSpecValue2;
        this.tvProductSpecValue3 = tvProductSpecValue3;
        this.tvProductSpecValue4 = tvProductSpecValue4;
        this.tvProductSpecValue5 = tvProductSpecValue5;
        this.tvProductSpecValue6 = tvProductSpecValue6;
        this.tvProductSpecValue7 = tvProductSpecValue7;
        this.tvProductTitle = tvProductTitle;
        this.tvProductTitle2 = tvProductTitle2;
        this.tvSubscriptionPackage = tvSubscriptionPackage;
        this.tvSubscriptionPrice = tvSubscriptionPrice;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }
}
