/*
 * Implements an RxJava Consumer that, for each value, hands the stored function to one of five
 * routes chosen by classId. Four routes go through a static helper on a screen class, while
 * classId 2 calls the function directly.
 */
package com.alberia.alo.ui.vts.obd_hotspot

import com.alberia.alo.ui.b2b_features.home.fragment.HomeFragment
import com.alberia.alo.ui.map_and_location.vm.TrackerCurrentLocationViewModel
import com.alberia.alo.ui.vts.reports.ReportOverSpeedingAlertsActivity
import com.alberia.alo.ui.vts.reports.fuel_usage.FragmentFuelUsageTabular

import io.reactivex.functions.Consumer

class ObdHotspotActivityLambda7(val classId: Int, val function: Function1<Any?, Any?>) : Consumer<Any?> {
    override fun accept(value: Any?) {
        when (classId) {
            0 -> {
                ObdHotspotActivity.invokeUpdateCallback(function, value)
                return
            }
            1 -> {
                HomeFragment.invokeUpdateCallback(function, value)
                return
            }
            2 -> {
                TrackerCurrentLocationViewModel.TAG
                // Here the value reaches the function without any helper, and the function's
                // return value is discarded.
                function.invoke(value)
                return
            }
            3 -> {
                ReportOverSpeedingAlertsActivity.invokeResponseCallback(function, value)
                return
            }
            else -> {
                // Covers classId 4 and any unmatched value.
                FragmentFuelUsageTabular.invokeSubscribeCallback(function, value)
                return
            }
        }
    }
}
