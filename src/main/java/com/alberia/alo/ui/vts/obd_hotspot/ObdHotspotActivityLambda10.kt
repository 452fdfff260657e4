/*
 * Implements an RxJava Consumer that hands each value, together with the stored function, to
 * invokeErrorCallback on one of four classes chosen by classId.
 */
package com.alberia.alo.ui.vts.obd_hotspot

import com.alberia.alo.ui.b2b_features.home.fragment.HomeFragment
import com.alberia.alo.ui.notification.AlertNotifyingMethodFragment
import com.alberia.alo.ui.vts.reports.fuel_usage.FragmentFuelUsageTabular

import io.reactivex.functions.Consumer

/**
 * No object is cast here. Only the function and the value are passed on, so classId alone decides
 * which class receives them.
 */
class ObdHotspotActivityLambda10(val classId: Int, val function: Function1<Any?, Any?>) : Consumer<Any?> {
    override fun accept(value: Any?) {
        when (classId) {
            0 -> {
                ObdHotspotActivity.invokeErrorCallback(function, value)
                return
            }
            1 -> {
                HomeFragment.invokeErrorCallback(function, value)
                return
            }
            2 -> {
                AlertNotifyingMethodFragment.invokeErrorCallback(function, value)
                return
            }
            else -> {
                FragmentFuelUsageTabular.invokeErrorCallback(function, value)
                return
            }
        }
    }
}
