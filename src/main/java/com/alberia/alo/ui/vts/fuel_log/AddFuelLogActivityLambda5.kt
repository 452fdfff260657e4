/*
 * Acts as an RxJava Consumer that hands each value, unchanged, to the result handler of the screen
 * chosen by classId, casting the stored activity to that screen's class. Ids 0 to 3 map to
 * AddFuelLogActivity, ACMembersCalibrationStatusActivity, HomeActivityAttendance and
 * ActivityVTSDashBoard in that order, and any other id maps to ReportDisplacementAlertsActivity. A
 * classId that does not match the activity fails with ClassCastException on the first value.
 */
package com.alberia.alo.ui.vts.fuel_log

import androidx.appcompat.app.AppCompatActivity
import com.alberia.alo.ui.alo_circle.ACMembersCalibrationStatusActivity
import com.alberia.alo.ui.attendance_features.home.HomeActivityAttendance
import com.alberia.alo.ui.dashboard.vts.ActivityVTSDashBoard
import com.alberia.alo.ui.vts.reports.ReportDisplacementAlertsActivity
import io.reactivex.functions.Consumer

// Consumer shared by several screens; classId selects which handler runs.
class AddFuelLogActivityLambda5(val activity: AppCompatActivity, val classId: Int) : Consumer<Any?> {
    override fun accept(value: Any?) {
        when (classId) {
            0 -> AddFuelLogActivity.onAddFuelLogResult(activity as AddFuelLogActivity, value)
            1 -> ACMembersCalibrationStatusActivity.onCalibrationStatusResult(
                activity as ACMembersCalibrationStatusActivity,
                value
            )
            2 -> HomeActivityAttendance.onAttendanceResult(activity as HomeActivityAttendance, value)
            3 -> ActivityVTSDashBoard.onDashboardResult(activity as ActivityVTSDashBoard, value)
            else -> ReportDisplacementAlertsActivity.onDisplacementAlertsResult(
                activity as ReportDisplacementAlertsActivity,
                value
            )
        }
    }
}
