/*
 * Binds the thirty-seven views of the activity_vts_dashboard layout to typed final fields, among
 * them MPAndroidChart bar and line charts, spinners, progress bars and a nested binding for an
 * included layout. inflate creates the tree and passes its root to bind. bind looks up every id
 * beneath that root in a fixed order, wraps the included view through
 * LayoutVtsDeviceListOptionsBinding.bind, and calls the constructor only once all lookups have
 * succeeded. The first absent id ends the search with a NullPointerException naming it. The
 * finished object holds references only and configures none of the views.
 */
package com.alberia.alo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.alberia.alo.R;

import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.card.MaterialCardView;

public final class ActivityVtsDashboardBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind's cast makes a LinearLayoutCompat top element a requirement of the
   * layout.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Spelled with a leading capital, exactly as the id R.id.VehicleAlerts that bind looks up.
   */
  @NonNull
  public final MaterialCardView VehicleAlerts;

  /**
   * An axis label kept as a separate TextView outside the chart. The binding does not hand this
   * text to any chart.
   */
  @NonNull
  public final TextView alertTrendYAxisLabel;

  @NonNull
  public final ImageView backButton;

  /**
   * An MPAndroidChart BarChart. The binding only finds it, so it draws no bars until a caller
   * gives it data.
   */
  @NonNull
  public final BarChart barChartAlertTrend;

  @NonNull
  public final BarChart barChartDistanceHistory;

  /**
   * A LinearLayoutCompat rather than a Button, so it responds to taps only if the layout or a
   * caller makes it clickable.
   */
  @NonNull
  public final LinearLayoutCompat btnAlertTrendCalender;

  @NonNull
  public final LinearLayoutCompat btnDistanceCalender;

  /**
   * An ImageButton, unlike the three calendar controls in this class, which are LinearLayoutCompat
   * containers. Any click handling is set by callers.
   */
  @NonNull
  public final ImageButton btnExpandable;

  @NonNull
  public final LinearLayoutCompat btnFuelMilageCalender;

  @NonNull
  public final AppCompatButton btnReactivate;

  @NonNull
  public final LinearLayoutCompat deviceBlockAlert;

  @NonNull
  public final TextView distanceYAxisLabel;

  @NonNull
  public final TextView fuelMilageYAxisLabel;

  /**
   * Nested binding for the layout included under R.id.includedVTSOptions, so that layout's views
   * are reached through it rather than as fields of this class.
   */
  @NonNull
  public final LayoutVtsDeviceListOptionsBinding includedVTSOptions;

  /**
   * The one line chart in the layout, from the same charting library as the two bar charts. Like
   * them, it is found here but never configured.
   */
  @NonNull
  public final LineChart lineChartFuelMilage;

  /**
   * A separate MaterialCardView found under its own id. bind does not relate it to
   * includedVTSOptions, even though the names are alike.
   */
  @NonNull
  public final MaterialCardView parentVTSOptions;

  /**
   * One of four ProgressBars found independently. This class sets no visibility on them, so
   * whatever the layout declares is what first shows.
   */
  @NonNull
  public final ProgressBar pbDistanceHistory;

  @NonNull
  public final ProgressBar pbFuelMilage;

  @NonNull
  public final ProgressBar pbTodaysAlert;

  @NonNull
  public final ProgressBar pbVehicleStatus;

  /**
   * One of three Spinners. This class sets no adapter on any of them.
   */
  @NonNull
  public final Spinner spinnerTrackerListAlertTrend;

  @NonNull
  public final Spinner spinnerTrackerListDistance;

  @NonNull
  public final Spinner spinnerTrackerListFuelMilage;

  /**
   * The SwipeRefreshLayout that bind finds under R.id.srList. Refresh listeners and the refreshing
   * state are left to callers.
   */
  @NonNull
  public final SwipeRefreshLayout srList;

  @NonNull
  public final TextView tvAlertTrendCalender;

  @NonNull
  public final TextView tvCriticalValues;

  @NonNull
  public final TextView tvDeviceBlock;

  @NonNull
  public final TextView tvDistanceCalender;

  @NonNull
  public final TextView tvDrivingValue;

  @NonNull
  public final TextView tvEngineOffValue;

  @NonNull
  public final TextView tvFuelMilageCalender;

  @NonNull
  public final TextView tvLastUpdated;

  @NonNull
  public final TextView tvMajorValue;

  @NonNull
  public final TextView tvMinorValue;

  @NonNull
  public final TextView tvTotalDevices;

  @NonNull
  public final TextView tvVehicleValues;

  @NonNull
  public final MaterialCardView vehicleList;

  public ActivityVtsDashboardBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialCardView VehicleAlerts, @NonNull TextView alertTrendYAxisLabel,
      @NonNull ImageView backButton, @NonNull BarChart barChartAlertTrend,
      @NonNull BarChart barChartDistanceHistory, @NonNull LinearLayoutCompat btnAlertTrendCalender,
      @NonNull LinearLayoutCompat btnDistanceCalender, @NonNull ImageButton btnExpandable,
      @NonNull LinearLayoutCompat btnFuelMilageCalender, @NonNull AppCompatButton btnReactivate,
      @NonNull LinearLayoutCompat deviceBlockAlert, @NonNull TextView distanceYAxisLabel,
      @NonNull TextView fuelMilageYAxisLabel,
      @NonNull LayoutVtsDeviceListOptionsBinding includedVTSOptions,
      @NonNull LineChart lineChartFuelMilage, @NonNull MaterialCardView parentVTSOptions,
      @NonNull ProgressBar pbDistanceHistory, @NonNull ProgressBar pbFuelMilage,
      @NonNull ProgressBar pbTodaysAlert, @NonNull ProgressBar pbVehicleStatus,
      @NonNull Spinner spinnerTrackerListAlertTrend, @NonNull Spinner spinnerTrackerListDistance,
      @NonNull Spinner spinnerTrackerListFuelMilage, @NonNull SwipeRefreshLayout srList,
      @NonNull TextView tvAlertTrendCalender, @NonNull TextView tvCriticalValues,
      @NonNull TextView tvDeviceBlock, @NonNull TextView tvDistanceCalender,
      @NonNull TextView tvDrivingValue, @NonNull TextView tvEngineOffValue,
      @NonNull TextView tvFuelMilageCalender, @NonNull TextView tvLastUpdated,
      @NonNull TextView tvMajorValue, @NonNull TextView tvMinorValue,
      @NonNull TextView tvTotalDevices, @NonNull TextView tvVehicleValues,
      @NonNull MaterialCardView vehicleList) {
    this.rootView = rootView;
    this.VehicleAlerts = VehicleAlerts;
    this.alertTrendYAxisLabel = alertTrendYAxisLabel;
    this.backButton = backButton;
    this.barChartAlertTrend = barChartAlertTrend;
    this.barChartDistanceHistory = barChartDistanceHistory;
    this.btnAlertTrendCalender = btnAlertTrendCalender;
    this.btnDistanceCalender = btnDistanceCalender;
    this.btnExpandable = btnExpandable;
    this.btnFuelMilageCalender = btnFuelMilageCalender;
    this.btnReactivate = btnReactivate;
    this.deviceBlockAlert = deviceBlockAlert;
    this.distanceYAxisLabel = distanceYAxisLabel;
    this.fuelMilageYAxisLabel = fuelMilageYAxisLabel;
    this.includedVTSOptions = includedVTSOptions;
    this.lineChartFuelMilage = lineChartFuelMilage;
    this.parentVTSOptions = parentVTSOptions;
    this.pbDistanceHistory = pbDistanceHistory;
    this.pbFuelMilage = pbFuelMilage;
    this.pbTodaysAlert = pbTodaysAlert;
    this.pbVehicleStatus = pbVehicleStatus;
    this.spinnerTrackerListAlertTrend = spinnerTrackerListAlertTrend;
    this.spinnerTrackerListDistance = spinnerTrackerListDistance;
    this.spinnerTrackerListFuelMilage = spinnerTrackerListFuelMilage;
    this.srList = srList;
    this.tvAlertTrendCalender = tvAlertTrendCalender;
    this.tvCriticalValues = tvCriticalValues;
    this.tvDeviceBlock = tvDeviceBlock;
    this.tvDistanceCalender = tvDistanceCalender;
    this.tvDrivingValue = tvDrivingValue;
    this.tvEngineOffValue = tvEngineOffValue;
    this.tvFuelMilageCalender = tvFuelMilageCalender;
    this.tvLastUpdated = tvLastUpdated;
    this.tvMajorValue = tvMajorValue;
    this.tvMinorValue = tvMinorValue;
    this.tvTotalDevices = tvTotalDevices;
    this.tvVehicleValues = tvVehicleValues;
    this.vehicleList = vehicleList;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVtsDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, no attach: the root gets no layout params from a container here, and its layout_
    // attributes stay unapplied until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVtsDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so that inflate returns the layout's own root, not the
    // parent. bind must search from that root, and attaching is done separately below when asked.
    View root = inflater.inflate(R.layout.activity_vts_dashboard, parent, false);
    // A true flag needs a non-null parent, because addView is called on it with no check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVtsDashboardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // All thirty-seven lookups sit in this labeled block. Any null breaks out with id still set to
    // the failing view's id, and only a full pass reaches the return.
    missingId: {
      id = R.id.VehicleAlerts;
      // Searches the tree under rootView and casts to the declared type, so a view under this id
      // with a different class throws ClassCastException instead of breaking out.
      MaterialCardView VehicleAlerts = ViewBindings.findChildViewById(rootView, id);
      if (VehicleAlerts == null) {
        break missingId;
      }

      id = R.id.alertTrendYAxisLabel;
      TextView alertTrendYAxisLabel = ViewBindings.findChildViewById(rootView, id);
      if (alertTrendYAxisLabel == null) {
        break missingId;
      }

      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.barChartAlertTrend;
      // If several views are missing, the order here decides which one is reported. For example,
      // with both charts absent the message names barChartAlertTrend, the first in this sequence.
      BarChart barChartAlertTrend = ViewBindings.findChildViewById(rootView, id);
      if (barChartAlertTrend == null) {
        break missingId;
      }

      id = R.id.barChartDistanceHistory;
      BarChart barChartDistanceHistory = ViewBindings.findChildViewById(rootView, id);
      if (barChartDistanceHistory == null) {
        break missingId;
      }

      id = R.id.btnAlertTrendCalender;
      LinearLayoutCompat btnAlertTrendCalender = ViewBindings.findChildViewById(rootView, id);
      if (btnAlertTrendCalender == null) {
        break missingId;
      }

      id = R.id.btnDistanceCalender;
      LinearLayoutCompat btnDistanceCalender = ViewBindings.findChildViewById(rootView, id);
      if (btnDistanceCalender == null) {
        break missingId;
      }

      id = R.id.btnExpandable;
      ImageButton btnExpandable = ViewBindings.findChildViewById(rootView, id);
      if (btnExpandable == null) {
        break missingId;
      }

      id = R.id.btnFuelMilageCalender;
      LinearLayoutCompat btnFuelMilageCalender = ViewBindings.findChildViewById(rootView, id);
      if (btnFuelMilageCalender == null) {
        break missingId;
      }

      id = R.id.btnReactivate;
      AppCompatButton btnReactivate = ViewBindings.findChildViewById(rootView, id);
      if (btnReactivate == null) {
        break missingId;
      }

      id = R.id.deviceBlockAlert;
      LinearLayoutCompat deviceBlockAlert = ViewBindings.findChildViewById(rootView, id);
      if (deviceBlockAlert == null) {
        break missingId;
      }

      id = R.id.distanceYAxisLabel;
      TextView distanceYAxisLabel = ViewBindings.findChildViewById(rootView, id);
      if (distanceYAxisLabel == null) {
        break missingId;
      }

      id = R.id.fuelMilageYAxisLabel;
      TextView fuelMilageYAxisLabel = ViewBindings.findChildViewById(rootView, id);
      if (fuelMilageYAxisLabel == null) {
        break missingId;
      }

      id = R.id.includedVTSOptions;
      // The include's root is found as a plain View, so its absence is reported through the same
      // break as any other id.
      View includedVTSOptions = ViewBindings.findChildViewById(rootView, id);
      if (includedVTSOptions == null) {
        break missingId;
      }
      // The nested binding is built from the found view by that class's own bind. Nothing it
      // throws is caught here, and id is overwritten by the next step.
      LayoutVtsDeviceListOptionsBinding binding_includedVTSOptions = LayoutVtsDeviceListOptionsBinding.bind(includedVTSOptions);

      id = R.id.lineChartFuelMilage;
      LineChart lineChartFuelMilage = ViewBindings.findChildViewById(rootView, id);
      if (lineChartFuelMilage == null) {
        break missingId;
      }

      id = R.id.parentVTSOptions;
      MaterialCardView parentVTSOptions = ViewBindings.findChildViewById(rootView, id);
      if (parentVTSOptions == null) {
        break missingId;
      }

      id = R.id.pbDistanceHistory;
      ProgressBar pbDistanceHistory = ViewBindings.findChildViewById(rootView, id);
      if (pbDistanceHistory == null) {
        break missingId;
      }

      id = R.id.pbFuelMilage;
      ProgressBar pbFuelMilage = ViewBindings.findChildViewById(rootView, id);
      if (pbFuelMilage == null) {
        break missingId;
      }

      id = R.id.pbTodaysAlert;
      ProgressBar pbTodaysAlert = ViewBindings.findChildViewById(rootView, id);
      if (pbTodaysAlert == null) {
        break missingId;
      }

      id = R.id.pbVehicleStatus;
      ProgressBar pbVehicleStatus = ViewBindings.findChildViewById(rootView, id);
      if (pbVehicleStatus == null) {
        break missingId;
      }

      id = R.id.spinnerTrackerListAlertTrend;
      Spinner spinnerTrackerListAlertTrend = ViewBindings.findChildViewById(rootView, id);
      if (spinnerTrackerListAlertTrend == null) {
        break missingId;
      }

      id = R.id.spinnerTrackerListDistance;
      Spinner spinnerTrackerListDistance = ViewBindings.findChildViewById(rootView, id);
      if (spinnerTrackerListDistance == null) {
        break missingId;
      }

      id = R.id.spinnerTrackerListFuelMilage;
      Spinner spinnerTrackerListFuelMilage = ViewBindings.findChildViewById(rootView, id);
      if (spinnerTrackerListFuelMilage == null) {
        break missingId;
      }

      id = R.id.srList;
      SwipeRefreshLayout srList = ViewBindings.findChildViewById(rootView, id);
      if (srList == null) {
        break missingId;
      }

      id = R.id.tvAlertTrendCalender;
      TextView tvAlertTrendCalender = ViewBindings.findChildViewById(rootView, id);
      if (tvAlertTrendCalender == null) {
        break missingId;
      }

      id = R.id.tvCriticalValues;
      TextView tvCriticalValues = ViewBindings.findChildViewById(rootView, id);
      if (tvCriticalValues == null) {
        break missingId;
      }

      id = R.id.tvDeviceBlock;
      TextView tvDeviceBlock = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceBlock == null) {
        break missingId;
      }

      id = R.id.tvDistanceCalender;
      TextView tvDistanceCalender = ViewBindings.findChildViewById(rootView, id);
      if (tvDistanceCalender == null) {
        break missingId;
      }

      id = R.id.tvDrivingValue;
      TextView tvDrivingValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDrivingValue == null) {
        break missingId;
      }

      id = R.id.tvEngineOffValue;
      TextView tvEngineOffValue = ViewBindings.findChildViewById(rootView, id);
      if (tvEngineOffValue == null) {
        break missingId;
      }

      id = R.id.tvFuelMilageCalender;
      TextView tvFuelMilageCalender = ViewBindings.findChildViewById(rootView, id);
      if (tvFuelMilageCalender == null) {
        break missingId;
      }

      id = R.id.tvLastUpdated;
      TextView tvLastUpdated = ViewBindings.findChildViewById(rootView, id);
      if (tvLastUpdated == null) {
        break missingId;
      }

      id = R.id.tvMajorValue;
      TextView tvMajorValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMajorValue == null) {
        break missingId;
      }

      id = R.id.tvMinorValue;
      TextView tvMinorValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMinorValue == null) {
        break missingId;
      }

      id = R.id.tvTotalDevices;
      TextView tvTotalDevices = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalDevices == null) {
        break missingId;
      }

      id = R.id.tvVehicleValues;
      TextView tvVehicleValues = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleValues == null) {
        break missingId;
      }

      id = R.id.vehicleList;
      MaterialCardView vehicleList = ViewBindings.findChildViewById(rootView, id);
      if (vehicleList == null) {
        break missingId;
      }

      // Reached only when all locals are non-null. The cast requires a LinearLayoutCompat root,
      // and the arguments must keep the constructor's order, with the nested binding in the
      // fifteenth position.
      return new ActivityVtsDashboardBinding((LinearLayoutCompat) rootView, VehicleAlerts, alertTrendYAxisLabel, backButton, barChartAlertTrend, barChartDistanceHistory, btnAlertTrendCalender, btnDistanceCalender, btnExpandable, btnFuelMilageCalender, btnReactivate, deviceBlockAlert, distanceYAxisLabel, fuelMilageYAxisLabel, binding_includedVTSOptions, lineChartFuelMilage, parentVTSOptions, pbDistanceHistory, pbFuelMilage, pbTodaysAlert, pbVehicleStatus, spinnerTrackerListAlertTrend, spinnerTrackerListDistance, spinnerTrackerListFuelMilage, srList, tvAlertTrendCalender, tvCriticalValues, tvDeviceBlock, tvDistanceCalender, tvDrivingValue, tvEngineOffValue, tvFuelMilageCalender, tvLastUpdated, tvMajorValue, tvMinorValue, tvTotalDevices, tvVehicleValues, vehicleList);
    }
    // The local missingId does not clash with the label of the same name, as Java keeps statement
    // labels in a separate namespace. getResourceName yields text like
    // com.alberia.alo:id/tvLastUpdated for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
