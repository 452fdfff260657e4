/*
 * One RxJava Action object can stand in for the request-finished handler of any of four screens.
 * It forwards run() to that screen's static method together with the stored target.
 */
package com.alberia.alo.ui.alo_circle.tasks

import com.alberia.alo.ui.billing_management.b2b.SubscriptionHistoryFragment
import com.alberia.alo.ui.vts.fuel_log.FuelLogDetailsActivity
import com.alberia.alo.ui.vts.reports.speed_analysis.FragmentSpeedAnalysisTabular

import io.reactivex.functions.Action

// Shared by several screens; classId selects whose handler runs.
class AddTaskActivityLambda0(private val target: Any, private val classId: Int) : Action {
    override fun run() {
        // Ids 0, 1 and 2 pick fixed screens, and every other value goes to
        // FragmentSpeedAnalysisTabular. A target of the wrong type fails only when run() fires,
        // with a ClassCastException.
        when (classId) {
            0 -> AddTaskActivity.onTaskRequestFinally(target as AddTaskActivity)
            1 -> SubscriptionHistoryFragment.onRequestFinally(target as SubscriptionHistoryFragment)
            2 -> FuelLogDetailsActivity.onRequestFinally(target as FuelLogDetailsActivity)
            else -> FragmentSpeedAnalysisTabular.onRequestFinally(target as FragmentSpeedAnalysisTabular)
        }
    }
}
