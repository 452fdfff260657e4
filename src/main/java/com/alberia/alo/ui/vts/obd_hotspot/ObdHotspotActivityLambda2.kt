/*
 * Implements an RxJava Consumer that forwards each value, with the stored function, to one of six
 * static callback helpers chosen by classId. No screen instance is held or cast.
 */
package com.alberia.alo.ui.vts.obd_hotspot

import com.alberia.alo.ui.b2b_features.home.fragment.HomeFragment
import com.alberia.alo.ui.billing_management.b2c.CurrentDeviceListFragment
import com.alberia.alo.ui.bximco_features.visit.AddVisitActivity
import com.alberia.alo.ui.mqtt_devices.moko_switch.switch_schedule.ScheduleDetailsActivity
import com.alberia.alo.ui.notification.AlertFilterDialogFragment

import io.reactivex.functions.Consumer

/**
 * The function is fixed at construction and passed unchanged with every value that accept
 * receives.
 */
class ObdHotspotActivityLambda2(val classId: Int, val function: Function1<Any?, Any?>) : Consumer<Any?> {
    override fun accept(value: Any?) {
        when (classId) {
            0 -> {
                ObdHotspotActivity.invokeResponseCallback(function, value)
                return
            }
            1 -> {
                HomeFragment.invokeResponseCallback(function, value)
                return
            }
            2 -> {
                CurrentDeviceListFragment.invokeCallback(function, value)
                return
            }
            3 -> {
                AddVisitActivity.invokeResponseCallback(function, value)
                return
            }
            4 -> {
                ScheduleDetailsActivity.invokeResponseCallback(function, value)
                return
            }
            else -> {
                // classId 5, and any value outside 0 to 4, routes to AlertFilterDialogFragment.
                AlertFilterDialogFragment.invokeCallback(function, value)
                return
            }
        }
    }
}
