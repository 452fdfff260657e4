/*
 * Picks one of eight click handlers by the id stored with the listener and casts target to match.
 * Ids 2 and 3 open a detector list or a trip list straight from a device-list row's context. The
 * rest forward target and the clicked view to a static onLambda59Click on another class. Any id
 * outside 0 to 6 goes to the spinner adapter's handler.
 */
package com.alberia.alo.ui.home

import android.content.Intent
import android.view.View
import com.google.android.material.datepicker.MaterialDatePicker
import com.alberia.alo.enums.DeviceCategory
import com.alberia.alo.ui.alo_detector.device_list.AloDetectorListActivity
import com.alberia.alo.ui.dashboard.mqtt.gas_sniffer.GasSnifferDashBoardActivity
import com.alberia.alo.ui.map_and_location.TripsListActivity
import com.alberia.alo.ui.mqtt_devices.moko_switch.switch_schedule.AddScheduleActivity
import com.alberia.alo.ui.vts.driver.DriverDetailsActivity
import com.alberia.alo.ui.vts.expense_log.ExpenseLogListActivity
import com.alberia.alo.ui.vts.fuel_log.OutlineShapedSpinnerAdapter

class DashboardFragmentLambda59(val target: Any?, val id: Int) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        when (id) {
            0 -> DashboardFragment.onLambda59Click(target as DashboardFragment, view)
            1 -> GasSnifferDashBoardActivity.onLambda59Click(target as GasSnifferDashBoardActivity, view)
            2 -> {
                val h = target as DashboardDeviceListAdapter.AssetTrackerViewHolder
                // Unlike the vehicle row in id 3, no extras are added here, so the detector list
                // starts without a device_category.
                h.itemRowBinding.rootView.context.startActivity(Intent(h.itemRowBinding.rootView.context, AloDetectorListActivity::class.java))
            }
            3 -> {
                val h = target as DashboardDeviceListAdapter.VehicleTrackerViewHolder
                h.itemRowBinding.rootView.context.apply {
                    val intent = Intent(this, TripsListActivity::class.java).apply {
                        putExtra("device_category", DeviceCategory.ALO_VEHICLE_TRACKER.category)
                    }
                    startActivity(intent)
                }
            }
            4 -> AddScheduleActivity.onLambda59Click(target as AddScheduleActivity, view)
            5 -> DriverDetailsActivity.onLambda59Click(target as DriverDetailsActivity, view)
            // This handler belongs to the expense log screen but receives a MaterialDatePicker as
            // target, so whoever builds the listener with id 6 must supply the picker.
            6 -> ExpenseLogListActivity.onLambda59Click(target as MaterialDatePicker<*>, view)
            else -> OutlineShapedSpinnerAdapter.onLambda59Click(target as OutlineShapedSpinnerAdapter, view)
        }
    }
}
