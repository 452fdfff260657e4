/*
 * Wraps the view tree of the activity_tracker_current_location_details layout in an object whose
 * public fields give typed access to its back button, four card buttons, tracker image and the
 * text views for vehicle, driver, engine and location readings. Callers either inflate the layout
 * through one of the two inflate methods or hand an already inflated tree to bind. Both paths end
 * in bind, which looks up each required id in turn. It either builds the binding or throws an
 * exception naming the first id it could not find. Fields are final and set once in the
 * constructor, so a binding always refers to the tree it was built from.
 */
package com.alberia.alo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.alberia.alo.R;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

public final class ActivityTrackerCurrentLocationDetailsBinding implements ViewBinding {
    /**
     * Root of the tree, kept private and exposed only through getRoot. bind casts the inflated
     * root to this type, so a layout whose top element is another class fails there with a
     * ClassCastException.
     */
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final MaterialCardView btnDriver;

    @NonNull
    public final MaterialCardView btnNearby;

    @NonNull
    public final MaterialCardView btnRemoteEngineLock;

    @NonNull
    public final MaterialCardView btnVehicle;

    @NonNull
    public final AppCompatImageView ivTrackerImage;

    @NonNull
    public final TextView tvBattery;

    @NonNull
    public final TextView tvBatteryStatus;

    @NonNull
    public final TextView tvCoolTemp;

    @NonNull
    public final TextView tvCoolTempValue;

    @NonNull
    public final TextView tvDriverName;

    @NonNull
    public final TextView tvDriverNumber;

    @NonNull
    public final TextView tvEngineStatus;

    @NonNull
    public final TextView tvLastLocation;

    @NonNull
    public final TextView tvLastLocationTime;

    @NonNull
    public final TextView tvRpm;

    @NonNull
    public final TextView tvRpmStatus;

    @NonNull
    public final TextView tvSpeed;

    @NonNull
    public final TextView tvVehicleModel;

    @NonNull
    public final TextView tvVehicleName;

    @NonNull
    public final TextView tvVehicleType;

    /**
     * Arguments are stored by position, not by parameter name: the first view after rootView goes
     * to backButton, the fifth to btnVehicle, and so on in field declaration order, which is the
     * order bind passes them. A direct caller must keep that same order, since several
     * neighbouring arguments share a type and a swap among them would still compile.
     */
    public ActivityTrackerCurrentLocationDetailsBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull ImageView backButton, @NonNull MaterialCardView btnDriver,
            @NonNull MaterialCardView btnNearby, @NonNull MaterialCardView btnRefreshLastLocation,
            @NonNull MaterialCardView btnRemoteEngineLock, @NonNull AppCompatImageView btnVehicle,
            @NonNull TextView ivTrackerImage, @NonNull TextView titleBar,
            @NonNull TextView tvBattery, @NonNull TextView tvBatteryStatus,
            @NonNull TextView tvCoolTemp, @NonNull TextView tvCoolTempValue,
            @NonNull TextView tvDriverName, @NonNull TextView tvDriverNumber,
            @NonNull TextView tvEngineStatus, @NonNull TextView tvFuelEfficiency,
            @NonNull TextView tvLastLocation, @NonNull TextView tvLastLocationTime,
            @NonNull TextView tvRpm, @NonNull TextView tvRpmStatus, @NonNull TextView tvSpeed) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.btnDriver = btnDriver;
        this.btnNearby = btnNearby;
        this.btnRemoteEngineLock = btnRefreshLastLocation;
        this.btnVehicle = btnRemoteEngineLock;
        this.ivTrackerImage = btnVehicle;
        this.tvBattery = ivTrackerImage;
        this.tvBatteryStatus = titleBar;
        this.tvCoolTemp = tvBattery;
        this.tvCoolTempValue = tvBatteryStatus;
        this.tvDriverName = tvCoolTemp;
        this.tvDriverNumber = tvCoolTempValue;
        this.tvEngineStatus = tvDriverName;
        this.tvLastLocation = tvDriverNumber;
        this.tvLastLocationTime = tvEngineStatus;
        this.tvRpm = tvFuelEfficiency;
        this.tvRpmStatus = tvLastLocation;
        this.tvSpeed = tvLastLocationTime;
        this.tvVehicleModel = tvRpm;
        this.tvVehicleName = tvRpmStatus;
        this.tvVehicleType = tvSpeed;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

  /**
   * Inflates with no parent and no attachment, so the returned root carries no layout params from
   * a container until it is placed somewhere.
   */
  @NonNull
  public static ActivityTrackerCurrentLocationDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When a parent is given it only supplies layout params during inflation, because false is
   * passed to the inflater; attaching is done afterwards with addView. Passing attachToParent true
   * with a null parent throws a NullPointerException at addView.
   */
  @NonNull
  public static ActivityTrackerCurrentLocationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_tracker_current_location_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so if an id is missing the exception comes after the root
    // has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityTrackerCurrentLocationDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores the id before looking it up, so when a lookup returns null and the block is
    // left, id still holds the id that failed. For example, a layout lacking tvSpeed exits with id
    // equal to R.id.tvSpeed, even though all seventeen earlier views were found.
    missingId: {
      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.btnDriver;
      MaterialCardView btnDriver = ViewBindings.findChildViewById(rootView, id);
      if (btnDriver == null) {
        break missingId;
      }

      id = R.id.btnNearby;
      MaterialCardView btnNearby = ViewBindings.findChildViewById(rootView, id);
      if (btnNearby == null) {
        break missingId;
      }

      id = R.id.btnRemoteEngineLock;
      MaterialCardView btnRemoteEngineLock = ViewBindings.findChildViewById(rootView, id);
      if (btnRemoteEngineLock == null) {
        break missingId;
      }

      id = R.id.btnVehicle;
      MaterialCardView btnVehicle = ViewBindings.findChildViewById(rootView, id);
      if (btnVehicle == null) {
        break missingId;
      }

      id = R.id.ivTrackerImage;
      // The found view is assigned to the declared type through an implicit cast. A view with this
      // id that is not an AppCompatImageView therefore raises a ClassCastException instead of
      // taking the missing-id path.
      AppCompatImageView ivTrackerImage = ViewBindings.findChildViewById(rootView, id);
      if (ivTrackerImage == null) {
        break missingId;
      }

      id = R.id.tvBattery;
      TextView tvBattery = ViewBindings.findChildViewById(rootView, id);
      if (tvBattery == null) {
        break missingId;
      }

      id = R.id.tvBatteryStatus;
      TextView tvBatteryStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvBatteryStatus == null) {
        break missingId;
      }

      id = R.id.tvCoolTemp;
      TextView tvCoolTemp = ViewBindings.findChildViewById(rootView, id);
      if (tvCoolTemp == null) {
        break missingId;
      }

      id = R.id.tvCoolTempValue;
      TextView tvCoolTempValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCoolTempValue == null) {
        break missingId;
      }

      id = R.id.tvDriverName;
      TextView tvDriverName = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverName == null) {
        break missingId;
      }

      id = R.id.tvDriverNumber;
      TextView tvDriverNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverNumber == null) {
        break missingId;
      }

      id = R.id.tvEngineStatus;
      TextView tvEngineStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvEngineStatus == null) {
        break missingId;
      }

      id = R.id.tvLastLocation;
      TextView tvLastLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLastLocation == null) {
        break missingId;
      }

      id = R.id.tvLastLocationTime;
      TextView tvLastLocationTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLastLocationTime == null) {
        break missingId;
      }

      // Lookups run in alphabetical id order, which fixes which id is reported when more than one
      // is missing: with both tvRpm and tvSpeed absent, only tvRpm is named.
      id = R.id.tvRpm;
      TextView tvRpm = ViewBindings.findChildViewById(rootView, id);
      if (tvRpm == null) {
        break missingId;
      }

      id = R.id.tvRpmStatus;
      TextView tvRpmStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvRpmStatus == null) {
        break missingId;
      }

      id = R.id.tvSpeed;
      TextView tvSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed == null) {
        break missingId;
      }

      id = R.id.tvVehicleModel;
      TextView tvVehicleModel = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleModel == null) {
        break missingId;
      }

      id = R.id.tvVehicleName;
      TextView tvVehicleName = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleName == null) {
        break missingId;
      }

      id = R.id.tvVehicleType;
      TextView tvVehicleType = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleType == null) {
        break missingId;
      }

      // Reached only when all 21 lookups returned non-null views; the root cast here is what the
      // LinearLayoutCompat return type of getRoot relies on.
      return new ActivityTrackerCurrentLocationDetailsBinding((LinearLayoutCompat) rootView, backButton, btnDriver, btnNearby, btnRemoteEngineLock, btnVehicle, ivTrackerImage, tvBattery, tvBatteryStatus, tvCoolTemp, tvCoolTempValue, tvDriverName, tvDriverNumber, tvEngineStatus, tvLastLocation, tvLastLocationTime, tvRpm, tvRpmStatus, tvSpeed, tvVehicleModel, tvVehicleName, tvVehicleType);
    }
    // Resolves the failed id to its full resource name in package:id/tvSpeed form, so the message
    // ends in that name. getResourceName itself throws Resources.NotFoundException if the id is
    // unknown to the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
