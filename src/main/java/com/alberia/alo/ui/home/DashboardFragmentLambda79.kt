/*
 * Forwards a click to the onClick79 handler of the screen chosen by classId, with the stored
 * target cast to that screen's type. Branches exist for ids 0 through 9, and any other id goes to
 * the product info handler. Branch 6 opens the geofence list directly from a dashboard device row
 * instead of delegating.
 */
package com.alberia.alo.ui.home

import android.content.Intent
import android.view.View
import com.alberia.alo.enums.DeviceCategory
import com.alberia.alo.ui.attendance_features.home.DashboardFragmentB2BAttendance
import com.alberia.alo.ui.bximco_features.home.AloCommonLocationServiceDashBoardActivity
import com.alberia.alo.ui.bximco_features.home.HomeDevicesFragmentBeximco
import com.alberia.alo.ui.dashboard.DashboardTodaysAlertActivity
import com.alberia.alo.ui.dashboard.vts.VehicleListActivity
import com.alberia.alo.ui.geofence.GeoFenceListActivity
import com.alberia.alo.ui.map_and_location.TripsListActivity
import com.alberia.alo.ui.mqtt_devices.moko_socket.socket_schedule.ScheduleListActivity
import com.alberia.alo.ui.product_info.AvailableProductInfoActivity

// Shared click listener; classId selects which handler runs for the given target.
class DashboardFragmentLambda79(
	val target: Any,
	val classId: Int
) : View.OnClickListener {
	override fun onClick(view: View) {
		// The pairing is not checked at construction. A target of the wrong type for its classId
		// fails with ClassCastException only when the view is clicked.
		when (classId) {
			0 -> DashboardFragment.onClick79(target as DashboardFragment, view)
			1 -> DashboardFragmentB2BAttendance.onClick79(
				target as DashboardFragmentB2BAttendance,
				view
			)

			2 -> AloCommonLocationServiceDashBoardActivity.onClick79(
				target as AloCommonLocationServiceDashBoardActivity,
				view
			)

			3 -> HomeDevicesFragmentBeximco.onClick79(target as HomeDevicesFragmentBeximco, view)
			4 -> DashboardTodaysAlertActivity.onClick79(target as DashboardTodaysAlertActivity, view)
			5 -> VehicleListActivity.onClick79(target as VehicleListActivity, view)
			6 -> {
				// The holder's row binding supplies the context for both the intent and
				// startActivity, and the detector category is attached under the device_category
				// key.
				val circleViewHolder = target as DashboardDeviceListAdapter.CircleViewHolder
				val intent = Intent(
					circleViewHolder.itemRowBinding.rootView.context,
					GeoFenceListActivity::class.java
				)
				intent.putExtra(
					"device_category",
					DeviceCategory.ALO_DETECTOR_TAG.category
				)
				circleViewHolder.itemRowBinding.rootView.context.startActivity(intent)

			}
			7 -> DashboardFragmenB2B.onClick79(target as DashboardFragmenB2B, view)
			8 -> TripsListActivity.onClick79(target as TripsListActivity, view)
			9 -> ScheduleListActivity.onClick79(target as ScheduleListActivity, view)
			else -> AvailableProductInfoActivity.onClick79(
				target as AvailableProductInfoActivity,
				view
			)
		}
	}

}
