/*
 * Combines a swipe-refresh listener and a chart Y-axis formatter. Refresh picks its owner by
 * classId, but the formatter ignores classId and always casts target to the dashboard, so an
 * instance used as a formatter must wrap ActivityVTSDashBoard.
 */
package com.alberia.alo.ui.dashboard.vts

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.formatter.IAxisValueFormatter
import com.alberia.alo.ui.alo_detector.reports.ReportDistanceCoveredActivity
import com.alberia.alo.ui.mqtt_devices.moko_switch.switch_management.SmartSwitchListActivity
import com.alberia.alo.ui.vts.reports.excessive_idling.FragmentExcessiveIdlingGraphical

class ActivityVTSDashBoardLambda9(val target: Any, val classId: Int) : SwipeRefreshLayout.OnRefreshListener,
    IAxisValueFormatter {

    override fun onRefresh() {
        // classId 0, and any value other than 1 or 2, reaches the idling graph fragment.
        when (classId) {
            1 -> (target as ReportDistanceCoveredActivity).onSwipeRefresh()
            2 -> (target as SmartSwitchListActivity).onSwipeRefresh()
            else -> (target as FragmentExcessiveIdlingGraphical).onSwipeRefresh()
        }
    }

    override fun getFormattedValue(value: Float, axis: AxisBase?): String? {
        return (target as ActivityVTSDashBoard).formatYAxisValue(value, axis)
    }
}
