/*
 * Sends a click to the onClick78 handler chosen by classId, casting the saved target to the type
 * that handler takes. Ids 0 through 8 have their own branches, and every other id runs the
 * expense-log update handler. Branch 5 starts the current-location tracker screen itself, and
 * branch 7 hands a date range picker, not an activity, to the gas sniffer log handler.
 */
package com.alberia.alo.ui.home

import android.content.Intent
import android.view.View
import com.google.android.material.datepicker.MaterialDatePicker
import com.alberia.alo.enums.DeviceCategory
import com.alberia.alo.ui.bximco_features.home.AloCommonLocationServiceDashBoardActivity
import com.alberia.alo.ui.bximco_features.home.HomeDevicesFragmentBeximco
import com.alberia.alo.ui.dashboard.DashboardTodaysAlertActivity
import com.alberia.alo.ui.dashboard.vts.VehicleListActivity
import com.alberia.alo.ui.map_and_location.TrackerCurrentLocationActivity
import com.alberia.alo.ui.mqtt_devices.gas_sniffer.GasSnifferLogActivity
import com.alberia.alo.ui.product_info.AvailableProductInfoActivity
import com.alberia.alo.ui.vts.expense_log.ExpenseLogUpdateActivity

// Shared click listener; classId selects which handler runs for the given target.
class DashboardFragmentLambda78(
	val target: Any,
	val classId: Int
) : View.OnClickListener {
	override fun onClick(view: View) {
		when (classId) {
			0 -> DashboardFragment.onClick78(target as DashboardFragment, view)
			1 -> AloCommonLocationServiceDashBoardActivity.onClick78(
				target as AloCommonLocationServiceDashBoardActivity,
				view
			)

			2 -> HomeDevicesFragmentBeximco.onClick78(target as HomeDevicesFragmentBeximco, view)
			3 -> DashboardTodaysAlertActivity.onClick78(target as DashboardTodaysAlertActivity, view)
			4 -> VehicleListActivity.onClick78(target as VehicleListActivity, view)
			5 -> {
				// The intent's context comes from the holder's row root view, so the clicked view
				// goes unused, and the extra carries the detector category under device_category.
				val circleViewHolder = target as DashboardDeviceListAdapter.CircleViewHolder
				val intent = Intent(
					circleViewHolder.itemRowBinding.rootView.context,
					TrackerCurrentLocationActivity::class.java
				)
				intent.putExtra(
					"device_category",
					DeviceCategory.ALO_DETECTOR_TAG.category
				)
				circleViewHolder.itemRowBinding.rootView.context.startActivity(intent)
			}

			6 -> DashboardFragmenB2B.onClick78(target as DashboardFragmenB2B, view)
			// Only MaterialDatePicker is checked at runtime. The Pair<Long, Long> argument is
			// erased, so a picker of another selection type passes the cast.
			7 -> GasSnifferLogActivity.onClick78(
				target as MaterialDatePicker<Pair<Long, Long>>,
				view
			)

			8 -> AvailableProductInfoActivity.onClick78(
				target as AvailableProductInfoActivity,
				view
			)

			else -> ExpenseLogUpdateActivity.onClick78(target as ExpenseLogUpdateActivity, view)
		}
	}

}
