/*
 * Routes one callback argument to one of seven static handlers, and the handler is fixed per
 * instance by the classId given at construction. The target is cast to the class that owns the
 * chosen handler, and the argument is cast to the type that handler expects, so the target, the
 * argument and the id must all match.
 */
package com.alberia.alo.ui.home

import com.alberia.alo.ui.alo_circle.ACMembersCalibrationStatusActivity
import com.alberia.alo.ui.attendance_features.home.HomeActivityAttendance
import com.alberia.alo.ui.map_and_location.TrackerLocationHistoryFragment
import com.alberia.alo.ui.mqtt_devices.moko_switch.switch_management.MqttDeviceDetailsActivity
import com.alberia.alo.ui.vts.paper.PaperDetailsActivity
import com.alberia.alo.ui.vts.reports.ReportDistanceCoveredActivity
import io.reactivex.disposables.Disposable

/** Shared callback that forwards to the handler selected by [classId]. */
class DashboardFragmentLambda14(val target: Any, val classId: Int) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        // Ids 0 to 5 are matched exactly; any other value, negative or above 5, reaches the List
        // handler of ReportDistanceCoveredActivity.
        return when (classId) {
            // This cast throws before the handler runs if p1 is null or is not a Disposable.
            0 -> DashboardFragment.onSubscribeProgress(target as DashboardFragment, p1 as Disposable)
            1 -> ACMembersCalibrationStatusActivity.onError(target as ACMembersCalibrationStatusActivity, p1 as Throwable)
            2 -> HomeActivityAttendance.onError(target as HomeActivityAttendance, p1 as Throwable)
            3 -> TrackerLocationHistoryFragment.onSubscribe(target as TrackerLocationHistoryFragment, p1 as Disposable)
            4 -> MqttDeviceDetailsActivity.onSubscribe(target as MqttDeviceDetailsActivity, p1 as Disposable)
            5 -> PaperDetailsActivity.onError(target as PaperDetailsActivity, p1 as Throwable)
            else -> ReportDistanceCoveredActivity.onResult(target as ReportDistanceCoveredActivity, p1 as List<*>)
        }
    }
}
