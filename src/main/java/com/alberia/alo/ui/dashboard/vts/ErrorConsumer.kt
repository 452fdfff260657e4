/*
 * Wraps an EmitterErrorCallback as an RxJava Consumer. With classId 0 each item goes straight to
 * the callback. Other ids hand the callback and the item to a screen's static invokeConsumer. This
 * classId is separate from the callback's own classId, which picks the branch inside the callback.
 */
package com.alberia.alo.ui.dashboard.vts

import com.alberia.alo.ui.alo_detector.asset_management.AssetListActivity
import com.alberia.alo.ui.b2b_features.home.fragment.AttendanceHomeFragment
import com.alberia.alo.ui.vts.health_scan.TrackerHealthScanActivity
import io.reactivex.functions.Consumer

class ErrorConsumer(private val classId: Int, private val function: EmitterErrorCallback) :
    Consumer<Any> {
    override fun accept(p1: Any) {
        when (classId) {
            0 -> {
                function.invoke(p1)

            }
            1 -> {

                AssetListActivity.invokeConsumer(function, p1)
            }
            2 -> {
                AttendanceHomeFragment.invokeConsumer(function, p1)

            }
            else -> {
                // Any classId other than 0, 1 or 2 routes through TrackerHealthScanActivity.
                TrackerHealthScanActivity.invokeConsumer(function, p1)

            }
        }
    }
}
