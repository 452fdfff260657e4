package com.alberia.alo.ui.home

import com.alberia.alo.ui.mqtt_devices.moko_switch.switch_management.MqttDeviceDetailsActivity
import io.reactivex.functions.Consumer

/** Shared consumer that forwards each value to the handler selected by [classId]. */
class DashboardFragmentLambda17(val target: Any, val classId: Int) : Consumer<Any?> {

    /**
     * Only id 0 goes to DashboardFragment; every other id casts target to
     * MqttDeviceDetailsActivity.
     */
    override fun accept(p1: Any?) {
        when (classId) {
            0 -> DashboardFragment.onNext(target as DashboardFragment, p1)
            else -> MqttDeviceDetailsActivity.onNext(target as MqttDeviceDetailsActivity, p1)
        }
    }
}
