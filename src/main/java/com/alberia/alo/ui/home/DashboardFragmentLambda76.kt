/*
 * Routes a view click to one of several screens' static onClick76 handlers, picking the handler by
 * the integer classId fixed when the listener was built and passing along the stored target. Each
 * branch casts target to the type its handler expects, so whoever constructs the listener decides
 * the pairing of classId and target. One branch opens the detector dashboard directly instead of
 * delegating.
 */
package com.alberia.alo.ui.home

import android.content.Intent
import android.view.View
import com.alberia.alo.enums.DeviceCategory
import com.alberia.alo.ui.alo_circle.places.AssignedPlacesListFragment
import com.alberia.alo.ui.bximco_features.home.AloCommonLocationServiceDashBoardActivity
import com.alberia.alo.ui.bximco_features.home.HomeDevicesFragmentBeximco
import com.alberia.alo.ui.dashboard.DashboardTodaysAlertActivity
import com.alberia.alo.ui.dashboard.alo_detelector.ActivityAloDetectorDashBoard
import com.alberia.alo.ui.dashboard.vts.VehicleListActivity
import com.alberia.alo.ui.product_info.AvailableProductInfoActivity
import com.alberia.alo.ui.vts.health_scan.TrackerHealthScanActivity

// Shared click listener; classId selects which handler runs for the given target.
class DashboardFragmentLambda76(
	val target: Any,
	val classId: Int
) : View.OnClickListener {
	override fun onClick(view: View) {
		// Ids 0 to 8 map to fixed branches, and any other id, negative or larger, falls to the
		// health-scan handler. A target that doesn't match its branch's type throws
		// ClassCastException at click time.
		when (classId) {
			0 -> DashboardFragment.onClick76(target as DashboardFragment, view)
			1 -> AssignedPlacesListFragment.onClick76(
				target as AssignedPlacesListFragment,
				view
			)

			2 -> AloCommonLocationServiceDashBoardActivity.onClick76(
				target as AloCommonLocationServiceDashBoardActivity,
				view
			)

			3 -> HomeDevicesFragmentBeximco.onClick76(target as HomeDevicesFragmentBeximco, view)
			4 -> DashboardTodaysAlertActivity.onClick76(target as DashboardTodaysAlertActivity, view)
			5 -> VehicleListActivity.onClick76(target as VehicleListActivity, view)
			6 -> {
				val circleViewHolder = target as DashboardDeviceListAdapter.CircleViewHolder
				// The context comes from the row binding's root view, so the clicked view is not
				// used in this branch.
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

			7 -> DashboardFragmenB2B.onClick76(target as DashboardFragmenB2B, view)
			8 -> AvailableProductInfoActivity.onClick76(
				target as AvailableProductInfoActivity,
				view
			)

			else -> TrackerHealthScanActivity.onClick76(target as TrackerHealthScanActivity, view)
		}
	}
}
