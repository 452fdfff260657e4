/*
 * Handles view clicks for eight owners, choosing by classId which static click handler receives
 * the stored target and the clicked view.
 */
package com.alberia.alo.ui.home

import android.content.Intent
import android.view.View
import com.alberia.alo.enums.DeviceCategory
import com.alberia.alo.ui.attendance_features.home.HomeAccountFragmentAttendance
import com.alberia.alo.ui.b2b_features.home.fragment.HomeFragment
import com.alberia.alo.ui.dashboard.alo_detelector.ActivityAloDetectorDashBoard
import com.alberia.alo.ui.map_and_location.TrackerLocationDateTimeDialogV2
import com.alberia.alo.ui.notification.AlertFilterDialogFragment
import com.alberia.alo.ui.vts.reports.ReportDashboardActivity
import com.alberia.alo.ui.vts.reports.alert_summary.ActivityVTSReportAlertSummary

// Shared click listener; classId selects which owner's lambda handles the click.
class HomeDevicesFragmentLambda12 (val target: Any?, val classId: Int) : View.OnClickListener {
    /**
     * Any classId other than 0 to 6, such as 7 or 20, ends at ActivityVTSReportAlertSummary.
     */
    override fun onClick(v: View) = when (classId) {
      0 -> HomeDevicesFragment.handlePrimaryClick(target as HomeDevicesFragment, v)
      1 -> HomeAccountFragmentAttendance.handlePrimaryClick(target as HomeAccountFragmentAttendance, v)
      2 -> HomeFragment.handlePrimaryClick(target as HomeFragment, v)
      // The adapter row holder case opens ActivityAloDetectorDashBoard from the row root view's
      // context. It tags the intent with the detector category under the device_category key, and
      // the clicked view is not used.
      3 -> {
          val holder = target as DashboardDeviceListAdapter.CircleViewHolder
          val intent = Intent(holder.itemRowBinding.rootView.context, ActivityAloDetectorDashBoard::class.java)
          intent.putExtra("device_category", DeviceCategory.ALO_DETECTOR_TAG.category)
          holder.itemRowBinding.rootView.context.startActivity(intent)
      }
      4 -> TrackerLocationDateTimeDialogV2.handlePrimaryClick(target as TrackerLocationDateTimeDialogV2, v)
      // This owner's handler is named handleClick rather than handlePrimaryClick.
      5 -> AlertFilterDialogFragment.handleClick(target as AlertFilterDialogFragment, v)
      6 -> ReportDashboardActivity.handlePrimaryClick(target as ReportDashboardActivity, v)
      else -> ActivityVTSReportAlertSummary.handlePrimaryClick(target as ActivityVTSReportAlertSummary, v)
    }
}
