/*
 * Routes a click to one of six branches picked by classId. Four branches forward it to a screen's
 * static handler, while ids 3 and 4 start a dashboard themselves from an adapter view holder. Any
 * id outside 0 to 4 takes the else branch and needs a TrackerCurrentLocationDetailsActivity
 * target.
 */
package com.alberia.alo.ui.home

import android.content.Intent
import android.view.View
import com.alberia.alo.enums.DeviceCategory
import com.alberia.alo.ui.b2b_features.attendance.leave_management.activity.ApplyLeaveActivity
import com.alberia.alo.ui.dashboard.alo_detelector.ActivityAloDetectorDashBoard
import com.alberia.alo.ui.dashboard.mqtt.gas_sniffer.GasSnifferDashBoardActivity
import com.alberia.alo.ui.dashboard.vts.ActivityVTSDashBoard
import com.alberia.alo.ui.map_and_location.TrackerCurrentLocationDetailsActivity

class DashboardFragmentLambda69(val target: Any, val classId: Int) :
    View.OnClickListener {
    override fun onClick(view: View) {
        when (classId) {
            0 -> DashboardFragment.onLambda69Click(target as DashboardFragment, view)
            1 -> ApplyLeaveActivity.onLambda69Click(target as ApplyLeaveActivity, view)
            2 -> GasSnifferDashBoardActivity.onLambda69Click(target as GasSnifferDashBoardActivity, view)
            // Here target is an AssetTrackerViewHolder, not a screen. The clicked view is unused,
            // and the Context for the explicit Intent comes from the row binding's root view.
            3 -> {
                // Opens the Alo detector dashboard from the asset tracker row
                (target as DashboardDeviceListAdapter.AssetTrackerViewHolder).apply {
                    itemRowBinding.rootView.context.startActivity(
                        Intent(
                            itemRowBinding.rootView.context,
                            ActivityAloDetectorDashBoard::class.java
                        ).putExtra("device_category", DeviceCategory.ALO_DETECTOR_TAG.category)
                    )
                }
            }
            // This follows the same pattern as case 3 with a different holder, destination and
            // category. A VehicleTrackerViewHolder target opens ActivityVTSDashBoard with the
            // ALO_VEHICLE_TRACKER category under the same device_category key.
            4 -> {
                // Opens the vehicle tracking dashboard from the vehicle tracker row
                (target as DashboardDeviceListAdapter.VehicleTrackerViewHolder).apply {
                    itemRowBinding.rootView.context.startActivity(
                        Intent(
                            itemRowBinding.rootView.context,
                            ActivityVTSDashBoard::class.java
                        ).putExtra("device_category", DeviceCategory.ALO_VEHICLE_TRACKER.category)
                    )
                }
            }
            else -> TrackerCurrentLocationDetailsActivity.onLambda69Click(
                target as TrackerCurrentLocationDetailsActivity,
                view
            )
        }
    }
}
