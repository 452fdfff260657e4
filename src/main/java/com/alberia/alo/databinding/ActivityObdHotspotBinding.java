package com.alberia.alo.databinding;

import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityObdHotspotBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final AppCompatButton btnSave;

  @NonNull
  public final TextInputEditText etWifiName;

  @NonNull
  public final TextInputEditText etWifiPassword;

  @NonNull
  public final PlaceHolderEmptyViewBinding includePlaceHolderEmpty;

  @NonNull
  public final LinearLayoutCompat obdHotspotContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SwitchCompat scObdHotspot;

  @NonNull
  public final Spinner spinnerTrackerList;

  @NonNull
  public final TextInputLayout wifiName;

  @NonNull
  public final TextInputLayout wifiPassword;

  public ActivityObdHotspotBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageButton backButton, @NonNull AppCompatButton btnSave,
      @NonNull TextInputEditText etWifiName, @NonNull TextInputEditText etWifiPassword,
      @NonNull PlaceHolderEmptyViewBinding includePlaceHolderEmpty,
      @NonNull LinearLayoutCompat obdHotspotContainer, @NonNull ProgressBar progressBar,
      @NonNull SwitchCompat scObdHotspot, @NonNull Spinner spinnerTrackerList,
      @NonNull TextInputLayout wifiName, @NonNull TextInputLayout wifiPassword) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.btnSave = btnSave;
    this.etWifiName = etWifiName;
    this.etWifiPassword = etWifiPassword;
    this.includePlaceHolderEmpty = includePlaceHolderEmpty;
    this.obdHotspotContainer = obdHotspotContainer;
    this.progressBar = progressBar;
    this.scObdHotspot = scObdHotspot;
    this.spinnerTrackerList = spinnerTrackerList;
    this.wifiName = wifiName;
    this.wifiPassword = wifiPassword;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }
}
