/*
 * Sends one (Any?) -> Any? call to a screen's static handler picked by classId, casting captured
 * to that screen and value to the handler's argument type, and returns the handler's result. Ids
 * 0, 1, 2, 4 and the default get a Throwable and act as error handlers, 3 and 6 get the Disposable
 * of a new subscription, and 5 gets a loaded list. Any id above 6 or below 0 reaches
 * ReportDisplacementAlertsActivity.
 */
package com.alberia.alo.ui.vts.fuel_log

import com.alberia.alo.ui.alo_circle.ACMembersCalibrationStatusActivity
import com.alberia.alo.ui.attendance_features.home.HomeActivityAttendance
import com.alberia.alo.ui.b2b_features.attendance.out_of_office_management.fragment.OutOfOfficeApprovalFragment
import com.alberia.alo.ui.dashboard.vts.ActivityVTSDashBoard
import com.alberia.alo.ui.geofence.GeofenceAlertSettingsFragment
import com.alberia.alo.ui.map_and_location.TrackerLocationHistoryFragment
import com.alberia.alo.ui.vts.reports.ReportDisplacementAlertsActivity
import io.reactivex.disposables.Disposable

// Callback shared by several screens; classId selects which handler runs.
class AddFuelLogActivityLambda6(val captured: Any?, val classId: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        return when (classId) {
            0 -> AddFuelLogActivity.onAddFuelLogFailure(captured as AddFuelLogActivity, value as Throwable)
            1 -> ACMembersCalibrationStatusActivity.onCalibrationStatusError(
                captured as ACMembersCalibrationStatusActivity,
                value as Throwable
            )
            2 -> HomeActivityAttendance.onAttendanceError(captured as HomeActivityAttendance, value as Throwable)
            3 -> OutOfOfficeApprovalFragment.onApprovalListSubscribe(
                captured as OutOfOfficeApprovalFragment,
                value as Disposable
            )
            4 -> ActivityVTSDashBoard.onDashboardError(captured as ActivityVTSDashBoard, value as Throwable)
            // Only this branch carries data; the cast checks that value is a List but not its
            // element type, so element types are not checked at this point.
            5 -> GeofenceAlertSettingsFragment.onGeofenceAlertsLoaded(
                captured as GeofenceAlertSettingsFragment,
                value as List<*>
            )
            6 -> TrackerLocationHistoryFragment.onLocationHistorySubscribe(
                captured as TrackerLocationHistoryFragment,
                value as Disposable
            )
            else -> ReportDisplacementAlertsActivity.onDisplacementAlertsError(
                captured as ReportDisplacementAlertsActivity,
                value as Throwable
            )
        }
    }
}
