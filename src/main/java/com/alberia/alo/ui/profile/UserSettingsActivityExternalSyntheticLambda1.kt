/*
 * Wraps a Function1 as an RxJava Consumer. accept picks a route by the case number and passes the
 * stored function and the received value to that screen's static helper, which decides how to call
 * it. Any other number bypasses the helpers and calls the function directly. This lets a plain
 * Function1 be used wherever RxJava takes a Consumer.
 */
package com.alberia.alo.ui.profile

import com.alberia.alo.ui.b2b_features.home.fragment.WFMHomeFragment
import com.alberia.alo.ui.billing_management.b2b.B2BWifiBalanceDevicesFragment
import com.alberia.alo.ui.bximco_features.home.DashboardFragmentB2BBeximco
import com.alberia.alo.ui.vts.expense_log.AddExpenseLogActivity
import com.alberia.alo.ui.vts.reports.ReportVibrationAlertsActivity
import com.alberia.alo.ui.vts.reports.geofence.ActivityVTSReportGeoFence
import com.alberia.alo.ui.vts.reports.over_speeding.VMOverSpeedingReport
import io.reactivex.functions.Consumer
import kotlin.jvm.functions.Function1

class UserSettingsActivityExternalSyntheticLambda1(i: Int, function1: Function1<Any?, Any?>) : Consumer<Any?> {
    /**
     * Selects the helper in accept. Values 0 to 6 map to specific screens, and anything else calls
     * the function directly.
     */
    @JvmField
    val classId: Int = i

    /**
     * Forwarded on every accept and held for the life of this Consumer, so whatever it references
     * stays reachable as long as the Consumer does.
     */
    @JvmField
    val function: Function1<Any?, Any?> = function1

    /**
     * accept returns nothing, so any value the function produces is dropped. Exceptions from a
     * helper or the function propagate to the RxJava caller.
     */
    override fun accept(obj: Any?) {
        when (classId) {
            0 -> {
                UserSettingsActivity.invokeSubscribeHandler(function, obj)
                return
            }
            1 -> {
                WFMHomeFragment.invokeSubscribeHandler(function, obj)
                return
            }
            2 -> {
                B2BWifiBalanceDevicesFragment.invokeHandler(function, obj)
                return
            }
            3 -> {
                DashboardFragmentB2BBeximco.invokeHandler(function, obj)
                return
            }
            4 -> {
                AddExpenseLogActivity.invokeSubscribeHandler(function, obj)
                return
            }
            5 -> {
                ReportVibrationAlertsActivity.invokeSubscribeHandler(function, obj)
                return
            }
            6 -> {
                ActivityVTSReportGeoFence.invokeHandler(function, obj)
                return
            }
            else -> {
                val tag = VMOverSpeedingReport.TAG
                // Default route: the value, possibly null, goes straight to the function without
                // any cast.
                function.invoke(obj)
                return
            }
        }
    }
}
