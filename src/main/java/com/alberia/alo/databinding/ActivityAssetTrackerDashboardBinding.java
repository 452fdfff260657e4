/*
 * Gives typed, once-resolved access to the views of the activity_asset_tracker_dashboard layout,
 * including a nested binding for an included device-options layout. Both inflate overloads create
 * the view tree and hand its root to bind, which resolves every required id in a fixed order and
 * only then calls the constructor. When a lookup comes back null, bind stops at that id and throws
 * a NullPointerException naming it, so callers never get a partly filled binding from it. The
 * fields are final and set once, and getRoot exposes the top-level LinearLayoutCompat.
 */
package com.alberia.alo.databinding;

import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.alberia.alo.R;

import com.github.mikephil.charting.charts.BarChart;
import com.google.android.material.card.MaterialCardView;

/**
 * Implementing ViewBinding lets code that only knows the interface still reach the root view
 * through getRoot.
 */
public final class ActivityAssetTrackerDashboardBinding implements ViewBinding {
    /**
     * Private, so the root is read only through getRoot; the constructor receives it already typed
     * as LinearLayoutCompat, which bind ensures by casting.
     */
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final MaterialCardView VehicleAlerts;

    @NonNull
    public final TextView alertTrendYAxisLabel;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final BarChart barChartAlertTrend;

    @NonNull
    public final TextView btnAlertTrendCalender;

    @NonNull
    public final AppCompatButton btnReactivate;

    @NonNull
    public final LinearLayoutCompat deviceBlockAlert;

    /**
     * A binding object, not a view: bind finds the included layout's root under
     * R.id.includedDeviceOptions and wraps it, so the included layout's views are reached through
     * this field's own members.
     */
    @NonNull
    public final ItemDeviceListAssetTrackerBinding includedDeviceOptions;

    @NonNull
    public final ProgressBar pbTodaysAlert;

    @NonNull
    public final Spinner spinnerTrackerListAlertTrend;

    @NonNull
    public final SwipeRefreshLayout srList;

    @NonNull
    public final TextView tvCriticalValues;

    @NonNull
    public final TextView tvDeviceBlock;

    @NonNull
    public final TextView tvLastUpdated;

    @NonNull
    public final TextView tvMajorValue;

    @NonNull
    public final TextView tvMinorValue;

    public ActivityAssetTrackerDashboardBinding(@NonNull LinearLayoutCompat rootView,
                                                 @NonNull MaterialCardView VehicleAlerts, @NonNull TextView alertTrendYAxisLabel,
                                                 @NonNull ImageView backButton, @NonNull BarChart barChartAlertTrend,
                                                 @NonNull TextView btnAlertTrendCalender, @NonNull AppCompatButton btnReactivate,
                                                 @NonNull LinearLayoutCompat deviceBlockAlert,
                                                 @NonNull ItemDeviceListAssetTrackerBinding includedDeviceOptions,
                                                 @NonNull ProgressBar pbTodaysAlert, @NonNull Spinner spinnerTrackerListAlertTrend,
                                                 @NonNull SwipeRefreshLayout srList, @NonNull TextView tvCriticalValues,
                                                 @NonNull TextView tvDeviceBlock, @NonNull TextView tvLastUpdated,
                                                 @NonNull TextView tvMajorValue, @NonNull TextView tvMinorValue) {
        this.rootView = rootView;
        this.VehicleAlerts = VehicleAlerts;
        this.alertTrendYAxisLabel = alertTrendYAxisLabel;
        this.backButton = backButton;
        this.barChartAlertTrend = barChartAlertTrend;
        this.btnAlertTrendCalender = btnAlertTrendCalender;
        this.btnReactivate = btnReactivate;
        this.deviceBlockAlert = deviceBlockAlert;
        this.includedDeviceOptions = includedDeviceOptions;
        this.pbTodaysAlert = pbTodaysAlert;
        this.spinnerTrackerListAlertTrend = spinnerTrackerListAlertTrend;
        this.srList = srList;
        this.tvCriticalValues = tvCriticalValues;
        this.tvDeviceBlock = tvDeviceBlock;
        this.tvLastUpdated = tvLastUpdated;
        this.tvMajorValue = tvMajorValue;
        this.tvMinorValue = tvMinorValue;
    }

    /**
     * Overrides ViewBinding.getRoot with the narrower LinearLayoutCompat return type, so callers
     * get the concrete root without a cast.
     */
    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

  @NonNull
  public static ActivityAssetTrackerDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the layout's root element have no container to
    // build layout params from, and the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAssetTrackerDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching, even when attachToParent is true. The parent is used only
    // to create fitting layout params, and attaching is done by addView below, because inflating
    // with attach true would return the parent instead of the layout's own root that bind expects.
    View root = inflater.inflate(R.layout.activity_asset_tracker_dashboard, parent, false);
    // Precondition: when attachToParent is true, parent must be non-null, or addView is called on
    // null and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAssetTrackerDashboardBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing child view.
    int id;
    // The block label and the String local declared after it share the name missingId without
    // clashing, since Java keeps labels in their own namespace. At a break, id still holds the id
    // that was just looked up and not found.
    missingId: {
      id = R.id.VehicleAlerts;
      // findChildViewById returns a generic type, so this assignment casts the found view to
      // MaterialCardView; a view of another type under this id raises ClassCastException rather
      // than reaching the null check.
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
      BarChart barChartAlertTrend = ViewBindings.findChildViewById(rootView, id);
      if (barChartAlertTrend == null) {
        break missingId;
      }

      id = R.id.btnAlertTrendCalender;
      TextView btnAlertTrendCalender = ViewBindings.findChildViewById(rootView, id);
      if (btnAlertTrendCalender == null) {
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

      id = R.id.includedDeviceOptions;
      View includedDeviceOptions = ViewBindings.findChildViewById(rootView, id);
      if (includedDeviceOptions == null) {
        break missingId;
      }
      // Reached only after the null check above, so the included binding's bind is never handed
      // null; the constructor receives this binding object rather than the raw view.
      ItemDeviceListAssetTrackerBinding binding_includedDeviceOptions = ItemDeviceListAssetTrackerBinding.bind(includedDeviceOptions);

      id = R.id.pbTodaysAlert;
      ProgressBar pbTodaysAlert = ViewBindings.findChildViewById(rootView, id);
      if (pbTodaysAlert == null) {
        break missingId;
      }

      id = R.id.spinnerTrackerListAlertTrend;
      Spinner spinnerTrackerListAlertTrend = ViewBindings.findChildViewById(rootView, id);
      if (spinnerTrackerListAlertTrend == null) {
        break missingId;
      }

      id = R.id.srList;
      SwipeRefreshLayout srList = ViewBindings.findChildViewById(rootView, id);
      if (srList == null) {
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

      // Runs only when all sixteen lookups succeeded. The cast requires the passed root to be a
      // LinearLayoutCompat, so calling bind on a different root type fails here with
      // ClassCastException even though every child was found.
      return new ActivityAssetTrackerDashboardBinding((LinearLayoutCompat) rootView, VehicleAlerts, alertTrendYAxisLabel, backButton, barChartAlertTrend, btnAlertTrendCalender, btnReactivate, deviceBlockAlert, binding_includedDeviceOptions, pbTodaysAlert, spinnerTrackerListAlertTrend, srList, tvCriticalValues, tvDeviceBlock, tvLastUpdated, tvMajorValue, tvMinorValue);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message. Only
    // the first failing id in lookup order is reported: if backButton and srList were both absent,
    // the message names backButton, since it is checked third and the method stops there.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
