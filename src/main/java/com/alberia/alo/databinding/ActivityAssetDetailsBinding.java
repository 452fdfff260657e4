package com.alberia.alo.databinding;

import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

public final class ActivityAssetDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final MaterialCardView btnAssign;

  @NonNull
  public final MaterialCardView btnDeAssign;

  @NonNull
  public final MaterialCardView btnEdit;

  @NonNull
  public final ImageButton btnExpandableGI;

  @NonNull
  public final LinearLayoutCompat btnExpandableGIParent;

  @NonNull
  public final AppCompatImageButton btnTrash;

  @NonNull
  public final LinearLayoutCompat generalInfoContainer;

  @NonNull
  public final SwipeRefreshLayout srlList;

  @NonNull
  public final TextView tvAdditionalNote;

  @NonNull
  public final TextView tvAssetDescription;

  @NonNull
  public final TextView tvAssetName;

  @NonNull
  public final TextView tvDeviceName;

  public ActivityAssetDetailsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView backButton, @NonNull MaterialCardView btnAssign,
      @NonNull MaterialCardView btnDeAssign, @NonNull MaterialCardView btnEdit,
      @NonNull ImageButton btnExpandableGI, @NonNull LinearLayoutCompat btnExpandableGIParent,
      @NonNull AppCompatImageButton btnTrash, @NonNull LinearLayoutCompat generalInfoContainer,
      @NonNull SwipeRefreshLayout srlList, @NonNull TextView tvAdditionalNote,
      @NonNull TextView tvAssetDescription, @NonNull TextView tvAssetName,
      @NonNull TextView tvDeviceName) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.btnAssign = btnAssign;
    this.btnDeAssign = btnDeAssign;
    this.btnEdit = btnEdit;
    this.btnExpandableGI = btnExpandableGI;
    this.btnExpandableGIParent = btnExpandableGIParent;
    this.btnTrash = btnTrash;
    this.generalInfoContainer = generalInfoContainer;
    this.srlList = srlList;
    this.tvAdditionalNote = tvAdditionalNote;
    this.tvAssetDescription = tvAssetDescription;
    this.tvAssetName = tvAssetName;
    this.tvDeviceName = tvDeviceName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }
}
