/*
 * Acts as an RxJava completion Action that calls the finish handler of the screen chosen by
 * classId, with the stored activity cast to that screen's class. Ids 0 to 2 pick fixed screens and
 * any other value picks ReportDisplacementAlertsActivity, so a mismatched activity throws
 * ClassCastException in run.
 */
package com.alberia.alo.ui.vts.fuel_log

import androidx.appcompat.app.AppCompatActivity
import com.alberia.alo.ui.alo_circle.ACMembersCalibrationStatusActivity
import com.alberia.alo.ui.dashboard.vts.ActivityVTSDashBoard
import com.alberia.alo.ui.vts.reports.ReportDisplacementAlertsActivity
import io.reactivex.functions.Action

// Action shared by several screens; classId selects which handler runs.
class AddFuelLogActivityLambda4(val activity: AppCompatActivity, val classId: Int) : Action {
    override fun run() {
        when (classId) {
            0 -> AddFuelLogActivity.onAddFuelLogComplete(activity as AddFuelLogActivity)
            1 -> ACMembersCalibrationStatusActivity.onCalibrationStatusComplete(
                activity as ACMembersCalibrationStatusActivity
            )
            2 -> ActivityVTSDashBoard.onDashboardComplete(activity as ActivityVTSDashBoard)
            else -> ReportDisplacementAlertsActivity.onDisplacementAlertsComplete(
                activity as ReportDisplacementAlertsActivity
            )
        }
    }
}
