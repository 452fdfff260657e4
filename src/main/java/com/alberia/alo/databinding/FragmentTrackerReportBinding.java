/*
 * Holds typed references to the views of the fragment_tracker_report layout: two bar charts with
 * their x and y axis label TextViews, a back button, btnCalender, a SwipeRefreshLayout and three
 * value TextViews. The inflate overloads create the view tree under a ConstraintLayout root and
 * pass it to bind. Bind looks up all twelve children in declaration order and calls the positional
 * constructor only when every one is found. Otherwise it throws a NullPointerException naming the
 * first missing id.
 */
package com.alberia.alo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.alberia.alo.R;

import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.BarChart;

public final class FragmentTrackerReportBinding implements ViewBinding {
    /**
     * Public, and also returned by getRoot typed as ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final BarChart barChartDistanceHistory;

    @NonNull
    public final BarChart barChartSpeedHistory;

    @NonNull
    public final ImageButton btnBack;

    /**
     * Declared as TextView, so only TextView methods are reachable without a cast.
     */
    @NonNull
    public final TextView btnCalender;

    @NonNull
    public final TextView distanceXAxisLabel;

    @NonNull
    public final TextView distanceYAxisLabel;

    @NonNull
    public final TextView speedXAxisLabel;

    @NonNull
    public final TextView speedYAxisLabel;

    /**
     * Looked up by id like the other children, so it need not be the root's direct child.
     */
    @NonNull
    public final SwipeRefreshLayout srTrackerReport;

    @NonNull
    public final TextView tvAvgSpeed;

    @NonNull
    public final TextView tvDistanceCovered;

    @NonNull
    public final TextView tvDistanceReportMonth;

    /**
     * Arguments are positional, and eight of them share the TextView type, so swapping two labels
     * here or at the call in bind would still compile but wire the wrong views.
     */
    public FragmentTrackerReportBinding(@NonNull ConstraintLayout rootView,
            @NonNull BarChart barChartDistanceHistory, @NonNull BarChart barChartSpeedHistory,
            @NonNull ImageButton btnBack, @NonNull TextView btnCalender, @NonNull TextView distanceXAxisLabel,
            @NonNull TextView distanceYAxisLabel, @NonNull TextView speedXAxisLabel,
            @NonNull TextView speedYAxisLabel, @NonNull SwipeRefreshLayout srTrackerReport,
            @NonNull TextView tvAvgSpeed, @NonNull TextView tvDistanceCovered,
            @NonNull TextView tvDistanceReportMonth) {
        this.rootView = rootView;
        this.barChartDistanceHistory = barChartDistanceHistory;
        this.barChartSpeedHistory = barChartSpeedHistory;
        this.btnBack = btnBack;
        this.btnCalender = btnCalender;
        this.distanceXAxisLabel = distanceXAxisLabel;
        this.distanceYAxisLabel = distanceYAxisLabel;
        this.speedXAxisLabel = speedXAxisLabel;
        this.speedYAxisLabel = speedYAxisLabel;
        this.srTrackerReport = srTrackerReport;
        this.tvAvgSpeed = tvAvgSpeed;
        this.tvDistanceCovered = tvDistanceCovered;
        this.tvDistanceReportMonth = tvDistanceReportMonth;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

  @NonNull
  public static FragmentTrackerReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies layout params while attachToRoot is false; the separate addView attaches
   * the root only when attachToParent is true, and parent must then be non-null.
   */
  @NonNull
  public static FragmentTrackerReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_tracker_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Twelve lookups run in field order. Example: if both bar charts and btnBack are found but
   * btnCalender is not, id is R.id.btnCalender at the break, and the exception names it even if
   * later views are also missing. A found view whose class does not match its local's type fails
   * with a ClassCastException at that assignment. The root must be a ConstraintLayout.
   */
  @NonNull
  public static FragmentTrackerReportBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.barChartDistanceHistory;
      BarChart barChartDistanceHistory = ViewBindings.findChildViewById(rootView, id);
      if (barChartDistanceHistory == null) {
        break missingId;
      }

      id = R.id.barChartSpeedHistory;
      BarChart barChartSpeedHistory = ViewBindings.findChildViewById(rootView, id);
      if (barChartSpeedHistory == null) {
        break missingId;
      }

      id = R.id.btnBack;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnCalender;
      TextView btnCalender = ViewBindings.findChildViewById(rootView, id);
      if (btnCalender == null) {
        break missingId;
      }

      id = R.id.distanceXAxisLabel;
      TextView distanceXAxisLabel = ViewBindings.findChildViewById(rootView, id);
      if (distanceXAxisLabel == null) {
        break missingId;
      }

      id = R.id.distanceYAxisLabel;
      TextView distanceYAxisLabel = ViewBindings.findChildViewById(rootView, id);
      if (distanceYAxisLabel == null) {
        break missingId;
      }

      id = R.id.speedXAxisLabel;
      TextView speedXAxisLabel = ViewBindings.findChildViewById(rootView, id);
      if (speedXAxisLabel == null) {
        break missingId;
      }

      id = R.id.speedYAxisLabel;
      TextView speedYAxisLabel = ViewBindings.findChildViewById(rootView, id);
      if (speedYAxisLabel == null) {
        break missingId;
      }

      id = R.id.srTrackerReport;
      SwipeRefreshLayout srTrackerReport = ViewBindings.findChildViewById(rootView, id);
      if (srTrackerReport == null) {
        break missingId;
      }

      id = R.id.tvAvgSpeed;
      TextView tvAvgSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvAvgSpeed == null) {
        break missingId;
      }

      id = R.id.tvDistanceCovered;
      TextView tvDistanceCovered = ViewBindings.findChildViewById(rootView, id);
      if (tvDistanceCovered == null) {
        break missingId;
      }

      id = R.id.tvDistanceReportMonth;
      TextView tvDistanceReportMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvDistanceReportMonth == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order exactly; the compiler catches
      // only type mismatches, not swapped TextViews.
      return new FragmentTrackerReportBinding((ConstraintLayout) rootView, barChartDistanceHistory, barChartSpeedHistory, btnBack, btnCalender, distanceXAxisLabel, distanceYAxisLabel, speedXAxisLabel, speedYAxisLabel, srTrackerReport, tvAvgSpeed, tvDistanceCovered, tvDistanceReportMonth);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
