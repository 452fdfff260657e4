/*
 * Runs as an RxJava completion Action and passes control to the request-finished handler of the
 * screen chosen by classId.
 */
package com.alberia.alo.ui.vts.reports

import androidx.appcompat.app.AppCompatActivity
import com.alberia.alo.ui.vts.expense_log.ExpenseLogListActivity
import io.reactivex.functions.Action

// Shared by several screens; classId selects which one is called.
class ReportActiveTimeActivityLambda1(val activity: AppCompatActivity, val classId: Int) : Action {
    override fun run() {
        when (classId) {
            // classId 0 needs a ReportActiveTimeActivity. Every other value, negatives included,
            // goes to ExpenseLogListActivity, and a mismatched activity type throws
            // ClassCastException at the cast.
            0 -> ReportActiveTimeActivity.onReportRequestFinished(activity as ReportActiveTimeActivity)
            else -> ExpenseLogListActivity.onExpenseLogRequestFinished(activity as ExpenseLogListActivity)
        }
    }
}
