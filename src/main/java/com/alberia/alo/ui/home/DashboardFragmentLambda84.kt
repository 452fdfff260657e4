/*
 * Sends clicks to one of eight handlers chosen by classId, casting target to the type that id
 * expects and passing the clicked view along. No case acts on the view itself.
 */
package com.alberia.alo.ui.home

import android.view.View

import com.alberia.alo.ui.alo_circle.places.CreatePlacesTypeSelectionDialog
import com.alberia.alo.ui.attendance_features.home.DashboardFragmentB2BAttendance
import com.alberia.alo.ui.b2b_features.attendance.leave_management.activity.LeaveHistoryActivity
import com.alberia.alo.ui.dashboard.mqtt.smoke_detector.SmokeDetectorDashBoardActivity
import com.alberia.alo.ui.notification.AlertDeviceSettingsValueUpdaterDialogFragment
import com.alberia.alo.ui.profile.ProfileDetailsActivity

/**
 * Both properties are public vals set at construction, so one instance always dispatches to the
 * same handler.
 */
class DashboardFragmentLambda84(
    val target: Any,
    val classId: Int
) : View.OnClickListener {
    /**
     * Ids other than 0 to 6 go to ProfileDetailsActivity.setupPinChangeBtnListener. A mismatched
     * target throws ClassCastException only when the click happens.
     */
    override fun onClick(view: View?) {
        when (classId) {
            0 -> (target as DashboardFragment).clearFenceClickListener(view)
            1 -> (target as CreatePlacesTypeSelectionDialog).setupClickListeners(view)
            2 -> (target as DashboardFragmentB2BAttendance).leaveHistoryClickListener(view)
            3 -> (target as LeaveHistoryActivity).setUpLeaveListener(view)
            4 -> (target as com.alberia.alo.ui.b2b_features.home.fragment.HomeAccountFragment).profileClickListener(view)
            5 -> (target as SmokeDetectorDashBoardActivity).settingSaveClickListener(view)
            6 -> (target as AlertDeviceSettingsValueUpdaterDialogFragment).setOnSaveClickListener(view)
            else -> (target as ProfileDetailsActivity).setupPinChangeBtnListener(view)
        }
    }
}
