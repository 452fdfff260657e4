/*
 * Acts as a completion action chosen by classId: 0 ends the dashboard alert request, 1 ends the
 * add-expense screen's request, and any other value ends the door alerts report request.
 */
package com.alberia.alo.ui.dashboard.vts

import androidx.appcompat.app.AppCompatActivity

import com.alberia.alo.ui.vts.expense_log.AddExpenseLogActivity
import com.alberia.alo.ui.vts.reports.ReportDoorAlertsActivity

import io.reactivex.functions.Action

class ActivityVTSDashBoardLambda7(val activity: AppCompatActivity, val classId: Int) : Action {

    override fun run() {
        when (classId) {
            0 -> (activity as ActivityVTSDashBoard).onAlertRequestFinished()
            1 -> (activity as AddExpenseLogActivity).onRequestFinished()
            else -> (activity as ReportDoorAlertsActivity).onRequestFinished()
        }
    }
}
