package com.alberia.alo.databinding;

import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

public final class ActivityAloCircleUserDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final LinearLayoutCompat basicInformationContainer;

  @NonNull
  public final MaterialCardView btnEditBasicInformation;

  @NonNull
  public final MaterialCardView btnEditEmergencyContact1;

  @NonNull
  public final MaterialCardView btnEditEmergencyContact2;

  @NonNull
  public final MaterialCardView btnEditEmergencyContact3;

  @NonNull
  public final ImageButton btnExpandableBasicInfo;

  @NonNull
  public final LinearLayoutCompat btnExpandableBasicInfoParent;

  @NonNull
  public final ImageButton btnExpandableEmergencyContact1;

  @NonNull
  public final ImageButton btnExpandableEmergencyContact2;

  @NonNull
  public final ImageButton btnExpandableEmergencyContact3;

  @NonNull
  public final LinearLayoutCompat btnExpandableEmergencyContactParent1;

  @NonNull
  public final LinearLayoutCompat btnExpandableEmergencyContactParent2;

  @NonNull
  public final LinearLayoutCompat btnExpandableEmergencyContactParent3;

  @NonNull
  public final MaterialCardView btnLocate;

  @NonNull
  public final LinearLayoutCompat container;

  @NonNull
  public final LinearLayoutCompat emergencyContanct1Container;

  @NonNull
  public final LinearLayoutCompat emergencyContanct1Container2;

  @NonNull
  public final LinearLayoutCompat emergencyContanct1Container3;

  @NonNull
  public final SwipeRefreshLayout srList;

  @NonNull
  public final TextView tvEmergencyContactEmail1;

  @NonNull
  public final TextView tvEmergencyContactEmail2;

  @NonNull
  public final TextView tvEmergencyContactEmail3;

  @NonNull
  public final TextView tvEmergencyContactMobile1;

  @NonNull
  public final TextView tvEmergencyContactMobile2;

  @NonNull
  public final TextView tvEmergencyContactMobile3;

  @NonNull
  public final TextView tvEmergencyContactName1;

  @NonNull
  public final TextView tvEmergencyContactName2;

  @NonNull
  public final TextView tvEmergencyContactName3;

  @NonNull
  public final TextView tvMobileNumber;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRelation;

  @NonNull
  public final TextView tvVehicleName;

  public ActivityAloCircleUserDetailsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView backButton, @NonNull LinearLayoutCompat basicInformationContainer,
      @NonNull MaterialCardView btnEditBasicInformation,
      @NonNull MaterialCardView btnEditEmergencyContact1,
      @NonNull MaterialCardView btnEditEmergencyContact2,
      @NonNull MaterialCardView btnEditEmergencyContact3,
      @NonNull ImageButton btnExpandableBasicInfo,
      @NonNull LinearLayoutCompat btnExpandableBasicInfoParent,
      @NonNull ImageButton btnExpandableEmergencyContact1,
      @NonNull ImageButton btnExpandableEmergencyContact2,
      @NonNull ImageButton btnExpandableEmergencyContact3,
      @NonNull LinearLayoutCompat btnExpandableEmergencyContactParent1,
      @NonNull LinearLayoutCompat btnExpandableEmergencyContactParent2,
      @NonNull LinearLayoutCompat btnExpandableEmergencyContactParent3,
      @NonNull MaterialCardView btnLocate, @NonNull LinearLayoutCompat container,
      @NonNull LinearLayoutCompat emergencyContanct1Container,
      @NonNull LinearLayoutCompat emergencyContanct1Container2,
      @NonNull LinearLayoutCompat emergencyContanct1Container3,
      @NonNull SwipeRefreshLayout srList, @NonNull TextView tvEmergencyContactEmail1,
      @NonNull TextView tvEmergencyContactEmail2, @NonNull TextView tvEmergencyContactEmail3,
      @NonNull TextView tvEmergencyContactMobile1, @NonNull TextView tvEmergencyContactMobile2,
      @NonNull TextView tvEmergencyContactMobile3, @NonNull TextView tvEmergencyContactName1,
      @NonNull TextView tvEmergencyContactName2, @NonNull TextView tvEmergencyContactName3,
      @NonNull TextView tvMobileNumber, @NonNull TextView tvName, @NonNull TextView tvRelation,
      @NonNull TextView tvVehicleName) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.basicInformationContainer = basicInformationContainer;
    this.btnEditBasicInformation = btnEditBasicInformation;
    this.btnEditEmergencyContact1 = btnEditEmergencyContact1;
    this.btnEditEmergencyContact2 = btnEditEmergencyContact2;
    this.btnEditEmergencyContact3 = btnEditEmergencyContact3;
    this.btnExpandableBasicInfo = btnExpandableBasicInfo;
    this.btnExpandableBasicInfoParent = btnExpandableBasicInfoParent;
    this.btnExpandableEmergencyContact1 = btnExpandableEmergencyContact1;
    this.btnExpandableEmergencyContact2 = btnExpandableEmergencyContact2;
    this.btnExpandableEmergencyContact3 = btnExpandableEmergencyContact3;
    this.btnExpandableEmergencyContactParent1 = btnExpandableEmergencyContactParent1;
    this.btnExpandableEmergencyContactParent2 = btnExpandableEmergencyContactParent2;
    this.btnExpandableEmergencyContactParent3 = btnExpandableEmergencyContactParent3;
    this.btnLocate = btnLocate;
    this.container = container;
    this.emergencyContanct1Container = emergencyContanct1Container;
    this.emergencyContanct1Container2 = emergencyContanct1Container2;
    this.emergencyContanct1Container3 = emergencyContanct1Container3;
    this.srList = srList;
    this.tvEmergencyContactEmail1 = tvEmergencyContactEmail1;
    this.tvEmergencyContactEmail2 = tvEmergencyContactEmail2;
    this.tvEmergencyContactEmail3 = tvEmergencyContactEmail3;
    this.tvEmergencyContactMobile1 = tvEmergencyContactMobile1;
    this.tvEmergencyContactMobile2 = tvEmergencyContactMobile2;
    this.tvEmergencyContactMobile3 = tvEmergencyContactMobile3;
    this.tvEmergencyContactName1 = tvEmergencyContactName1;
    this.tvEmergencyContactName2 = tvEmergencyContactName2;
    this.tvEmergencyContactName3 = tvEmergencyContactName3;
    this.tvMobileNumber = tvMobileNumber;
    this.tvName = tvName;
    this.tvRelation = tvRelation;
    this.tvVehicleName = tvVehicleName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }
}
