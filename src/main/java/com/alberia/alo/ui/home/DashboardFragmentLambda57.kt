/*
 * Routes a view click to one of eleven branches, chosen by the id given at construction, with
 * target cast to the type that branch expects. Ids 4 and 5 start an activity from the context of a
 * dashboard device-list row. Every other branch passes the target and the clicked view to a static
 * onLambda57Click on another screen's class. Any id other than 0 to 9 falls to the expenditure
 * report handler.
 */
package com.alberia.alo.ui.home

import android.content.Intent
import android.view.View
import com.alberia.alo.enums.DeviceCategory
import com.alberia.alo.ui.alo_circle.incidents.IncidentDetailsActivity
import com.alberia.alo.ui.billing_management.b2c.WiFiBalanceFragment
import com.alberia.alo.ui.geofence.CreatePolyGonGeoFenceActivity
import com.alberia.alo.ui.geofence.GeoFenceListActivity
import com.alberia.alo.ui.map_and_location.TrackerCurrentLocationActivity
import com.alberia.alo.ui.map_and_location.TrackerCurrentLocationActivity_bk
import com.alberia.alo.ui.mqtt_devices.moko_switch.switch_schedule.AddScheduleActivity
import com.alberia.alo.ui.vts.driver.DriverDetailsActivity
import com.alberia.alo.ui.vts.expense_log.ExpenseLogListActivity
import com.alberia.alo.ui.vts.reports.expenditure.ActivityVTSReportExpenditure

/**
 * Neither target nor id is checked when the listener is built, so the pair must match. A null
 * target, or one of the wrong type, makes the cast in the chosen branch throw only when the click
 * arrives.
 */
class DashboardFragmentLambda57(val target: Any?, val id: Int) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        when (id) {
            0 -> DashboardFragment.onLambda57Click(target as DashboardFragment, view)
            1 -> IncidentDetailsActivity.onLambda57Click(target as IncidentDetailsActivity, view)
            2 -> WiFiBalanceFragment.onLambda57Click(target as WiFiBalanceFragment, view)
            3 -> CreatePolyGonGeoFenceActivity.onLambda57Click(target as CreatePolyGonGeoFenceActivity, view)
            4 -> {
                val h = target as DashboardDeviceListAdapter.AssetTrackerViewHolder
                // apply makes the row's context the receiver, so the Intent and startActivity both
                // use it. For example, tapping an asset tracker row with id 4 opens the geofence
                // list, with device_category set to the detector tag's category.
                h.itemRowBinding.rootView.context.apply {
                    val intent = Intent(this, GeoFenceListActivity::class.java).apply {
                        putExtra("device_category", DeviceCategory.ALO_DETECTOR_TAG.category)
                    }
                    startActivity(intent)
                }
            }
            5 -> {
                val h = target as DashboardDeviceListAdapter.VehicleTrackerViewHolder
                h.itemRowBinding.rootView.context.apply {
                    val intent = Intent(this, TrackerCurrentLocationActivity::class.java).apply {
                        putExtra("device_category", DeviceCategory.ALO_VEHICLE_TRACKER.category)
                    }
                    startActivity(intent)
                }
            }
            6 -> TrackerCurrentLocationActivity_bk.onLambda57Click(target as TrackerCurrentLocationActivity_bk, view)
            7 -> AddScheduleActivity.onLambda57Click(target as AddScheduleActivity, view)
            8 -> DriverDetailsActivity.onLambda57Click(target as DriverDetailsActivity, view)
            9 -> ExpenseLogListActivity.onLambda57Click(target as ExpenseLogListActivity, view)
            else -> ActivityVTSReportExpenditure.onLambda57Click(target as ActivityVTSReportExpenditure, view)
        }
    }
}
