package com.alberia.alo.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

public final class DialogMapMarkerInfoAloCircleBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final TextView tvBatteryStatus;

  @NonNull
  public final TextView tvIgnitionStatus;

  @NonNull
  public final TextView tvLastLocation;

  @NonNull
  public final TextView tvLastLocationTime;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvVehicleName;

  public DialogMapMarkerInfoAloCircleBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView tvBatteryStatus, @NonNull TextView tvIgnitionStatus,
      @NonNull TextView tvLastLocation, @NonNull TextView tvLastLocationTime,
      @NonNull TextView tvNumber, @NonNull TextView tvVehicleName) {
    this.rootView = rootView;
    this.tvBatteryStatus = tvBatteryStatus;
    this.tvIgnitionStatus = tvIgnitionStatus;
    this.tvLastLocation = tvLastLocation;
    this.tvLastLocationTime = tvLastLocationTime;
    this.tvNumber = tvNumber;
    this.tvVehicleName = tvVehicleName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

}
