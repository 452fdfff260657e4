/*
 * Acts as an RxJava Consumer that hands each emitted value, still untyped, to the onResponse
 * handler of the screen picked by classId, along with the stored target. Any cast of the value is
 * left to that handler.
 */
package com.alberia.alo.ui.profile

import com.alberia.alo.ui.bximco_features.home.DashboardFragmentB2BBeximco
import com.alberia.alo.ui.vts.reports.ReportStopsActivity

import io.reactivex.functions.Consumer

// Shared response consumer; classId selects the target screen.
class ProfileUpdateActivityLambda2(@JvmField val target: Any?, @JvmField val classId: Int) : Consumer<Any?> {

    override fun accept(value: Any?) {
        // A classId other than 0 or 1 routes to ReportStopsActivity, so the target must then be a
        // ReportStopsActivity.
        when (classId) {
            0 -> {
                ProfileUpdateActivity.onResponse(target as ProfileUpdateActivity, value)
                return
            }
            1 -> {
                DashboardFragmentB2BBeximco.onResponse(target as DashboardFragmentB2BBeximco, value)
                return
            }
            else -> {
                ReportStopsActivity.onResponse(target as ReportStopsActivity, value)
                return
            }
        }
    }
}
