/*
 * Serves as an RxJava Action that calls one screen's static runAction hook, chosen by _id, with
 * target cast to that screen's type.
 */
package com.alberia.alo.ui.alo_detector.reports

import com.alberia.alo.ui.billing_management.b2b.B2BWifiBalanceDevicesFragment
import com.alberia.alo.ui.mqtt_devices.moko_switch.switch_management.MqttDeviceDetailsActivity
import com.alberia.alo.ui.mqtt_devices.moko_switch.switch_schedule.UpdateScheduleActivity
import io.reactivex.functions.Action

class ActivityGeoFenceReportLambda1(val target: Any, val _id: Int) : Action {
    override fun run() {
        // Ids 0, 1 and 2 are matched exactly, and any other id goes to UpdateScheduleActivity. A
        // target of the wrong class throws ClassCastException.
        when (_id) {
            0 -> ActivityGeoFenceReport.runAction(target as ActivityGeoFenceReport)
            1 -> B2BWifiBalanceDevicesFragment.runAction(target as B2BWifiBalanceDevicesFragment)
            2 -> MqttDeviceDetailsActivity.runAction(target as MqttDeviceDetailsActivity)
            else -> UpdateScheduleActivity.runAction(target as UpdateScheduleActivity)
        }
    }
}
