/*
 * Rx completion Action that calls the static onComplete of ActivityVTSReportGeoFence when classId
 * is 0, and of DashboardFragmentB2BBeximco otherwise, after casting target to that type.
 */
package com.alberia.alo.ui.vts.reports.geofence

import com.alberia.alo.ui.bximco_features.home.DashboardFragmentB2BBeximco
import io.reactivex.functions.Action

class GeoFenceCompleteAction(private val target: Any, private val classId: Int) : Action {
    override fun run() {
        when (classId) {
            0 ->ActivityVTSReportGeoFence.onComplete(target as ActivityVTSReportGeoFence)
            else -> DashboardFragmentB2BBeximco.onComplete(target as DashboardFragmentB2BBeximco)
        }
    }
}
