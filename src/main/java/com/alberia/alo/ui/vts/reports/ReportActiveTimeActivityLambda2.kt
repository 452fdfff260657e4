/*
 * Acts as an RxJava Consumer that hands each emitted value to a response handler on one of three
 * screens, chosen by classId. The value is passed untyped, so the handler does any casting.
 */
package com.alberia.alo.ui.vts.reports

import androidx.appcompat.app.AppCompatActivity
import com.alberia.alo.ui.map_and_location.AloDetectorCurrentLocationDetailsActivity
import com.alberia.alo.ui.vts.expense_log.ExpenseLogListActivity
import io.reactivex.functions.Consumer

// Shared by several screens; classId selects which one is called.
class ReportActiveTimeActivityLambda2(val activity: AppCompatActivity, val classId: Int) : Consumer<Any?> {
    override fun accept(o: Any?) {
        // classId 0 goes to ReportActiveTimeActivity and 1 to
        // AloDetectorCurrentLocationDetailsActivity. Any other value, for example 5, falls through
        // to the expense-log handler.
        when (classId) {
            // Each branch casts activity to its screen type, so a wrong pairing throws
            // ClassCastException before the handler runs.
            0 -> ReportActiveTimeActivity.handleReportResponse(activity as ReportActiveTimeActivity, o)
            1 -> AloDetectorCurrentLocationDetailsActivity.handleLocationResponse(activity as AloDetectorCurrentLocationDetailsActivity, o)
            else -> ExpenseLogListActivity.handleExpenseLogResponse(activity as ExpenseLogListActivity, o)
        }
    }
}
