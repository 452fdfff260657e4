package com.alberia.alo.databinding;

import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

public final class ActivityVisitDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SwipeRefreshLayout srList;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvDetails;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvUploadedFiles;

  public ActivityVisitDetailsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView backButton, @NonNull ProgressBar progressBar, @NonNull RecyclerView rvList,
      @NonNull SwipeRefreshLayout srList, @NonNull TextView tvDate, @NonNull TextView tvDescription,
      @NonNull TextView tvDetails, @NonNull TextView tvLocation,
      @NonNull TextView tvUploadedFiles) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.progressBar = progressBar;
    this.rvList = rvList;
    this.srList = srList;
    this.tvDate = tvDate;
    this.tvDescription = tvDescription;
    this.tvDetails = tvDetails;
    this.tvLocation = tvLocation;
    this.tvUploadedFiles = tvUploadedFiles;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }
}
