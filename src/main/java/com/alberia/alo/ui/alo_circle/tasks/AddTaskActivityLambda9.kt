/*
 * A Function1 that forwards a subscribe or error event to the static handler of one of seven
 * activities and returns that handler's result.
 */
package com.alberia.alo.ui.alo_circle.tasks

import androidx.appcompat.app.AppCompatActivity

import com.alberia.alo.ui.alo_detector.asset_management.AssetDetailsActivity
import com.alberia.alo.ui.alo_detector.reports.ReportDistanceCoveredActivity
import com.alberia.alo.ui.b2b_features.home.activity.HomeActivity
import com.alberia.alo.ui.map_and_location.ActivityVTSOverspeedingSettings
import com.alberia.alo.ui.vts.driver.AddUpdateDriverActivity
import com.alberia.alo.ui.vts.expense_log.ExpenseLogDetailsActivity

import io.reactivex.disposables.Disposable

// Shared by several screens; classId selects whose handler runs.
class AddTaskActivityLambda9(private val activity: AppCompatActivity, private val classId: Int): Function1<Any,Any?> {
    override fun invoke(value: Any): Any? {
        // Ids 3 (HomeActivity) and 5 (AddUpdateDriverActivity) are error handlers and need a
        // Throwable. All others, including unlisted ids routed to ExpenseLogDetailsActivity, are
        // subscribe hooks and need a Disposable. A wrong value or activity type throws
        // ClassCastException at invoke time.
        when(classId) {
            0 -> return AddTaskActivity.onRequestSubscribe(activity as AddTaskActivity, value as Disposable)
            1 -> return AssetDetailsActivity.onRequestSubscribe(activity as AssetDetailsActivity, value as Disposable)
            2 -> return ReportDistanceCoveredActivity.onRequestSubscribe(activity as ReportDistanceCoveredActivity, value as Disposable)
            3 -> return HomeActivity.onRequestError(activity as HomeActivity, value as Throwable)
            4 -> return ActivityVTSOverspeedingSettings.onRequestSubscribe(activity as ActivityVTSOverspeedingSettings, value as Disposable)
            5 -> return AddUpdateDriverActivity.onRequestError(activity as AddUpdateDriverActivity, value as Throwable)
            else -> return ExpenseLogDetailsActivity.onRequestSubscribe(activity as ExpenseLogDetailsActivity, value as Disposable)
        }
    }

}
