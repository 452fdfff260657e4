/*
 * Runs a no-argument completion step by calling the static handler that classId selects, with the
 * stored target cast to that handler's type.
 */
package com.alberia.alo.ui.home

import com.alberia.alo.ui.map_and_location.TrackerLocationHistoryFragment
import com.alberia.alo.ui.mqtt_devices.moko_switch.switch_management.MqttDeviceDetailsActivity
import com.polidea.rxandroidble2.internal.connection.ConnectorImpl
import io.reactivex.functions.Action

/** Shared completion action that runs the handler selected by [classId]. */
class DashboardFragmentLambda16(val target: Any, val classId: Int) : Action {

    override fun run() {
        // Ids 0, 1 and 2 cast target to one of the three named classes; any other id expects
        // target to be a Set instead.
        when (classId) {
            0 -> DashboardFragment.onComplete(target as DashboardFragment)
            1 -> TrackerLocationHistoryFragment.onComplete(target as TrackerLocationHistoryFragment)
            2 -> MqttDeviceDetailsActivity.onComplete(target as MqttDeviceDetailsActivity)
            else -> ConnectorImpl.`$r8$lambda$NeESzGpV3SlnYRHSm0Yc_KLvBaw`(target as Set<*>)
        }
    }
}
