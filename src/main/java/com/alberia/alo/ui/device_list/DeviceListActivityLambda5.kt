/*
 * Puts five host callbacks behind one Kotlin function type. classId picks the callback, both
 * instance and the argument are cast to the types it expects, and its result goes back to the
 * caller.
 */
package com.alberia.alo.ui.device_list

import androidx.core.util.Pair

import com.alberia.alo.ui.alo_detector.reports.ReportDistanceCoveredActivity
import com.alberia.alo.ui.map_and_location.TrackerCurrentLocationActivity_bk
import com.alberia.alo.ui.map_and_location.TrackerReportFragment
import com.alberia.alo.ui.vts.reports.ReportDoorAlertsActivity

// Shared function; classId selects which host's callback runs.
class DeviceListActivityLambda5(val instance: Any, val classId: Int) : (Any?) -> Any? {
    public override fun invoke(`p1`: Any?): Any? {
        // Ids 0, 2 and 3 expect a Throwable and 1 a Pair, while any other id expects a List, so a
        // mismatched argument throws ClassCastException.
        return when (classId) {
            // A null p1 fails the cast to non-null Throwable rather than reaching the callback.
            0 -> DeviceListActivity.onRequestError(this.instance as DeviceListActivity, p1 as Throwable)
            1 -> ReportDistanceCoveredActivity.onReportPairLoaded(this.instance as ReportDistanceCoveredActivity, p1 as Pair<*, *>)
            2 -> TrackerCurrentLocationActivity_bk.onRequestError(this.instance as TrackerCurrentLocationActivity_bk, p1 as Throwable)
            3 -> TrackerReportFragment.onRequestError(this.instance as TrackerReportFragment, p1 as Throwable)
            else -> ReportDoorAlertsActivity.onReportListLoaded(this.instance as ReportDoorAlertsActivity, p1 as List<*>)
        }
    }
}
