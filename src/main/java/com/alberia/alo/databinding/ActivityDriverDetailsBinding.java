package com.alberia.alo.databinding;

import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

public final class ActivityDriverDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat additionalInfoContainer;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final MaterialCardView btnCall;

  @NonNull
  public final MaterialCardView btnDelete;

  @NonNull
  public final MaterialCardView btnEdit;

  @NonNull
  public final ImageButton btnExpandableAI;

  @NonNull
  public final ImageButton btnExpandableGI;

  @NonNull
  public final LinearLayoutCompat btnExpandableGIParent;

  @NonNull
  public final ImageButton btnExpandableLI;

  @NonNull
  public final LinearLayoutCompat btnExpandableParentAI;

  @NonNull
  public final LinearLayoutCompat btnExpandableParentLI;

  @NonNull
  public final MaterialCardView btnVehicle;

  @NonNull
  public final LinearLayoutCompat generalInfoContainer;

  @NonNull
  public final LinearLayoutCompat licenseInfoContainer;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SwipeRefreshLayout srList;

  @NonNull
  public final TextView tVExpiryDate;

  @NonNull
  public final TextView tVMobileNumber;

  @NonNull
  public final TextView tVPhoneNumber;

  @NonNull
  public final TextView tvDateOfBirth;

  @NonNull
  public final TextView tvDriverName;

  @NonNull
  public final TextView tvDriverNumber;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvFullName;

  @NonNull
  public final TextView tvIssueDate;

  @NonNull
  public final TextView tvJoinDate;

  @NonNull
  public final TextView tvLicenseNumber;

  @NonNull
  public final TextView tvManagerName;

  @NonNull
  public final TextView tvReportsTo;

  @NonNull
  public final TextView tvUploadedFiles;

  public ActivityDriverDetailsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat additionalInfoContainer, @NonNull ImageView backButton,
      @NonNull MaterialCardView btnCall, @NonNull MaterialCardView btnDeAssign,
      @NonNull MaterialCardView btnDelete, @NonNull ImageButton btnEdit,
      @NonNull ImageButton btnExpandableAI, @NonNull LinearLayoutCompat btnExpandableGI,
      @NonNull ImageButton btnExpandableGIParent, @NonNull LinearLayoutCompat btnExpandableLI,
      @NonNull LinearLayoutCompat btnExpandableParentAI,
      @NonNull MaterialCardView btnExpandableParentLI, @NonNull LinearLayoutCompat btnVehicle,
      @NonNull LinearLayoutCompat generalInfoContainer, @NonNull RecyclerView ivDriverImage,
      @NonNull SwipeRefreshLayout licenseInfoContainer, @NonNull TextView rvList,
      @NonNull TextView srList, @NonNull TextView tVExpiryDate,
      @NonNull TextView tVMobileNumber, @NonNull TextView tVNote, @NonNull TextView tVPhoneNumber,
      @NonNull TextView tvTitle, @NonNull TextView tvDateOfBirth, @NonNull TextView tvDriverName,
      @NonNull TextView tvDriverNumber, @NonNull TextView tvEmail, @NonNull TextView tvFullName,
      @NonNull TextView tvIssueDate, @NonNull TextView tvJoinDate) {
    this.rootView = rootView;
    this.additionalInfoContainer = additionalInfoContainer;
    this.backButton = backButton;
    this.btnCall = btnCall;
    this.btnDelete = btnDeAssign;
    this.btnEdit = btnDelete;
    this.btnExpandableAI = btnEdit;
    this.btnExpandableGI = btnExpandableAI;
    this.btnExpandableGIParent = btnExpandableGI;
    this.btnExpandableLI = btnExpandableGIParent;
    this.btnExpandableParentAI = btnExpandableLI;
    this.btnExpandableParentLI = btnExpandableParentAI;
    this.btnVehicle = btnExpandableParentLI;
    this.generalInfoContainer = btnVehicle;
    this.licenseInfoContainer = generalInfoContainer;
    this.rvList = ivDriverImage;
    this.srList = licenseInfoContainer;
    this.tVExpiryDate = rvList;
    this.tVMobileNumber = srList;
    this.tVPhoneNumber = tVExpiryDate;
    this.tvDateOfBirth = tVMobileNumber;
    this.tvDriverName = tVNote;
    this.tvDriverNumber = tVPhoneNumber;
    this.tvEmail = tvTitle;
    this.tvFullName = tvDateOfBirth;
    this.tvIssueDate = tvDriverName;
    this.tvJoinDate = tvDriverNumber;
    this.tvLicenseNumber = tvEmail;
    this.tvManagerName = tvFullName;
    this.tvReportsTo = tvIssueDate;
    this.tvUploadedFiles = tvJoinDate;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }
}
