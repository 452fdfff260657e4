/*
 * An RxJava Action that calls the static request-finished handler of one of five activities,
 * passing the stored activity cast to that screen's type.
 */
package com.alberia.alo.ui.alo_circle.tasks

import androidx.appcompat.app.AppCompatActivity

import com.alberia.alo.ui.alo_detector.asset_management.AssetDetailsActivity
import com.alberia.alo.ui.alo_detector.reports.ReportDistanceCoveredActivity
import com.alberia.alo.ui.map_and_location.ActivityVTSOverspeedingSettings
import com.alberia.alo.ui.vts.expense_log.ExpenseLogDetailsActivity

import io.reactivex.functions.Action

// Shared by several screens; classId selects whose handler runs.
class AddTaskActivityLambda11(private val activity: AppCompatActivity, private val classId: Int) : Action {
    override fun run() {
        // Ids 0–3 name fixed screens, and anything else goes to ExpenseLogDetailsActivity. The
        // constructor only requires an AppCompatActivity, so a wrong subclass fails with
        // ClassCastException when run() is called.
        when (classId) {
            0 -> AddTaskActivity.onRequestFinally(activity as AddTaskActivity)
            1 -> AssetDetailsActivity.onRequestFinally(activity as AssetDetailsActivity)
            2 -> ReportDistanceCoveredActivity.onRequestFinally(activity as ReportDistanceCoveredActivity)
            3 -> ActivityVTSOverspeedingSettings.onRequestFinally(activity as ActivityVTSOverspeedingSettings)
            else -> ExpenseLogDetailsActivity.onRequestFinally(activity as ExpenseLogDetailsActivity)
        }
    }
}
