/*
 * Runs a parameterless Rx callback on one of two screens. classId 0 notifies a
 * GeofenceAlertSettingsFragment, and every other id notifies a ScheduleListActivity, with captured
 * cast to match.
 */
package com.alberia.alo.ui.geofence

import com.alberia.alo.ui.mqtt_devices.moko_switch.switch_schedule.ScheduleListActivity
import io.reactivex.functions.Action

// Shared Rx action; classId selects which screen is notified.
class GeofenceAlertSettingsFragmentLambda1(@JvmField val captured: Any, @JvmField val classId: Int) : Action {
    override fun run() {
        when (classId) {
            0 -> GeofenceAlertSettingsFragment.observeDataLambda5Lambda4(captured as GeofenceAlertSettingsFragment)
            else -> ScheduleListActivity.onScheduleRequestFinished(captured as ScheduleListActivity)
        }
    }
}
