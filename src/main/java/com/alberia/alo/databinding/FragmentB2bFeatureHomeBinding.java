package com.alberia.alo.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import de.hdodenhof.circleimageview.CircleImageView;

@SuppressWarnings("ALL")
public final class FragmentB2bFeatureHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat btnProfileInfo;

  @NonNull
  public final CircleImageView ivProfilePic;

  @NonNull
  public final SwipeRefreshLayout srHome;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvEmployeeDesignation;

  @NonNull
  public final TextView tvEmployeeName;

  @NonNull
  public final TextView tvMonth;

  public FragmentB2bFeatureHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat btnProfileInfo, @NonNull CircleImageView ivProfilePic,
      @NonNull SwipeRefreshLayout srHome, @NonNull TextView tvDate,
      @NonNull TextView tvEmployeeDesignation, @NonNull TextView tvEmployeeName,
      @NonNull TextView tvMonth) {
    this.rootView = rootView;
    this.btnProfileInfo = btnProfileInfo;
    this.ivProfilePic = ivProfilePic;
    this.srHome = srHome;
    this.tvDate = tvDate;
    this.tvEmployeeDesignation = tvEmployeeDesignation;
    this.tvEmployeeName = tvEmployeeName;
    this.tvMonth = tvMonth;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
