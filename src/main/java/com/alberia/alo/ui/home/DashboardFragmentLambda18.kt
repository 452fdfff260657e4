/*
 * Forwards one argument, together with the stored target, to the static handler chosen by classId,
 * and returns whatever that handler returns.
 */
package com.alberia.alo.ui.home

import androidx.core.util.Pair
import com.alberia.alo.ui.geofence.GeofenceAlertSettingsFragment
import com.alberia.alo.ui.map_and_location.TrackerLocationHistoryFragment
import com.alberia.alo.ui.mqtt_devices.moko_switch.switch_management.MqttDeviceDetailsActivity
import com.alberia.alo.ui.vts.reports.speed_analysis.ActivityVTSReportSpeedAnalysis
import io.reactivex.disposables.Disposable

/** Shared callback that forwards to the handler selected by [classId]. */
class DashboardFragmentLambda18(val target: Any, val classId: Int) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        // Ids 0 to 3 are matched exactly; any other value reaches the Pair handler, which needs
        // target to be an ActivityVTSReportSpeedAnalysis and p1 a Pair.
        return when (classId) {
            0 -> DashboardFragment.onErrorHandled(target as DashboardFragment, p1 as Throwable)
            1 -> GeofenceAlertSettingsFragment.onSubscribe(target as GeofenceAlertSettingsFragment, p1 as Disposable)
            // This cast throws if p1 is null or is not a Throwable.
            2 -> TrackerLocationHistoryFragment.onError(target as TrackerLocationHistoryFragment, p1 as Throwable)
            3 -> MqttDeviceDetailsActivity.onError(target as MqttDeviceDetailsActivity, p1 as Throwable)
            else -> ActivityVTSReportSpeedAnalysis.onPair(target as ActivityVTSReportSpeedAnalysis, p1 as Pair<*, *>)
        }
    }
}
