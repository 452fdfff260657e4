/*
 * Dispatches a view click by classId to one of eleven static handlers for attendance, billing,
 * geofence, device, report and vehicle screens. Each handler receives the stored target, cast to
 * the type it expects, together with the clicked view. The listener holds no other state.
 */
package com.alberia.alo.ui.home

import android.view.View

import com.google.android.material.datepicker.MaterialDatePicker
import com.alberia.alo.ui.alo_circle.ACAttendanceLogActivity
import com.alberia.alo.ui.b2b_features.attendance.out_of_office_management.activity.ApplyOutOfOfficeActivity
import com.alberia.alo.ui.billing_management.b2c.SubscriptionHistoryFragment
import com.alberia.alo.ui.geofence.UpdateRadiusGeoFenceActivity
import com.alberia.alo.ui.mqtt_devices.gas_sniffer.GasSnifferCurrentDeviceStatusListActivity
import com.alberia.alo.ui.mqtt_devices.moko_socket.socket_schedule.AddScheduleActivity
import com.alberia.alo.ui.mqtt_devices.reports.device_onoff.ActivityDeviceOnOffReport
import com.alberia.alo.ui.vts.paper.PaperUpdateActivity
import com.alberia.alo.ui.vts.reports.VehicleHighlightsActivity
import com.alberia.alo.ui.vts.vehicle.VehicleDetailsActivity

class DashboardFragmentLambda41(val target: Any, val classId: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        // Ids 0 through 9 are matched, and any other id, such as 10 or -1, runs the
        // VehicleDetailsActivity branch. If the target is the wrong type for its id, the cast
        // throws ClassCastException before any handler code runs.
        when (classId) {
            0 -> DashboardFragment.handleClick3(target as DashboardFragment, view)
            // For this id the target is the date picker itself, not an activity, so the listener
            // must be built with a MaterialDatePicker. ACAttendanceLogActivity only supplies the
            // static handler.
            1 -> ACAttendanceLogActivity.handleDatePickerClick(target as MaterialDatePicker<*>, view)
            2 -> ApplyOutOfOfficeActivity.handleClick1(target as ApplyOutOfOfficeActivity, view)
            3 -> SubscriptionHistoryFragment.handleClick(target as SubscriptionHistoryFragment, view)
            4 -> UpdateRadiusGeoFenceActivity.handleClick2(target as UpdateRadiusGeoFenceActivity, view)
            5 -> GasSnifferCurrentDeviceStatusListActivity.handleClick3(target as GasSnifferCurrentDeviceStatusListActivity, view)
            6 -> AddScheduleActivity.handleClick3(target as AddScheduleActivity, view)
            7 -> ActivityDeviceOnOffReport.handleClick1(target as ActivityDeviceOnOffReport, view)
            8 -> PaperUpdateActivity.handleClick2(target as PaperUpdateActivity, view)
            9 -> VehicleHighlightsActivity.handleClick3(target as VehicleHighlightsActivity, view)
            else -> VehicleDetailsActivity.handleClick3(target as VehicleDetailsActivity, view)
        }
    }
}
