package com.alberia.alo.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ActivityGetDirectionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView destinationName;

  @NonNull
  public final TextView distance;

  @NonNull
  public final TextView duration;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout routeDetails;

  @NonNull
  public final ImageView trackerIcon;

  @NonNull
  public final TextView vehicleName;

  public ActivityGetDirectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnBack, @NonNull TextView destinationName, @NonNull TextView distance,
      @NonNull TextView duration, @NonNull ProgressBar progressBar,
      @NonNull LinearLayout routeDetails, @NonNull ImageView trackerIcon,
      @NonNull TextView vehicleName) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.destinationName = destinationName;
    this.distance = distance;
    this.duration = duration;
    this.progressBar = progressBar;
    this.routeDetails = routeDetails;
    this.trackerIcon = trackerIcon;
    this.vehicleName = vehicleName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
