/*
 * Dispatches clicks to one of ten actions chosen by handlerId, casting target to the type that id
 * expects. Ids 0 to 2 and 5 to 8 hand the view to a screen's static handler. Ids 3 and 4 open a
 * device dashboard from a list row holder. Each of those two paths sets "device_category" to its
 * own device type before launch, so one dashboard screen can tell detector rows from vehicle rows.
 * The cast in each branch is where a mismatched id and target would fail, at click time.
 */
package com.alberia.alo.ui.home

import android.content.Intent
import android.view.View
import com.alberia.alo.enums.DeviceCategory
import com.alberia.alo.ui.alo_detector.asset_management.AssetDetailsActivity
import com.alberia.alo.ui.dashboard.alo_detelector.ActivityAloDetectorDashBoard
import com.alberia.alo.ui.dashboard.vts.ActivityVTSDashBoard
import com.alberia.alo.ui.geofence.CreatePolyGonGeoFenceActivity
import com.alberia.alo.ui.map_and_location.TrackerCurrentLocationActivity_bk
import com.alberia.alo.ui.mqtt_devices.moko_socket.socket_schedule.ScheduleDetailsActivity
import com.alberia.alo.ui.mqtt_devices.moko_switch.switch_schedule.AddScheduleActivity
import com.alberia.alo.ui.vts.driver.DriverDetailsActivity
import com.alberia.alo.ui.vts.expense_log.ExpenseLogListActivity

/**
 * Shared click listener; [handlerId] selects which screen's handler runs for [target].
 */
class DashboardFragmentExternalSyntheticLambda55(
    @JvmField val target: Any,
    @JvmField val handlerId: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        val i = handlerId
        val obj = target
        when (i) {
            0 -> DashboardFragment.onFourthClick(obj as DashboardFragment, view)
            1 -> AssetDetailsActivity.onFourthClick(obj as AssetDetailsActivity, view)
            2 -> CreatePolyGonGeoFenceActivity.onThirdClick(obj as CreatePolyGonGeoFenceActivity, view)
            3 -> {
                val assetTrackerViewHolder = obj as DashboardDeviceListAdapter.AssetTrackerViewHolder
                // The detector path opens ActivityAloDetectorDashBoard tagged with the
                // ALO_DETECTOR_TAG category.
                val intent = Intent(assetTrackerViewHolder.itemRowBinding.rootView.context, ActivityAloDetectorDashBoard::class.java)
                intent.putExtra("device_category", DeviceCategory.ALO_DETECTOR_TAG.getCategory())
                assetTrackerViewHolder.itemRowBinding.rootView.context.startActivity(intent)
            }
            4 -> {
                val vehicleTrackerViewHolder = obj as DashboardDeviceListAdapter.VehicleTrackerViewHolder
                // The vehicle path opens ActivityVTSDashBoard tagged with the ALO_VEHICLE_TRACKER
                // category, built from the row's context just like the detector path.
                val intent2 = Intent(vehicleTrackerViewHolder.itemRowBinding.rootView.context, ActivityVTSDashBoard::class.java)
                intent2.putExtra("device_category", DeviceCategory.ALO_VEHICLE_TRACKER.getCategory())
                vehicleTrackerViewHolder.itemRowBinding.rootView.context.startActivity(intent2)
            }
            5 -> TrackerCurrentLocationActivity_bk.onThirdClick(obj as TrackerCurrentLocationActivity_bk, view)
            6 -> ScheduleDetailsActivity.onSecondClick(obj as ScheduleDetailsActivity, view)
            7 -> AddScheduleActivity.onSecondClick(obj as AddScheduleActivity, view)
            // Ids other than 0 to 8, for example 9, reach the else branch, which expects target to
            // be an ExpenseLogListActivity.
            8 -> DriverDetailsActivity.onViewClick(obj as DriverDetailsActivity, view)
            else -> ExpenseLogListActivity.onThirdClick(obj as ExpenseLogListActivity, view)
        }
    }
}
