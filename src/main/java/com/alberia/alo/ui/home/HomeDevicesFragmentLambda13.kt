/*
 * Handles view clicks for nine owners, passing the stored target and the clicked view to the
 * static handler chosen by classId. Most owners here have a secondary handler, while
 * ACDeviceCalibrationActivity and ScheduleDetailsActivity use handleClick. The classId numbers
 * differ from those of the primary-click listener, so HomeAccountFragmentAttendance is 1 there but
 * 2 here.
 */
package com.alberia.alo.ui.home

import android.content.Intent
import android.view.View
import com.alberia.alo.enums.DeviceCategory
import com.alberia.alo.ui.alo_circle.ACDeviceCalibrationActivity
import com.alberia.alo.ui.attendance_features.home.HomeAccountFragmentAttendance
import com.alberia.alo.ui.b2b_features.home.fragment.HomeFragment
import com.alberia.alo.ui.dashboard.alo_detelector.ActivityAloDetectorDashBoard
import com.alberia.alo.ui.map_and_location.TrackerLocationDateTimeDialogV2
import com.alberia.alo.ui.mqtt_devices.moko_switch.switch_schedule.ScheduleDetailsActivity
import com.alberia.alo.ui.vts.reports.ReportDashboardActivity
import com.alberia.alo.ui.vts.reports.alert_summary.ActivityVTSReportAlertSummary

// Shared click listener; classId selects which owner's lambda handles the click.
class HomeDevicesFragmentLambda13 (val target: Any?, val classId: Int) : View.OnClickListener {
    /**
     * classId 8, and any value outside 0 to 7, goes to ActivityVTSReportAlertSummary.
     */
    override fun onClick(v: View) = when (classId) {
      0 -> HomeDevicesFragment.handleSecondaryClick(target as HomeDevicesFragment, v)
      1 -> ACDeviceCalibrationActivity.handleClick(target as ACDeviceCalibrationActivity, v)
      2 -> HomeAccountFragmentAttendance.handleSecondaryClick(target as HomeAccountFragmentAttendance, v)
      3 -> HomeFragment.handleSecondaryClick(target as HomeFragment, v)
      // This branch repeats the primary listener's row-holder action. It starts
      // ActivityAloDetectorDashBoard from the row root view's context with the detector category
      // under device_category, ignoring the clicked view.
      4 -> {
          val holder = target as DashboardDeviceListAdapter.CircleViewHolder
          val intent = Intent(holder.itemRowBinding.rootView.context, ActivityAloDetectorDashBoard::class.java)
          intent.putExtra("device_category", DeviceCategory.ALO_DETECTOR_TAG.category)
          holder.itemRowBinding.rootView.context.startActivity(intent)
      }
      5 -> TrackerLocationDateTimeDialogV2.handleSecondaryClick(target as TrackerLocationDateTimeDialogV2, v)
      6 -> ScheduleDetailsActivity.handleClick(target as ScheduleDetailsActivity, v)
      7 -> ReportDashboardActivity.handleSecondaryClick(target as ReportDashboardActivity, v)
      else -> ActivityVTSReportAlertSummary.handleSecondaryClick(target as ActivityVTSReportAlertSummary, v)
    }
}
