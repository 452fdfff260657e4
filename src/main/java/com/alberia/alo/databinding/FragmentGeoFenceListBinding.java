package com.alberia.alo.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FragmentGeoFenceListBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final FloatingActionButton btnAddGeoFence;

  @NonNull
  public final MaterialCardView btnAll;

  @NonNull
  public final MaterialCardView btnPolygon;

  @NonNull
  public final MaterialCardView btnRadius;

  @NonNull
  public final PlaceHolderEmptyViewBinding emptyViewPlaceHolder;

  @NonNull
  public final RecyclerView rvGeofence;

  @NonNull
  public final SwipeRefreshLayout srGeoFenceList;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvPolygon;

  @NonNull
  public final TextView tvRadius;

  public FragmentGeoFenceListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull FloatingActionButton btnAddGeoFence, @NonNull MaterialCardView btnAll,
      @NonNull MaterialCardView btnPolygon, @NonNull MaterialCardView btnRadius,
      @NonNull PlaceHolderEmptyViewBinding emptyViewPlaceHolder, @NonNull RecyclerView rvGeofence,
      @NonNull SwipeRefreshLayout srGeoFenceList, @NonNull TextView tvAll,
      @NonNull TextView tvPolygon, @NonNull TextView tvRadius) {
    this.rootView = rootView;
    this.btnAddGeoFence = btnAddGeoFence;
    this.btnAll = btnAll;
    this.btnPolygon = btnPolygon;
    this.btnRadius = btnRadius;
    this.emptyViewPlaceHolder = emptyViewPlaceHolder;
    this.rvGeofence = rvGeofence;
    this.srGeoFenceList = srGeoFenceList;
    this.tvAll = tvAll;
    this.tvPolygon = tvPolygon;
    this.tvRadius = tvRadius;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

}
