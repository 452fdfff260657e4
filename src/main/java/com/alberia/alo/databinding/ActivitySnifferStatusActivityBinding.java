package com.alberia.alo.databinding;

import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.appyvet.rangebar.RangeBar;
import com.github.mikephil.charting.charts.LineChart;

public final class ActivitySnifferStatusActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final Button btnGetGasHistory;

  @NonNull
  public final LineChart lineChartSniffer;

  @NonNull
  public final ImageButton ppmHelp;

  @NonNull
  public final ImageButton sensitivityHelp;

  @NonNull
  public final RangeBar snifferThresholdView;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvSnifferDetails;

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
}
