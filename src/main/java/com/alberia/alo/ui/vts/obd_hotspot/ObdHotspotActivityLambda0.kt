/*
 * Runs a no-argument RxJava Action that calls onRequestFinished on one of three screens chosen by
 * classId, passing the stored target. If target is not an instance of the chosen class, the cast
 * throws.
 */
package com.alberia.alo.ui.vts.obd_hotspot

import com.alberia.alo.ui.billing_management.b2c.CurrentDeviceListFragment
import com.alberia.alo.ui.bximco_features.visit.AddVisitActivity

import io.reactivex.functions.Action

class ObdHotspotActivityLambda0(val target: Any?, val classId: Int) : Action {
    override fun run() {
        when (classId) {
            0 -> {
                ObdHotspotActivity.onRequestFinished(target as ObdHotspotActivity)
                return
            }
            1 -> {
                CurrentDeviceListFragment.onRequestFinished(target as CurrentDeviceListFragment)
                return
            }
            else -> {
                // Every classId other than 0 or 1, such as 2 or -5, ends up here.
                AddVisitActivity.onRequestFinished(target as AddVisitActivity)
                return
            }
        }
    }
}
