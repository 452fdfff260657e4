/*
 * Forwards each value that reaches this Rx Consumer to one of two static handlers, selected by
 * classId. Id 0 goes to the geofence fragment, and any other id goes to ScheduleListActivity's
 * result handler.
 */
package com.alberia.alo.ui.geofence

import com.alberia.alo.ui.mqtt_devices.moko_switch.switch_schedule.ScheduleListActivity
import io.reactivex.functions.Consumer

// Shared Rx consumer; classId selects which screen receives the value.
class GeofenceAlertSettingsFragmentLambda2(@JvmField val captured: Any, @JvmField val classId: Int) : Consumer<Any> {
    override fun accept(value: Any) {
        when (classId) {
            0 -> GeofenceAlertSettingsFragment.observeDataLambda5Lambda2(captured as GeofenceAlertSettingsFragment, value)
            else -> ScheduleListActivity.onScheduleRequestResult(captured as ScheduleListActivity, value)
        }
    }
}
