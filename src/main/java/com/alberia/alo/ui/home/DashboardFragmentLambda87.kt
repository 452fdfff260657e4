/*
 * Sends clicks to one of twelve handlers picked by classId, after casting target to the type that
 * id needs. Every case is a single call that takes the clicked view.
 */
package com.alberia.alo.ui.home

import android.view.View

import com.alberia.alo.ui.b2b_features.attendance.leave_management.activity.LeaveHistoryActivity
import com.alberia.alo.ui.dashboard.mqtt.smoke_detector.SmokeDetectorDashBoardActivity
import com.alberia.alo.ui.geofence.GeoFenceListFragment
import com.alberia.alo.ui.map_and_location.MapMarkerInfoAloLocatorBottomSheetDialog
import com.alberia.alo.ui.map_and_location.TrackerLocationDateTimeDialogV2
import com.alberia.alo.ui.notification.AlertFilterDialogFragment
import com.alberia.alo.ui.vts.reports.ReportAverageSpeedActivity
import com.alberia.alo.ui.vts.reports.ReportOverSpeedingAlertsActivity
import com.alberia.alo.ui.vts.reports.fuel_usage.ActivityVTSReportFuelUsage

class DashboardFragmentLambda87(
    val target: Any,
    val classId: Int
) : View.OnClickListener {
    /**
     * Ids outside 0 to 10, negatives included, fall through to resetBtnClickListener on
     * ActivityVTSReportFuelUsage. A target whose type does not match its id throws
     * ClassCastException at click time, not when the listener is built.
     */
    override fun onClick(view: View?) {
        when (classId) {
            0 -> (target as DashboardFragment).warehouseClickListener(view)
            1 -> (target as LeaveHistoryActivity).leaveFilterClickListener(view)
            2 -> (target as com.alberia.alo.ui.b2b_features.home.fragment.HomeAccountFragment).logoutClickListener(view)
            3 -> (target as SmokeDetectorDashBoardActivity).closeClickListener(view)
            4 -> (target as GeoFenceListFragment).editViewClickListener(view)
            5 -> (target as HomeDevicesFragment).deleteVehicleClickListener(view)
            6 -> (target as MapMarkerInfoAloLocatorBottomSheetDialog).menuClickListener(view)
            // Case 7 calls setUpContent rather than a method named as a listener, but it still
            // receives the clicked view.
            7 -> (target as TrackerLocationDateTimeDialogV2).setUpContent(view)
            8 -> (target as AlertFilterDialogFragment).clearAllSelectedFilters(view)
            9 -> (target as ReportAverageSpeedActivity).setupFilterButtonClickListener(view)
            10 -> (target as ReportOverSpeedingAlertsActivity).setupFilterButtonListeners(view)
            else -> (target as ActivityVTSReportFuelUsage).resetBtnClickListener(view)
        }
    }
}
