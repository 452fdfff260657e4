/*
 * Rx Consumer that passes each emitted item, along with target, to the static onData of
 * ActivityVTSReportGeoFence for classId 0 and of DashboardFragmentB2BBeximco for any other id.
 */
package com.alberia.alo.ui.vts.reports.geofence

import com.alberia.alo.ui.bximco_features.home.DashboardFragmentB2BBeximco
import io.reactivex.functions.Consumer

class GeoFenceDataConsumer(private val target: Any, private val classId: Int) : Consumer<Any> {
    override fun accept(t: Any) {
        when (classId) {
            0 ->ActivityVTSReportGeoFence.onData(target as ActivityVTSReportGeoFence,t)
            else -> DashboardFragmentB2BBeximco.onData(target as DashboardFragmentB2BBeximco, t)
        }
    }
}
