/*
 * Routes a click to the onClick80 handler picked by classId, casting the held target to the type
 * each handler expects. Ids 0 through 8 each have a branch, and all other ids run the expense-log
 * update handler. Branch 5 differs from the rest by starting the location history screen for a
 * dashboard device row itself.
 */
package com.alberia.alo.ui.home

import android.content.Intent
import android.view.View
import com.alberia.alo.enums.DeviceCategory
import com.alberia.alo.ui.attendance_features.home.DashboardFragmentB2BAttendance
import com.alberia.alo.ui.bximco_features.home.AloCommonLocationServiceDashBoardActivity
import com.alberia.alo.ui.bximco_features.home.HomeDevicesFragmentBeximco
import com.alberia.alo.ui.dashboard.vts.VehicleListActivity
import com.alberia.alo.ui.map_and_location.TrackerLocationHistoryActivity
import com.alberia.alo.ui.mqtt_devices.moko_socket.socket_schedule.ScheduleListActivity
import com.alberia.alo.ui.product_info.AvailableProductInfoActivity
import com.alberia.alo.ui.vts.expense_log.ExpenseLogUpdateActivity

// Shared click listener; classId selects which handler runs for the given target.
class DashboardFragmentLambda80(
	val target: Any,
	val classId: Int
) : View.OnClickListener {
	override fun onClick(view: View) {
		// A classId paired with a target of another type raises ClassCastException at click time,
		// not when the listener is created.
		when (classId) {
			0 -> DashboardFragment.onClick80(target as DashboardFragment, view)
			1 -> DashboardFragmentB2BAttendance.onClick80(
				target as DashboardFragmentB2BAttendance,
				view
			)

			2 -> AloCommonLocationServiceDashBoardActivity.onClick80(
				target as AloCommonLocationServiceDashBoardActivity,
				view
			)

			3 -> HomeDevicesFragmentBeximco.onClick80(target as HomeDevicesFragmentBeximco, view)
			4 -> VehicleListActivity.onClick80(target as VehicleListActivity, view)
			5 -> {
				// The context for the intent and the launch comes from the holder's row root view,
				// and the detector category travels under the device_category key.
				val circleViewHolder = target as DashboardDeviceListAdapter.CircleViewHolder
				val intent = Intent(
					circleViewHolder.itemRowBinding.rootView.context,
					TrackerLocationHistoryActivity::class.java
				)
				intent.putExtra(
					"device_category",
					DeviceCategory.ALO_DETECTOR_TAG.category
				)
				circleViewHolder.itemRowBinding.rootView.context.startActivity(intent)
			}

			6 -> DashboardFragmenB2B.onClick80(target as DashboardFragmenB2B, view)
			7 -> ScheduleListActivity.onClick80(target as ScheduleListActivity, view)
			8 -> AvailableProductInfoActivity.onClick80(
				target as AvailableProductInfoActivity,
				view
			)

			else -> ExpenseLogUpdateActivity.onClick80(target as ExpenseLogUpdateActivity, view)
		}
	}

}
