/*
 * Hands each value from an Rx stream to a stored function, either through a static helper of the
 * class chosen by classId or, for id 3 and the fallback, by calling the function itself. No target
 * object is kept, so the function passed in at construction carries whatever state the handling
 * needs.
 */
package com.alberia.alo.ui.home

import com.alberia.alo.ui.alo_circle.ACMembersCalibrationStatusActivity
import com.alberia.alo.ui.attendance_features.home.HomeActivityAttendance
import com.alberia.alo.ui.home.vm.DashboardFragmentVM
import com.alberia.alo.ui.map_and_location.TrackerLocationHistoryFragment
import com.alberia.alo.ui.mqtt_devices.moko_switch.switch_management.MqttDeviceDetailsActivity
import com.alberia.alo.ui.vts.paper.PaperDetailsActivity
import com.alberia.alo.ui.vts.reports.ReportDistanceCoveredActivity
import com.alberia.alo.ui.vts.reports.geofence.VMGeoFenceReport
import io.reactivex.functions.Consumer

/** Shared consumer that passes each value on to [function], by way of the handler selected by [classId]. */
class DashboardFragmentLambda15(val classId: Int, val function: Function1<Any?, Any?>) : Consumer<Any?> {

    override fun accept(p1: Any?) {
        // Ids 0 to 7 are matched exactly; 8 and any other value, including negatives, take the
        // fallback branch that invokes the function directly.
        when (classId) {
            0 -> DashboardFragment.forwardToFunction(function, p1)
            1 -> ACMembersCalibrationStatusActivity.forwardResult(function, p1)
            2 -> HomeActivityAttendance.forwardResult(function, p1)
            3 -> {
                val TAG = DashboardFragmentVM.TAG
                // The value reaches the function unchanged, with no helper in between.
                function.invoke(p1)
            }
            4 -> TrackerLocationHistoryFragment.forwardResult(function, p1)
            5 -> MqttDeviceDetailsActivity.forwardResult(function, p1)
            6 -> PaperDetailsActivity.forwardResult(function, p1)
            7 -> ReportDistanceCoveredActivity.forwardResult(function, p1)
            else -> {
                val TAG = VMGeoFenceReport.TAG
                function.invoke(p1)
            }
        }
    }
}
