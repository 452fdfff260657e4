/*
 * An RxJava Consumer that hands each emitted value, null included, unchanged to the success
 * handler of one of four screens, along with the stored target.
 */
package com.alberia.alo.ui.alo_circle.tasks

import com.alberia.alo.ui.billing_management.b2b.SubscriptionHistoryFragment
import com.alberia.alo.ui.vts.fuel_log.FuelLogDetailsActivity
import com.alberia.alo.ui.vts.reports.speed_analysis.FragmentSpeedAnalysisTabular

import io.reactivex.functions.Consumer

// Shared by several screens; classId selects whose handler runs.
class AddTaskActivityLambda1(private val target: Any, private val classId: Int) : Consumer<Any?> {
    override fun accept(value: Any?) {
        // Ids map to the same screens as in AddTaskActivityLambda0. Ids 0–2 pick fixed screens and
        // any other id goes to FragmentSpeedAnalysisTabular. A mismatched target throws only at
        // accept time.
        when (classId) {
            0 -> AddTaskActivity.onTaskRequestSuccess(target as AddTaskActivity, value)
            1 -> SubscriptionHistoryFragment.onRequestSuccess(target as SubscriptionHistoryFragment, value)
            2 -> FuelLogDetailsActivity.onRequestSuccess(target as FuelLogDetailsActivity, value)
            else -> FragmentSpeedAnalysisTabular.onRequestSuccess(target as FragmentSpeedAnalysisTabular, value)
        }
    }
}
