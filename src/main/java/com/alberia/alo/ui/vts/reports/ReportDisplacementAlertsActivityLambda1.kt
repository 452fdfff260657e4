/*
 * One object implements three unrelated callback interfaces, and each method casts the same target
 * to a different owner. Swipe refresh goes to CurrentDeviceListFragment_bk, range bar label
 * formatting to SnifferStatusActivity, and chart axis labels to ReportDisplacementAlertsActivity.
 * For any given instance, only the method matching the target's actual type can run without a
 * ClassCastException.
 */
package com.alberia.alo.ui.vts.reports

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.appyvet.rangebar.IRangeBarFormatter
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.formatter.IAxisValueFormatter
import com.alberia.alo.ui.billing_management.b2c.CurrentDeviceListFragment_bk
import com.alberia.alo.ui.mqtt_devices.gas_sniffer.SnifferStatusActivity

class ReportDisplacementAlertsActivityLambda1(
    val target: Any
) : SwipeRefreshLayout.OnRefreshListener, IRangeBarFormatter, IAxisValueFormatter {
    override fun onRefresh() {
        CurrentDeviceListFragment_bk.onSwipeRefresh(this.target as CurrentDeviceListFragment_bk)
    }

    override fun format(str: String?): String? {
        return SnifferStatusActivity.formatRangeBarValue(this.target as SnifferStatusActivity, str)
    }

    override fun getFormattedValue(f: Float, axisBase: AxisBase?): String? {
        return ReportDisplacementAlertsActivity.show_device_utilization_history(this.target as ReportDisplacementAlertsActivity, f, axisBase)
    }
}
