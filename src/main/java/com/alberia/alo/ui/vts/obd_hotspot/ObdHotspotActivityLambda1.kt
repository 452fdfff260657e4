/*
 * Implements an RxJava Consumer that forwards each emitted value, untyped, to handleResponse on
 * one of three screens chosen by classId. The stored target is passed as the first argument.
 */
package com.alberia.alo.ui.vts.obd_hotspot

import com.alberia.alo.ui.billing_management.b2c.CurrentDeviceListFragment
import com.alberia.alo.ui.bximco_features.visit.AddVisitActivity

import io.reactivex.functions.Consumer

class ObdHotspotActivityLambda1(val target: Any?, val classId: Int) : Consumer<Any?> {
    override fun accept(value: Any?) {
        when (classId) {
            0 -> {
                ObdHotspotActivity.handleResponse(target as ObdHotspotActivity, value)
                return
            }
            1 -> {
                CurrentDeviceListFragment.handleResponse(target as CurrentDeviceListFragment, value)
                return
            }
            else -> {
                // Every classId except 0 and 1 ends here, so target must then be an
                // AddVisitActivity.
                AddVisitActivity.handleResponse(target as AddVisitActivity, value)
                return
            }
        }
    }
}
