/*
 * An RxJava Consumer that passes each emitted value, possibly null, to the success handler of one
 * of six activities together with the stored activity.
 */
package com.alberia.alo.ui.alo_circle.tasks

import androidx.appcompat.app.AppCompatActivity

import com.alberia.alo.ui.alo_detector.asset_management.AssetDetailsActivity
import com.alberia.alo.ui.alo_detector.reports.ReportDistanceCoveredActivity
import com.alberia.alo.ui.bximco_features.home.HomeActivityBximco
import com.alberia.alo.ui.map_and_location.ActivityVTSOverspeedingSettings
import com.alberia.alo.ui.vts.expense_log.ExpenseLogDetailsActivity

import io.reactivex.functions.Consumer

// Shared by several screens; classId selects whose handler runs.
class AddTaskActivityLambda12(private val activity: AppCompatActivity, private val classId: Int) : Consumer<Any?> {
    override fun accept(value: Any?) {
        // The ordering differs from AddTaskActivityLambda11: id 3 here means HomeActivityBximco
        // and 4 means ActivityVTSOverspeedingSettings. An id that is valid for one class therefore
        // cannot be reused as-is with the other. Unknown ids reach ExpenseLogDetailsActivity.
        when (classId) {
            0 -> AddTaskActivity.onRequestSuccess(activity as AddTaskActivity, value)
            1 -> AssetDetailsActivity.onRequestSuccess(activity as AssetDetailsActivity, value)
            2 -> ReportDistanceCoveredActivity.onRequestSuccess(activity as ReportDistanceCoveredActivity, value)
            3 -> HomeActivityBximco.onRequestSuccess(activity as HomeActivityBximco, value)
            4 -> ActivityVTSOverspeedingSettings.onRequestSuccess(activity as ActivityVTSOverspeedingSettings, value)
            else -> ExpenseLogDetailsActivity.onRequestSuccess(activity as ExpenseLogDetailsActivity, value)
        }
    }
}
