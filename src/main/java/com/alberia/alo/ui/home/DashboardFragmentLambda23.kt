/*
 * Delivers each emitted value to the static item handler of the class that classId selects,
 * passing the stored target cast to that class.
 */
package com.alberia.alo.ui.home

import com.alberia.alo.ui.alo_detector.reports.ActivityGeoFenceReport
import com.alberia.alo.ui.billing_management.b2b.B2BWifiBalanceDevicesFragment
import com.alberia.alo.ui.mqtt_devices.moko_switch.switch_management.MqttDeviceDetailsActivity
import com.alberia.alo.ui.mqtt_devices.moko_switch.switch_schedule.UpdateScheduleActivity
import io.reactivex.functions.Consumer

/** Shared consumer that forwards each value to the handler selected by [classId]. */
class DashboardFragmentLambda23(val target: Any, val classId: Int) : Consumer<Any?> {

    override fun accept(p1: Any?) {
        // Ids 0 to 3 are matched exactly; every other id expects target to be an
        // UpdateScheduleActivity, and a target of another class makes the cast throw.
        when (classId) {
            0 -> DashboardFragment.onItemSelected(target as DashboardFragment, p1)
            1 -> ActivityGeoFenceReport.onItemSelected(target as ActivityGeoFenceReport, p1)
            2 -> B2BWifiBalanceDevicesFragment.onItemSelected(target as B2BWifiBalanceDevicesFragment, p1)
            3 -> MqttDeviceDetailsActivity.onItemSelected(target as MqttDeviceDetailsActivity, p1)
            else -> UpdateScheduleActivity.onItemSelected(target as UpdateScheduleActivity, p1)
        }
    }
}
