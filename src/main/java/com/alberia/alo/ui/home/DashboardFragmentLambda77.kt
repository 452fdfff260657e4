/*
 * Dispatches a click to the onClick77 handler of whichever screen the constructor's classId names,
 * casting the stored target to that screen's type before the call. The listener holds no state
 * beyond those two values, so one instance always runs the same branch. Ids 0 through 11 each have
 * their own branch, and any other value reaches the harsh-driving report handler, whose target is
 * a date range picker rather than an activity.
 */
package com.alberia.alo.ui.home

import android.content.Intent
import android.view.View
import com.google.android.material.datepicker.MaterialDatePicker
import com.alberia.alo.enums.DeviceCategory
import com.alberia.alo.ui.bximco_features.home.AloCommonLocationServiceDashBoardActivity
import com.alberia.alo.ui.bximco_features.home.HomeDevicesFragmentBeximco
import com.alberia.alo.ui.dashboard.DashboardTodaysAlertActivity
import com.alberia.alo.ui.dashboard.alo_detelector.ActivityAloDetectorDashBoard
import com.alberia.alo.ui.map_and_location.TrackerDrivingScoreActivity
import com.alberia.alo.ui.mqtt_devices.gas_sniffer.GasSnifferLogActivity
import com.alberia.alo.ui.mqtt_devices.moko_socket.socket_schedule.ScheduleListActivity
import com.alberia.alo.ui.product_info.AvailableProductInfoActivity
import com.alberia.alo.ui.vts.expense_log.ExpenseLogUpdateActivity
import com.alberia.alo.ui.vts.health_scan.TrackerHealthScanActivity
import com.alberia.alo.ui.vts.reports.ReportHarshDrivingActivity

// Shared click listener; classId selects which handler runs for the given target.
class DashboardFragmentLambda77(
	val target: Any,
	val classId: Int
) : View.OnClickListener {
	override fun onClick(view: View) {
		// A classId and target that disagree surface only when the view is clicked, as a
		// ClassCastException from the branch's cast. In the fallback's picker cast the generic
		// arguments are erased, so only the picker type itself is checked.
		when (classId) {
			0 -> DashboardFragment.onClick77(target as DashboardFragment, view)
			1 -> AloCommonLocationServiceDashBoardActivity.onClick77(
				target as AloCommonLocationServiceDashBoardActivity,
				view
			)

			2 -> HomeDevicesFragmentBeximco.onClick77(target as HomeDevicesFragmentBeximco, view)
			3 -> DashboardTodaysAlertActivity.onClick77(target as DashboardTodaysAlertActivity, view)
			4 -> {
				val circleViewHolder = target as DashboardDeviceListAdapter.CircleViewHolder
				// Builds the detector dashboard intent from the row's root view context and tags
				// it with the detector category under the device_category key.
				val intent = Intent(
					circleViewHolder.itemRowBinding.rootView.context,
					ActivityAloDetectorDashBoard::class.java
				)
				intent.putExtra(
					"device_category",
					DeviceCategory.ALO_DETECTOR_TAG.category
				)
				circleViewHolder.itemRowBinding.rootView.context.startActivity(intent)
			}
			5 -> DashboardFragmenB2B.onClick77(target as DashboardFragmenB2B, view)
			6 -> TrackerDrivingScoreActivity.onClick77(target as TrackerDrivingScoreActivity, view)
			7 -> GasSnifferLogActivity.onClick77(target as GasSnifferLogActivity, view)
			8 -> ScheduleListActivity.onClick77(target as ScheduleListActivity, view)
			9 -> AvailableProductInfoActivity.onClick77(
				target as AvailableProductInfoActivity,
				view
			)

			10 -> ExpenseLogUpdateActivity.onClick77(target as ExpenseLogUpdateActivity, view)
			11 -> TrackerHealthScanActivity.onClick77(target as TrackerHealthScanActivity, view)
			else -> ReportHarshDrivingActivity.onClick77(
				target as MaterialDatePicker<Pair<Long, Long>>,
				view
			)
		}
	}

}
