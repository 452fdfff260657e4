/*
 * Routes a click to one of several screen handlers chosen by an integer code fixed at
 * construction, casting the stored receiver to that handler's screen type and passing the clicked
 * view along. The mapping from code to screen is its own: code 6 goes to ScheduleDetailsActivity
 * here, while in DashboardFragmentLambda88 it goes to AlertFilterDialogFragment.
 */
package com.alberia.alo.ui.home

import android.view.View
import com.alberia.alo.ui.b2b_features.home.fragment.HomeAccountFragment
import com.alberia.alo.ui.dashboard.mqtt.smoke_detector.SmokeDetectorDashBoardActivity
import com.alberia.alo.ui.geofence.GeoFenceListFragment
import com.alberia.alo.ui.map_and_location.TrackerLocationDateTimeDialogV2
import com.alberia.alo.ui.mqtt_devices.moko_switch.switch_schedule.ScheduleDetailsActivity
import com.alberia.alo.ui.notification.AlertFilterDialogFragment
import com.alberia.alo.ui.vts.reports.ReportDashboardActivity

/**
 * The receiver must match the type its classId expects; the mismatch surfaces only as a
 * ClassCastException when the view is clicked.
 */
class DashboardFragmentLambda89(val receiver: Any?
, val classId: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
            // Codes 0 to 7 are matched explicitly; every other value runs the report option
            // handler and casts the receiver to ReportDashboardActivity.
            when (classId) {
            0 -> DashboardFragment.onObserverActionClick(receiver as DashboardFragment, view)
            1 -> HomeAccountFragment.onShowMoreCancelClick(receiver as HomeAccountFragment, view)
            2 -> SmokeDetectorDashBoardActivity.onDeviceListCloseClick(receiver as SmokeDetectorDashBoardActivity, view)
            3 -> GeoFenceListFragment.onDeleteFavouriteClick(receiver as GeoFenceListFragment, view)
            4 -> HomeDevicesFragment.onFavouriteOptionDismissClick(receiver as HomeDevicesFragment, view)
            5 -> TrackerLocationDateTimeDialogV2.onToDateClick(receiver as TrackerLocationDateTimeDialogV2, view)
            6 -> ScheduleDetailsActivity.onDeleteConfirmClick(receiver as ScheduleDetailsActivity, view)
            7 -> AlertFilterDialogFragment.onFilterCancelClick(receiver as AlertFilterDialogFragment, view)
            else -> ReportDashboardActivity.onReportOptionClick(receiver as ReportDashboardActivity, view)
        }
    }
}
