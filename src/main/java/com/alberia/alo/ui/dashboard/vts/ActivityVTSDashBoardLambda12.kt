/*
 * Serves three callback interfaces for different owners: swipe refresh, a Volley response and
 * chart X-axis labels. Only the axis formatter reads classId; the other two always cast target to
 * one fixed class.
 */
package com.alberia.alo.ui.dashboard.vts

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.android.volley.Response
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.formatter.IAxisValueFormatter
import com.alberia.alo.ui.geofence.UpdateRadiusGeoFenceActivity
import com.alberia.alo.ui.map_and_location.TrackerReportFragment
import com.alberia.alo.ui.vts.reports.ReportDoorAlertsActivity
import com.alberia.alo.ui.vts.reports.excessive_idling.FragmentExcessiveIdlingGraphical

import org.json.JSONObject

class ActivityVTSDashBoardLambda12(val target: Any, val classId: Int) : Response.Listener<Any?>, IAxisValueFormatter,
    SwipeRefreshLayout.OnRefreshListener {

    override fun onRefresh() {
        (target as TrackerReportFragment).onSwipeRefresh()
    }

    /**
     * The response is cast to JSONObject, so this listener fits only requests whose parsed result
     * is a JSONObject.
     */
    override fun onResponse(response: Any?) {
        (target as UpdateRadiusGeoFenceActivity).onUpdateRadiusResponse(response as JSONObject)
    }

    override fun getFormattedValue(value: Float, axis: AxisBase?): String? {
        // classId 0 selects the dashboard and 3 the door alerts report, while 1, 2 and any other
        // value reach the idling graph fragment.
        return when (classId) {
            0 -> (target as ActivityVTSDashBoard).formatXAxisValue(value, axis)
            3 -> (target as ReportDoorAlertsActivity).formatXAxisValue(value, axis)
            else -> (target as FragmentExcessiveIdlingGraphical).formatXAxisValue(value, axis)
        }
    }
}
