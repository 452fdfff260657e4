package com.alberia.alo.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

public final class ActivityVtsAlertListDashboardBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final MaterialCardView btnAll;

  @NonNull
  public final MaterialCardView btnCritical;

  @NonNull
  public final MaterialCardView btnMajor;

  @NonNull
  public final MaterialCardView btnMinor;

  @NonNull
  public final PlaceHolderEmptyViewBinding emptyViewPlaceHolder;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SwipeRefreshLayout srList;

  @NonNull
  public final TextView tvAlertCount;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvCritical;

  @NonNull
  public final TextView tvMajor;

  @NonNull
  public final TextView tvMinor;

  @NonNull
  public final TextView tvTitle;

  public ActivityVtsAlertListDashboardBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView backButton, @NonNull MaterialCardView btnAll,
      @NonNull MaterialCardView btnCritical, @NonNull MaterialCardView btnMajor,
      @NonNull MaterialCardView btnMinor, @NonNull PlaceHolderEmptyViewBinding emptyViewPlaceHolder,
      @NonNull RecyclerView rvList, @NonNull SwipeRefreshLayout srList,
      @NonNull TextView tvAlertCount, @NonNull TextView tvAll, @NonNull TextView tvCritical,
      @NonNull TextView tvMajor, @NonNull TextView tvMinor, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.btnAll = btnAll;
    this.btnCritical = btnCritical;
    this.btnMajor = btnMajor;
    this.btnMinor = btnMinor;
    this.emptyViewPlaceHolder = emptyViewPlaceHolder;
    this.rvList = rvList;
    this.srList = srList;
    this.tvAlertCount = tvAlertCount;
    this.tvAll = tvAll;
    this.tvCritical = tvCritical;
    this.tvMajor = tvMajor;
    this.tvMinor = tvMinor;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

}
