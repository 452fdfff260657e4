/*
 * One object serves as both a chart axis formatter and a swipe-refresh listener for the given
 * activity. Each method casts that activity to a different concrete screen.
 */
package com.alberia.alo.ui.vts.reports

import androidx.appcompat.app.AppCompatActivity
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.formatter.IAxisValueFormatter
import com.alberia.alo.ui.vts.expense_log.ExpenseLogDetailsActivity

class ReportFuelConsumedActivityLambda3(private val activity:
    AppCompatActivity) : SwipeRefreshLayout.OnRefreshListener, IAxisValueFormatter {
  /**
   * This only works when the wrapped activity is a ReportFuelConsumedActivity; otherwise the cast
   * throws.
   */
  override fun getFormattedValue(f: Float, axisBase: AxisBase?): String {
    return ReportFuelConsumedActivity.formatValue((activity as ReportFuelConsumedActivity), f,
        axisBase)
  }

  override fun onRefresh() {
    ExpenseLogDetailsActivity.onRefresh((activity as ExpenseLogDetailsActivity))
  }
}
