/*
 * Routes clicks to one of seven handlers chosen by classId, casting target to the matching type
 * and passing the clicked view on.
 */
package com.alberia.alo.ui.home

import android.view.View

import com.alberia.alo.ui.b2b_features.attendance.leave_management.activity.LeaveHistoryActivity
import com.alberia.alo.ui.dashboard.mqtt.smoke_detector.SmokeDetectorDashBoardActivity
import com.alberia.alo.ui.notification.AlertFilterDialogFragment
import com.alberia.alo.ui.vts.reports.fuel_usage.ActivityVTSReportFuelUsage

class DashboardFragmentLambda86(
    val target: Any,
    val classId: Int
) : View.OnClickListener {
    /**
     * Any id other than 0 to 5 reaches ActivityVTSReportFuelUsage.filterButtonListener. A
     * mismatched target throws ClassCastException only when clicked.
     */
    override fun onClick(view: View?) {
        when (classId) {
            0 -> (target as DashboardFragment).retryMqttConnectClickListener(view)
            1 -> (target as LeaveHistoryActivity).applyLeaveClickListener(view)
            2 -> (target as com.alberia.alo.ui.b2b_features.home.fragment.HomeAccountFragment).helpClickListener(view)
            3 -> (target as SmokeDetectorDashBoardActivity).fenceClickListener(view)
            // The view is passed as it arrives, and the View? signature allows null, so each
            // handler here must accept a nullable view.
            4 -> (target as HomeDevicesFragment).addNewVehicleClickListener(view)
            5 -> (target as AlertFilterDialogFragment).setUpButtonClickListeners(view)
            else -> (target as ActivityVTSReportFuelUsage).filterButtonListener(view)
        }
    }
}
