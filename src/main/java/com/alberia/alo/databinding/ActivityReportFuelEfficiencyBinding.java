/*
 * Holds typed final references to the fuel-efficiency report layout under a LinearLayoutCompat
 * root. The references are a back ImageView, a BarChart, the btnCalender TextView, a vehicle-type
 * icon and three vehicle TextViews, a tracker Spinner, a SwipeRefreshLayout, an inner
 * LinearLayoutCompat and a PlaceHolderEmptyViewBinding. The inflate overloads produce the root and
 * pass it to bind. bind looks up the eleven children in field order and builds the object only
 * when all are present. The first missing id is reported by resource name in a
 * NullPointerException.
 */
package com.alberia.alo.databinding;

import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.BarChart;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.alberia.alo.R;

public final class ActivityReportFuelEfficiencyBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final BarChart barChartDistanceHistory;

  @NonNull
  public final TextView btnCalender;

  /**
   * Stored as a nested binding that bind builds from the view with this id; callers reach the
   * placeholder's children through it.
   */
  @NonNull
  public final PlaceHolderEmptyViewBinding emptyViewPlaceHolder;

  @NonNull
  public final AppCompatImageView ivVehicleType;

  @NonNull
  public final LinearLayoutCompat reportDataContainer;

  @NonNull
  public final Spinner spinnerTrackerList;

  @NonNull
  public final SwipeRefreshLayout srList;

  @NonNull
  public final TextView tvVehicleModel;

  @NonNull
  public final TextView tvVehicleName;

  @NonNull
  public final TextView tvVehicleType;

  /**
   * No checks are done here; the guarantee that every view exists comes from bind.
   */
  public ActivityReportFuelEfficiencyBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView backButton, @NonNull BarChart barChartDistanceHistory,
      @NonNull TextView btnCalender, @NonNull PlaceHolderEmptyViewBinding emptyViewPlaceHolder,
      @NonNull AppCompatImageView ivVehicleType,
      @NonNull LinearLayoutCompat reportDataContainer, @NonNull Spinner spinnerTrackerList,
      @NonNull SwipeRefreshLayout srList, @NonNull TextView tvVehicleModel,
      @NonNull TextView tvVehicleName, @NonNull TextView tvVehicleType) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.barChartDistanceHistory = barChartDistanceHistory;
    this.btnCalender = btnCalender;
    this.emptyViewPlaceHolder = emptyViewPlaceHolder;
    this.ivVehicleType = ivVehicleType;
    this.reportDataContainer = reportDataContainer;
    this.spinnerTrackerList = spinnerTrackerList;
    this.srList = srList;
    this.tvVehicleModel = tvVehicleModel;
    this.tvVehicleName = tvVehicleName;
    this.tvVehicleType = tvVehicleType;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * The root is created detached and without parent layout params; the caller must attach getRoot.
   */
  @NonNull
  public static ActivityReportFuelEfficiencyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportFuelEfficiencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params because attachToRoot is false. Attaching is left to
    // the addView below.
    View root = inflater.inflate(R.layout.activity_report_fuel_efficiency, parent, false);
    // A true value needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be a LinearLayoutCompat. It is cast only after every lookup has
   * succeeded.
   */
  @NonNull
  public static ActivityReportFuelEfficiencyBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.barChartDistanceHistory;
      BarChart barChartDistanceHistory = ViewBindings.findChildViewById(rootView, id);
      if (barChartDistanceHistory == null) {
        break missingId;
      }

      id = R.id.btnCalender;
      TextView btnCalender = ViewBindings.findChildViewById(rootView, id);
      if (btnCalender == null) {
        break missingId;
      }

      id = R.id.emptyViewPlaceHolder;
      // Kept as a plain View only until it is wrapped into the nested binding below.
      View emptyViewPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (emptyViewPlaceHolder == null) {
        break missingId;
      }
      // Reached only for a non-null view. An exception here stops bind before ivVehicleType and
      // the later ids are looked up.
      PlaceHolderEmptyViewBinding binding_emptyViewPlaceHolder = PlaceHolderEmptyViewBinding.bind(emptyViewPlaceHolder);

      id = R.id.ivVehicleType;
      AppCompatImageView ivVehicleType = ViewBindings.findChildViewById(rootView, id);
      if (ivVehicleType == null) {
        break missingId;
      }

      id = R.id.reportDataContainer;
      LinearLayoutCompat reportDataContainer = ViewBindings.findChildViewById(rootView, id);
      if (reportDataContainer == null) {
        break missingId;
      }

      id = R.id.spinnerTrackerList;
      Spinner spinnerTrackerList = ViewBindings.findChildViewById(rootView, id);
      if (spinnerTrackerList == null) {
        break missingId;
      }

      // Example: if srList and tvVehicleName are both absent, id equals R.id.srList when this
      // check breaks, and only srList is reported.
      id = R.id.srList;
      SwipeRefreshLayout srList = ViewBindings.findChildViewById(rootView, id);
      if (srList == null) {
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

      return new ActivityReportFuelEfficiencyBinding((LinearLayoutCompat) rootView, backButton, barChartDistanceHistory, btnCalender, binding_emptyViewPlaceHolder, ivVehicleType, reportDataContainer, spinnerTrackerList, srList, tvVehicleModel, tvVehicleName, tvVehicleType);
    }
    // getResourceName turns the id into its package:type/entry form. The local may share the
    // label's name because labels live in a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
