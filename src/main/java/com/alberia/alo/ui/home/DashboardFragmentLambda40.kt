/*
 * Dispatches a view click by classId to one of nine actions. Most of these are static handlers
 * that receive the stored target and the clicked view. One branch does its own work instead: it
 * takes a smoke detector row holder and starts the gas sniffer status list activity for the smoke
 * detector category. The id and target never change, so each listener always runs the same action.
 */
package com.alberia.alo.ui.home

import android.content.Intent
import android.view.View

import com.alberia.alo.enums.DeviceCategory
import com.alberia.alo.ui.add_device.smart_switch.WifiPasswordDialogFragmentSwitch
import com.alberia.alo.ui.geofence.UpdateRadiusGeoFenceActivity
import com.alberia.alo.ui.mqtt_devices.gas_sniffer.GasSnifferCurrentDeviceStatusListActivity
import com.alberia.alo.ui.mqtt_devices.moko_socket.socket_schedule.AddScheduleActivity
import com.alberia.alo.ui.vts.paper.PaperUpdateActivity
import com.alberia.alo.ui.vts.reports.VehicleHighlightsActivity
import com.alberia.alo.ui.vts.vehicle.VehicleDetailsActivity

class DashboardFragmentLambda40(val target: Any, val classId: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        // Ids 0 through 7 are listed, and every other id goes to the VehicleDetailsActivity
        // branch.
        when (classId) {
            0 -> DashboardFragment.handleClick2(target as DashboardFragment, view)
            1 -> WifiPasswordDialogFragmentSwitch.handleClick2(target as WifiPasswordDialogFragmentSwitch, view)
            2 -> UpdateRadiusGeoFenceActivity.handleClick1(target as UpdateRadiusGeoFenceActivity, view)
            3 -> {
                // Opens the smoke detector status list
                val holder = target as DashboardDeviceListAdapter.SmokeDetectorViewHolder
                // The context comes from the row binding's root view, and the clicked view
                // argument is not used here. The category value is passed under the
                // "device_category" extra key.
                holder.itemRowBinding.rootView.context
                    .startActivity(Intent(holder.itemRowBinding.rootView.context,
                        GasSnifferCurrentDeviceStatusListActivity::class.java)
                        .putExtra("device_category", DeviceCategory.ALO_SMOKE_DETECTOR.category))
            }
            4 -> GasSnifferCurrentDeviceStatusListActivity.handleClick2(target as GasSnifferCurrentDeviceStatusListActivity, view)
            5 -> AddScheduleActivity.handleClick2(target as AddScheduleActivity, view)
            6 -> PaperUpdateActivity.handleClick1(target as PaperUpdateActivity, view)
            7 -> VehicleHighlightsActivity.handleClick2(target as VehicleHighlightsActivity, view)
            else -> VehicleDetailsActivity.handleClick2(target as VehicleDetailsActivity, view)
        }
    }
}
