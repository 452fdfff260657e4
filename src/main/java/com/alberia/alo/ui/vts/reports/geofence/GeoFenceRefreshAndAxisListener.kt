/*
 * Serves as both a swipe-to-refresh listener and a chart axis formatter over a single target.
 * onRefresh expects an ActivityVTSReportGeoFence and getFormattedValue a
 * FragmentOverSpeedingGraphical, so calling the method whose type the target does not match throws
 * ClassCastException.
 */
package com.alberia.alo.ui.vts.reports.geofence

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.formatter.IAxisValueFormatter
import com.alberia.alo.ui.vts.reports.over_speeding.FragmentOverSpeedingGraphical

class GeoFenceRefreshAndAxisListener(private val target: Any) : SwipeRefreshLayout.OnRefreshListener,
    IAxisValueFormatter {
    override fun onRefresh() {
        ActivityVTSReportGeoFence.onRefreshData(target as ActivityVTSReportGeoFence)
    }

    override fun getFormattedValue(value: Float, axis: AxisBase?): String {
        return FragmentOverSpeedingGraphical.formatAxisValue(target as FragmentOverSpeedingGraphical,value,axis)
    }
}
