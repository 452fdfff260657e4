package com.alberia.alo.databinding;

import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ActivityCreatePlacesBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView addInstruction;

  @NonNull
  public final CardView autocompleteFragmentCont;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final MaterialCardView continueBtn;

  @NonNull
  public final FloatingActionButton fabButtonMapLayer;

  @NonNull
  public final LayoutAddPlacesDescriptionBinding placesDescriptionContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SeekBar radiusBar;

  @NonNull
  public final TextView radiusDescription;

  @NonNull
  public final TextView tvSelectedLocation;

  @NonNull
  public final MaterialCardView tvSelectedLocationContainer;

  public ActivityCreatePlacesBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView addInstruction, @NonNull CardView autocompleteFragmentCont,
      @NonNull ImageView backButton, @NonNull MaterialCardView continueBtn,
      @NonNull FloatingActionButton fabButtonMapLayer,
      @NonNull LayoutAddPlacesDescriptionBinding placesDescriptionContainer,
      @NonNull ProgressBar progressBar, @NonNull SeekBar radiusBar,
      @NonNull TextView radiusDescription, @NonNull TextView tvSelectedLocation,
      @NonNull MaterialCardView tvSelectedLocationContainer) {
    this.rootView = rootView;
    this.addInstruction = addInstruction;
    this.autocompleteFragmentCont = autocompleteFragmentCont;
    this.backButton = backButton;
    this.continueBtn = continueBtn;
    this.fabButtonMapLayer = fabButtonMapLayer;
    this.placesDescriptionContainer = placesDescriptionContainer;
    this.progressBar = progressBar;
    this.radiusBar = radiusBar;
    this.radiusDescription = radiusDescription;
    this.tvSelectedLocation = tvSelectedLocation;
    this.tvSelectedLocationContainer = tvSelectedLocationContainer;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }
}
