package com.alberia.alo.databinding;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityCreatePolygonGeofenceBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView addInstruction;

  @NonNull
  public final CardView autocompleteFragmentCont;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final Button btnReset;

  @NonNull
  public final MaterialCardView btnSubmit;

  @NonNull
  public final Button btnUndo;

  @NonNull
  public final FloatingActionButton fabButtonMapLayer;

  @NonNull
  public final TextInputEditText geoFenceName;

  @NonNull
  public final TextInputLayout geoFenceNameLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout submissionForm;

  @NonNull
  public final TextView tvSelectedLocation;

  @NonNull
  public final MaterialCardView tvSelectedLocationContainer;

  @NonNull
  public final LinearLayout userSelections;

  public ActivityCreatePolygonGeofenceBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView addInstruction, @NonNull CardView autocompleteFragmentCont,
      @NonNull ImageView backButton, @NonNull Button btnContinue, @NonNull Button btnReset,
      @NonNull MaterialCardView btnSubmit, @NonNull Button btnUndo,
      @NonNull FloatingActionButton fabButtonMapLayer, @NonNull TextInputEditText geoFenceName,
      @NonNull TextInputLayout geoFenceNameLayout, @NonNull ProgressBar progressBar,
      @NonNull LinearLayout submissionForm, @NonNull TextView tvSelectedLocation,
      @NonNull MaterialCardView tvSelectedLocationContainer,
      @NonNull LinearLayout userSelections) {
    this.rootView = rootView;
    this.addInstruction = addInstruction;
    this.autocompleteFragmentCont = autocompleteFragmentCont;
    this.backButton = backButton;
    this.btnContinue = btnContinue;
    this.btnReset = btnReset;
    this.btnSubmit = btnSubmit;
    this.btnUndo = btnUndo;
    this.fabButtonMapLayer = fabButtonMapLayer;
    this.geoFenceName = geoFenceName;
    this.geoFenceNameLayout = geoFenceNameLayout;
    this.progressBar = progressBar;
    this.submissionForm = submissionForm;
    this.tvSelectedLocation = tvSelectedLocation;
    this.tvSelectedLocationContainer = tvSelectedLocationContainer;
    this.userSelections = userSelections;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }
}
