/*
 * Routes a view click by classId to one of eight static handlers. Each handler gets the stored
 * target, cast to the type it expects, plus the clicked view. Nothing besides the id and target is
 * kept between clicks.
 */
package com.alberia.alo.ui.home

import android.view.View

import com.google.android.material.datepicker.MaterialDatePicker
import com.alberia.alo.ui.bximco_features.visit.FragmentVisitHistoryTabular
import com.alberia.alo.ui.geofence.UpdateRadiusGeoFenceActivity
import com.alberia.alo.ui.mqtt_devices.gas_sniffer.GasSnifferCurrentDeviceStatusListActivity
import com.alberia.alo.ui.mqtt_devices.moko_socket.socket_schedule.AddScheduleActivity
import com.alberia.alo.ui.mqtt_devices.reports.device_onoff.ActivityDeviceOnOffReport
import com.alberia.alo.ui.vts.reports.VehicleHighlightsActivity
import com.alberia.alo.ui.vts.vehicle.VehicleDetailsActivity

class DashboardFragmentLambda42(val target: Any, val classId: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        // Ids 0 through 6 are explicit, and all other ids reach the VehicleDetailsActivity branch.
        // A target of the wrong type for its id throws ClassCastException at the cast.
        when (classId) {
            0 -> DashboardFragment.handleClick4(target as DashboardFragment, view)
            // For id 1 the target is a MaterialDatePicker rather than the visit history fragment.
            // The fragment's static method receives the picker and the view.
            1 -> FragmentVisitHistoryTabular.handleDatePickerClick(target as MaterialDatePicker<*>, view)
            2 -> UpdateRadiusGeoFenceActivity.handleClick3(target as UpdateRadiusGeoFenceActivity, view)
            3 -> GasSnifferCurrentDeviceStatusListActivity.handleClick4(target as GasSnifferCurrentDeviceStatusListActivity, view)
            4 -> AddScheduleActivity.handleClick4(target as AddScheduleActivity, view)
            5 -> ActivityDeviceOnOffReport.handleClick2(target as ActivityDeviceOnOffReport, view)
            6 -> VehicleHighlightsActivity.handleClick4(target as VehicleHighlightsActivity, view)
            else -> VehicleDetailsActivity.handleClick4(target as VehicleDetailsActivity, view)
        }
    }
}
