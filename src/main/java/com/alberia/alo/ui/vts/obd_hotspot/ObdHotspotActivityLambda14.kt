/*
 * Implements an RxJava Consumer that passes each value with the stored target to
 * ObdHotspotActivity's status handler when classId is 0, and to HomeFragment's handleResponse for
 * every other classId.
 */
package com.alberia.alo.ui.vts.obd_hotspot

import com.alberia.alo.ui.b2b_features.home.fragment.HomeFragment

import io.reactivex.functions.Consumer

class ObdHotspotActivityLambda14(val target: Any?, val classId: Int) : Consumer<Any?> {
    override fun accept(value: Any?) {
        when (classId) {
            0 -> {
                ObdHotspotActivity.handleStatusResponse(target as ObdHotspotActivity, value)
                return
            }
            else -> {
                HomeFragment.handleResponse(target as HomeFragment, value)
                return
            }
        }
    }
}
