/*
 * Gives typed access to the views of the activity_sniffer_status_activity layout: back and help
 * image buttons, a button, a LineChart, a RangeBar and two text views, under a LinearLayoutCompat
 * root. inflate creates the layout, attaches it only on request and calls bind. bind checks each
 * required id in order and throws a NullPointerException that names the first missing one.
 * Otherwise the constructor stores every view and getRoot returns the root.
 */
package com.alberia.alo.databinding;

import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.appyvet.rangebar.RangeBar;
import com.github.mikephil.charting.charts.LineChart;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.alberia.alo.R;

public final class ActivitySnifferStatusActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final Button btnGetGasHistory;

  /**
   * LineChart comes from the MPAndroidChart library; the lookup casts to it, so the view with this
   * id must be that chart class.
   */
  @NonNull
  public final LineChart lineChartSniffer;

  @NonNull
  public final ImageButton ppmHelp;

  @NonNull
  public final ImageButton sensitivityHelp;

  /**
   * RangeBar comes from the com.appyvet.rangebar library, and the view with this id must be of
   * that class for the cast in bind to pass.
   */
  @NonNull
  public final RangeBar snifferThresholdView;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvSnifferDetails;

  /**
   * Only assigns fields; it does not check that the views come from one layout.
   */
  public ActivitySnifferStatusActivityBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageButton btnBack, @NonNull Button btnGetGasHistory,
      @NonNull LineChart lineChartSniffer, @NonNull ImageButton ppmHelp,
      @NonNull ImageButton sensitivityHelp, @NonNull RangeBar snifferThresholdView,
      @NonNull TextView tvDeviceName, @NonNull TextView tvSnifferDetails) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnGetGasHistory = btnGetGasHistory;
    this.lineChartSniffer = lineChartSniffer;
    this.ppmHelp = ppmHelp;
    this.sensitivityHelp = sensitivityHelp;
    this.snifferThresholdView = snifferThresholdView;
    this.tvDeviceName = tvDeviceName;
    this.tvSnifferDetails = tvSnifferDetails;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySnifferStatusActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySnifferStatusActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so root is the layout's own top view; a requested parent gets it
    // through addView afterwards.
    View root = inflater.inflate(R.layout.activity_sniffer_status_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects rootView to be the top of this layout; children are searched below it, and the final
   * cast needs a LinearLayoutCompat.
   */
  @NonNull
  public static ActivitySnifferStatusActivityBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing child view.
    int id;
    // Example: if btnBack, btnGetGasHistory and lineChartSniffer are found but ppmHelp is missing,
    // id stays R.id.ppmHelp and the later lookups never run.
    missingId: {
      id = R.id.btnBack;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnGetGasHistory;
      Button btnGetGasHistory = ViewBindings.findChildViewById(rootView, id);
      if (btnGetGasHistory == null) {
        break missingId;
      }

      id = R.id.lineChartSniffer;
      LineChart lineChartSniffer = ViewBindings.findChildViewById(rootView, id);
      if (lineChartSniffer == null) {
        break missingId;
      }

      id = R.id.ppmHelp;
      ImageButton ppmHelp = ViewBindings.findChildViewById(rootView, id);
      if (ppmHelp == null) {
        break missingId;
      }

      id = R.id.sensitivityHelp;
      ImageButton sensitivityHelp = ViewBindings.findChildViewById(rootView, id);
      if (sensitivityHelp == null) {
        break missingId;
      }

      id = R.id.snifferThresholdView;
      RangeBar snifferThresholdView = ViewBindings.findChildViewById(rootView, id);
      if (snifferThresholdView == null) {
        break missingId;
      }

      id = R.id.tvDeviceName;
      TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = R.id.tvSnifferDetails;
      TextView tvSnifferDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvSnifferDetails == null) {
        break missingId;
      }

      // Runs only when all eight children were found; a root that is not a LinearLayoutCompat
      // fails here with ClassCastException.
      return new ActivitySnifferStatusActivityBinding((LinearLayoutCompat) rootView, btnBack, btnGetGasHistory, lineChartSniffer, ppmHelp, sensitivityHelp, snifferThresholdView, tvDeviceName, tvSnifferDetails);
    }
    // The exception names the missing view by resource name, such as
    // com.alberia.alo:id/snifferThresholdView, rather than by integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
