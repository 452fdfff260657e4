/*
 * Dispatches a view click by classId to one of seven static handlers. Each handler is given the
 * stored target, cast to its own screen type, along with the clicked view. The instance keeps no
 * other state.
 */
package com.alberia.alo.ui.home

import android.view.View

import com.alberia.alo.ui.alo_circle.ACAttendanceLogActivity
import com.alberia.alo.ui.geofence.CreateGeoFenceTypeSelectionDialog
import com.alberia.alo.ui.login.LoginActivityWithFirebase
import com.alberia.alo.ui.map_and_location.TrackerSettingsFragment
import com.alberia.alo.ui.mqtt_devices.moko_socket.socket_schedule.AddScheduleActivity
import com.alberia.alo.ui.vts.reports.VehicleHighlightsActivity

class DashboardFragmentLambda44(val target: Any, val classId: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        // Ids 0 through 5 are listed, and every other id uses the VehicleHighlightsActivity
        // branch. That branch's cast throws ClassCastException if the target is any other type.
        when (classId) {
            0 -> DashboardFragment.handleClick6(target as DashboardFragment, view)
            1 -> ACAttendanceLogActivity.handleClick(target as ACAttendanceLogActivity, view)
            2 -> CreateGeoFenceTypeSelectionDialog.handleClick2(target as CreateGeoFenceTypeSelectionDialog, view)
            3 -> LoginActivityWithFirebase.handleClick2(target as LoginActivityWithFirebase, view)
            4 -> TrackerSettingsFragment.handleClick2(target as TrackerSettingsFragment, view)
            5 -> AddScheduleActivity.handleClick6(target as AddScheduleActivity, view)
            else -> VehicleHighlightsActivity.handleClick5(target as VehicleHighlightsActivity, view)
        }
    }
}
