/*
 * Binds the views of a card-shaped layout whose root is a MaterialCardView, holding a second card,
 * an image, an inner ConstraintLayout, one more TextView, and five groups of one LinearLayout plus
 * three TextViews each. inflate builds the layout from
 * R.layout.layout_tracker_health_scan_result_component and passes the result straight to bind,
 * while bind can also be called on a view inflated elsewhere. bind resolves all twenty-four
 * children by id before constructing anything, so every field of a returned instance refers to a
 * live view. A missing child aborts with a NullPointerException that names the first absent id,
 * and getRoot returns the root card.
 */
package com.alberia.alo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.alberia.alo.R;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

/**
 * All fields are final and set once, and the class keeps no other state, so a binding is tied to
 * exactly the view tree it was built from.
 */
public final class LayoutTrackerHealthScanResultComponentBinding implements ViewBinding {
  /**
   * This field holds the root card itself, not a child found by id; bind passes the cast root here
   * and getRoot returns it.
   */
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

  /**
   * Takes the root first, then the children in the same order bind looks them up; all twenty-five
   * are positional, and with long runs of TextView parameters a transposed pair compiles without
   * complaint.
   */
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

  /**
   * Returns btnDetails because that field holds the root card passed to bind.
   */
  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return btnDetails;
  }

  /**
   * Shortcut with no parent and no attaching, so the root's layout attributes are not turned into
   * LayoutParams by a parent and the caller must add the view somewhere itself.
   */
  @NonNull
  public static LayoutTrackerHealthScanResultComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTrackerHealthScanResultComponentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent only supplies layout
    // params and the returned view is the card itself rather than the parent; adding it happens
    // separately below.
    View root = inflater.inflate(R.layout.layout_tracker_health_scan_result_component, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    // Binding runs after the view has been added, so if bind throws, the card stays attached to
    // the parent.
    return bind(root);
  }

  /**
   * Works on any already-inflated root that is a MaterialCardView with the required children; the
   * root type is only checked by the cast at construction, after every child lookup.
   */
  @NonNull
  public static LayoutTrackerHealthScanResultComponentBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing child view.
    int id;
    // The only way past this block is a break, which leaves id set to the lookup that returned
    // null; the successful path returns from inside.
    missingId: {
      id = R.id.btnScanAgain;
      // findChildViewById is generic, so each assignment also casts to the declared type; a child
      // of the wrong class throws ClassCastException here instead of the missing-view error.
      MaterialCardView btnScanAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnScanAgain == null) {
        break missingId;
      }

      id = R.id.ivScanStatus;
      ImageView ivScanStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivScanStatus == null) {
        break missingId;
      }

      id = R.id.mcvAcStatus;
      LinearLayout mcvAcStatus = ViewBindings.findChildViewById(rootView, id);
      if (mcvAcStatus == null) {
        break missingId;
      }

      id = R.id.mcvBatteryStatus;
      LinearLayout mcvBatteryStatus = ViewBindings.findChildViewById(rootView, id);
      if (mcvBatteryStatus == null) {
        break missingId;
      }

      id = R.id.mcvFuelAndAirStatus;
      LinearLayout mcvFuelAndAirStatus = ViewBindings.findChildViewById(rootView, id);
      if (mcvFuelAndAirStatus == null) {
        break missingId;
      }

      id = R.id.mcvPowerTrainStatus;
      LinearLayout mcvPowerTrainStatus = ViewBindings.findChildViewById(rootView, id);
      if (mcvPowerTrainStatus == null) {
        break missingId;
      }

      id = R.id.mcvTransmissionStatus;
      LinearLayout mcvTransmissionStatus = ViewBindings.findChildViewById(rootView, id);
      if (mcvTransmissionStatus == null) {
        break missingId;
      }

      // A ConstraintLayout found under the root card, separate from the root itself.
      id = R.id.scanResultContainer;
      ConstraintLayout scanResultContainer = ViewBindings.findChildViewById(rootView, id);
      if (scanResultContainer == null) {
        break missingId;
      }

      // Lookups run in the constructor's parameter order, so the id reported is the earliest
      // absent one in that order; with both tvAcFaultMessage and tvBatteryStatus missing, only
      // tvAcFaultMessage is named.
      id = R.id.tvAcFaultCodeCode;
      TextView tvAcFaultCodeCode = ViewBindings.findChildViewById(rootView, id);
      if (tvAcFaultCodeCode == null) {
        break missingId;
      }

      id = R.id.tvAcFaultMessage;
      TextView tvAcFaultMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvAcFaultMessage == null) {
        break missingId;
      }

      id = R.id.tvAcStatus;
      TextView tvAcStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvAcStatus == null) {
        break missingId;
      }

      id = R.id.tvBatterFaultMessage;
      TextView tvBatterFaultMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvBatterFaultMessage == null) {
        break missingId;
      }

      id = R.id.tvBatteryFaultCode;
      TextView tvBatteryFaultCode = ViewBindings.findChildViewById(rootView, id);
      if (tvBatteryFaultCode == null) {
        break missingId;
      }

      id = R.id.tvBatteryStatus;
      TextView tvBatteryStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvBatteryStatus == null) {
        break missingId;
      }

      id = R.id.tvFuelAndAirFaultCode;
      TextView tvFuelAndAirFaultCode = ViewBindings.findChildViewById(rootView, id);
      if (tvFuelAndAirFaultCode == null) {
        break missingId;
      }

      id = R.id.tvFuelAndAirFaultMessage;
      TextView tvFuelAndAirFaultMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvFuelAndAirFaultMessage == null) {
        break missingId;
      }

      id = R.id.tvFuelAndAirStatus;
      TextView tvFuelAndAirStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvFuelAndAirStatus == null) {
        break missingId;
      }

      id = R.id.tvHealthScanStatus;
      TextView tvHealthScanStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvHealthScanStatus == null) {
        break missingId;
      }

      id = R.id.tvPowerTrainFaultCode;
      TextView tvPowerTrainFaultCode = ViewBindings.findChildViewById(rootView, id);
      if (tvPowerTrainFaultCode == null) {
        break missingId;
      }

      id = R.id.tvPowerTrainFaultMessage;
      TextView tvPowerTrainFaultMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvPowerTrainFaultMessage == null) {
        break missingId;
      }

      id = R.id.tvPowerTrainStatus;
      TextView tvPowerTrainStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvPowerTrainStatus == null) {
        break missingId;
      }

      id = R.id.tvTransmissionFaultCode;
      TextView tvTransmissionFaultCode = ViewBindings.findChildViewById(rootView, id);
      if (tvTransmissionFaultCode == null) {
        break missingId;
      }

      id = R.id.tvTransmissionFaultMessage;
      TextView tvTransmissionFaultMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvTransmissionFaultMessage == null) {
        break missingId;
      }

      id = R.id.tvTransmissionStatus;
      TextView tvTransmissionStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvTransmissionStatus == null) {
        break missingId;
      }

      // The root is cast here, after all twenty-four lookups, so a root that is not a
      // MaterialCardView but has every child fails with ClassCastException, while any missing
      // child is reported first.
      return new LayoutTrackerHealthScanResultComponentBinding((MaterialCardView) rootView, btnScanAgain, ivScanStatus, mcvAcStatus, mcvBatteryStatus, mcvFuelAndAirStatus, mcvPowerTrainStatus, mcvTransmissionStatus, scanResultContainer, tvAcFaultCodeCode, tvAcFaultMessage, tvAcStatus, tvBatterFaultMessage, tvBatteryFaultCode, tvBatteryStatus, tvFuelAndAirFaultCode, tvFuelAndAirFaultMessage, tvFuelAndAirStatus, tvHealthScanStatus, tvPowerTrainFaultCode, tvPowerTrainFaultMessage, tvPowerTrainStatus, tvTransmissionFaultCode, tvTransmissionFaultMessage, tvTransmissionStatus);
    }
    // getResourceName returns the package:type/entry form, so a missing tvHealthScanStatus gives a
    // message ending in :id/tvHealthScanStatus.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so callers need no try block, and a binding that is returned never has a null
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
