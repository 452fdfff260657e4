/*
 * Routes a click to one of several screen handlers, choosing the handler by an integer code fixed
 * at construction and passing the clicked view along with the stored receiver. The caller must
 * pair each code with a receiver of the matching type, because the receiver is only cast when the
 * click arrives.
 */
package com.alberia.alo.ui.home

import android.view.View
import com.google.android.material.datepicker.MaterialDatePicker
import com.alberia.alo.ui.b2b_features.home.fragment.HomeAccountFragment
import com.alberia.alo.ui.dashboard.mqtt.smoke_detector.SmokeDetectorDashBoardActivity
import com.alberia.alo.ui.geofence.GeoFenceListFragment
import com.alberia.alo.ui.map_and_location.TrackerLocationDateTimeDialogV2
import com.alberia.alo.ui.notification.AlertFilterDialogFragment
import com.alberia.alo.ui.vts.reports.ReportDashboardActivity
import com.alberia.alo.ui.vts.reports.fuel_usage.ActivityVTSReportFuelUsage

/**
 * The receiver is kept untyped, so a receiver that does not match classId fails with a
 * ClassCastException on click rather than at construction.
 */
class DashboardFragmentLambda88(val receiver: Any?
, val classId: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
            // Codes 0 to 7 pick a named handler; any other value, negatives included, falls to the
            // fuel usage handler, which needs a MaterialDatePicker receiver.
            when (classId) {
            0 -> DashboardFragment.onObserverViewClick(receiver as DashboardFragment, view)
            1 -> HomeAccountFragment.onShowMoreOptionClick(receiver as HomeAccountFragment, view)
            2 -> SmokeDetectorDashBoardActivity.onDeviceListItemClick(receiver as SmokeDetectorDashBoardActivity, view)
            3 -> GeoFenceListFragment.onFavouriteOptionClick(receiver as GeoFenceListFragment, view)
            4 -> HomeDevicesFragment.onFavouriteOptionClick(receiver as HomeDevicesFragment, view)
            5 -> TrackerLocationDateTimeDialogV2.onFromDateClick(receiver as TrackerLocationDateTimeDialogV2, view)
            6 -> AlertFilterDialogFragment.onFilterApplyClick(receiver as AlertFilterDialogFragment, view)
            7 -> ReportDashboardActivity.onReportCardClick(receiver as ReportDashboardActivity, view)
            else -> ActivityVTSReportFuelUsage.onDatePickerClick(receiver as MaterialDatePicker<*>, view)
        }
    }
}
