package com.alberia.alo.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

public final class LayoutTrackerHealthScanResultComponentBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView btnDetails;

  @NonNull
  public final MaterialCardView btnScanAgain;

  @NonNull
  public final ImageView ivScanStatus;

  @NonNull
  public final LinearLayout mcvAcStatus;

  @NonNull
  public final LinearLayout mcvBatteryStatus;

  @NonNull
  public final LinearLayout mcvFuelAndAirStatus;

  @NonNull
  public final LinearLayout mcvPowerTrainStatus;

  @NonNull
  public final LinearLayout mcvTransmissionStatus;

  @NonNull
  public final ConstraintLayout scanResultContainer;

  @NonNull
  public final TextView tvAcFaultCodeCode;

  @NonNull
  public final TextView tvAcFaultMessage;

  @NonNull
  public final TextView tvAcStatus;

  @NonNull
  public final TextView tvBatterFaultMessage;

  @NonNull
  public final TextView tvBatteryFaultCode;

  @NonNull
  public final TextView tvBatteryStatus;

  @NonNull
  public final TextView tvFuelAndAirFaultCode;

  @NonNull
  public final TextView tvFuelAndAirFaultMessage;

  @NonNull
  public final TextView tvFuelAndAirStatus;

  @NonNull
  public final TextView tvHealthScanStatus;

  @NonNull
  public final TextView tvPowerTrainFaultCode;

  @NonNull
  public final TextView tvPowerTrainFaultMessage;

  @NonNull
  public final TextView tvPowerTrainStatus;

  @NonNull
  public final TextView tvTransmissionFaultCode;

  @NonNull
  public final TextView tvTransmissionFaultMessage;

  @NonNull
  public final TextView tvTransmissionStatus;

  public LayoutTrackerHealthScanResultComponentBinding(@NonNull MaterialCardView btnDetails,
      @NonNull MaterialCardView btnScanAgain,
      @NonNull ImageView ivScanStatus, @NonNull LinearLayout mcvAcStatus,
      @NonNull LinearLayout mcvBatteryStatus, @NonNull LinearLayout mcvFuelAndAirStatus,
      @NonNull LinearLayout mcvPowerTrainStatus, @NonNull LinearLayout mcvTransmissionStatus,
      @NonNull ConstraintLayout scanResultContainer, @NonNull TextView tvAcFaultCodeCode,
      @NonNull TextView tvAcFaultMessage, @NonNull TextView tvAcStatus,
      @NonNull TextView tvBatterFaultMessage, @NonNull TextView tvBatteryFaultCode,
      @NonNull TextView tvBatteryStatus, @NonNull TextView tvFuelAndAirFaultCode,
      @NonNull TextView tvFuelAndAirFaultMessage, @NonNull TextView tvFuelAndAirStatus,
      @NonNull TextView tvHealthScanStatus, @NonNull TextView tvPowerTrainFaultCode,
      @NonNull TextView tvPowerTrainFaultMessage, @NonNull TextView tvPowerTrainStatus,
      @NonNull TextView tvTransmissionFaultCode, @NonNull TextView tvTransmissionFaultMessage,
      @NonNull TextView tvTransmissionStatus) {
    this.btnDetails = btnDetails;
    this.btnScanAgain = btnScanAgain;
    this.ivScanStatus = ivScanStatus;
    this.mcvAcStatus = mcvAcStatus;
    this.mcvBatteryStatus = mcvBatteryStatus;
    this.mcvFuelAndAirStatus = mcvFuelAndAirStatus;
    this.mcvPowerTrainStatus = mcvPowerTrainStatus;
    this.mcvTransmissionStatus = mcvTransmissionStatus;
    this.scanResultContainer = scanResultContainer;
    this.tvAcFaultCodeCode = tvAcFaultCodeCode;
    this.tvAcFaultMessage = tvAcFaultMessage;
    this.tvAcStatus = tvAcStatus;
    this.tvBatterFaultMessage = tvBatterFaultMessage;
    this.tvBatteryFaultCode = tvBatteryFaultCode;
    this.tvBatteryStatus = tvBatteryStatus;
    this.tvFuelAndAirFaultCode = tvFuelAndAirFaultCode;
    this.tvFuelAndAirFaultMessage = tvFuelAndAirFaultMessage;
    this.tvFuelAndAirStatus = tvFuelAndAirStatus;
    this.tvHealthScanStatus = tvHealthScanStatus;
    this.tvPowerTrainFaultCode = tvPowerTrainFaultCode;
    this.tvPowerTrainFaultMessage = tvPowerTrainFaultMessage;
    this.tvPowerTrainStatus = tvPowerTrainStatus;
    this.tvTransmissionFaultCode = tvTransmissionFaultCode;
    this.tvTransmissionFaultMessage = tvTransmissionFaultMessage;
    this.tvTransmissionStatus = tvTransmissionStatus;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return btnDetails;
  }
}
