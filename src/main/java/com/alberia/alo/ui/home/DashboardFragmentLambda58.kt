/*
 * Dispatches a view click by the id fixed at construction, casting target to the type the chosen
 * branch needs. Ids 3 and 4 start a location-history screen or a geofence-list screen from a
 * device-list row's context, each with a device_category extra. The other branches hand the target
 * and the view to a static onLambda58Click elsewhere. Any id above 7, or below 0, reaches the
 * final branch.
 */
package com.alberia.alo.ui.home

import android.content.Intent
import android.view.View
import com.google.android.material.datepicker.MaterialDatePicker
import com.alberia.alo.enums.DeviceCategory
import com.alberia.alo.ui.billing_management.b2c.WiFiBalanceFragment
import com.alberia.alo.ui.geofence.CreatePolyGonGeoFenceActivity
import com.alberia.alo.ui.geofence.GeoFenceListActivity
import com.alberia.alo.ui.map_and_location.TrackerLocationHistoryActivity
import com.alberia.alo.ui.mqtt_devices.moko_switch.switch_schedule.AddScheduleActivity
import com.alberia.alo.ui.vts.driver.DriverDetailsActivity
import com.alberia.alo.ui.vts.expense_log.ExpenseLogListActivity
import com.alberia.alo.ui.vts.reports.ReportActiveTimeActivity

class DashboardFragmentLambda58(val target: Any?, val id: Int) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        when (id) {
            0 -> DashboardFragment.onLambda58Click(target as DashboardFragment, view)
            1 -> WiFiBalanceFragment.onLambda58Click(target as WiFiBalanceFragment, view)
            2 -> CreatePolyGonGeoFenceActivity.onLambda58Click(target as CreatePolyGonGeoFenceActivity, view)
            3 -> {
                val h = target as DashboardDeviceListAdapter.AssetTrackerViewHolder
                h.itemRowBinding.rootView.context.apply {
                    // This uses the same Intent pattern as the geofence branch below, but opens
                    // location history, and the extra carries the detector tag's category rather
                    // than the vehicle tracker's.
                    val intent = Intent(this, TrackerLocationHistoryActivity::class.java).apply {
                        putExtra("device_category", DeviceCategory.ALO_DETECTOR_TAG.category)
                    }
                    startActivity(intent)
                }
            }
            4 -> {
                val h = target as DashboardDeviceListAdapter.VehicleTrackerViewHolder
                h.itemRowBinding.rootView.context.apply {
                    val intent = Intent(this, GeoFenceListActivity::class.java).apply {
                        putExtra("device_category", DeviceCategory.ALO_VEHICLE_TRACKER.category)
                    }
                    startActivity(intent)
                }
            }
            5 -> AddScheduleActivity.onLambda58Click(target as AddScheduleActivity, view)
            6 -> DriverDetailsActivity.onLambda58Click(target as DriverDetailsActivity, view)
            7 -> ExpenseLogListActivity.onLambda58Click(target as ExpenseLogListActivity, view)
            else -> ReportActiveTimeActivity.onLambda58Click(target as MaterialDatePicker<*>, view)
        }
    }
}
