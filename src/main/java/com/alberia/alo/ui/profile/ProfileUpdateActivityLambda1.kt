/*
 * Runs as an RxJava completion Action and passes the stored target to the static onRequestFinished
 * handler of the screen that classId names. The target must already be an instance of that
 * screen's type.
 */
package com.alberia.alo.ui.profile

import com.alberia.alo.ui.bximco_features.home.DashboardFragmentB2BBeximco
import com.alberia.alo.ui.vts.reports.ReportStopsActivity

import io.reactivex.functions.Action

// Shared completion action; classId selects the target screen.
class ProfileUpdateActivityLambda1(@JvmField val target: Any?, @JvmField val classId: Int) : Action {

    override fun run() {
        // Ids 0 and 1 are matched directly, and any other value falls to ReportStopsActivity. A
        // target of the wrong type fails at the cast.
        when (classId) {
            0 -> {
                ProfileUpdateActivity.onRequestFinished(target as ProfileUpdateActivity)
                return
            }
            1 -> {
                DashboardFragmentB2BBeximco.onRequestFinished(target as DashboardFragmentB2BBeximco)
                return
            }
            else -> {
                ReportStopsActivity.onRequestFinished(target as ReportStopsActivity)
                return
            }
        }
    }
}
