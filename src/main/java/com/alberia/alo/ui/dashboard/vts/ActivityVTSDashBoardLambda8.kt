/*
 * Consumes results using the same classId table as ActivityVTSDashBoardLambda7: 0 goes to the
 * dashboard alert handler, 1 to the add-expense screen, and every other value to the door alerts
 * report.
 */
package com.alberia.alo.ui.dashboard.vts

import androidx.appcompat.app.AppCompatActivity

import com.alberia.alo.ui.vts.expense_log.AddExpenseLogActivity
import com.alberia.alo.ui.vts.reports.ReportDoorAlertsActivity

import io.reactivex.functions.Consumer

class ActivityVTSDashBoardLambda8(val activity: AppCompatActivity, val classId: Int) : Consumer<Any?> {

    override fun accept(value: Any?) {
        when (classId) {
            0 -> (activity as ActivityVTSDashBoard).onAlertResponse(value)
            1 -> (activity as AddExpenseLogActivity).onRequestResult(value)
            else -> (activity as ReportDoorAlertsActivity).onRequestResult(value)
        }
    }
}
