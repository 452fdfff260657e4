/*
 * Routes a view click by classId to one of six static handlers, passing each one the stored target
 * and the view. The handlers belong to the dashboard, device-adding, geofence dialog, login,
 * tracker settings and schedule screens.
 */
package com.alberia.alo.ui.home

import android.view.View

import com.alberia.alo.ui.add_device.AddNewDeviceSelectionActivity
import com.alberia.alo.ui.geofence.CreateGeoFenceTypeSelectionDialog
import com.alberia.alo.ui.login.LoginActivityWithFirebase
import com.alberia.alo.ui.map_and_location.TrackerSettingsFragment
import com.alberia.alo.ui.mqtt_devices.moko_socket.socket_schedule.AddScheduleActivity

class DashboardFragmentLambda43(val target: Any, val classId: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        // Ids 0 through 4 are matched explicitly, so any other value, not only 5, runs the
        // AddScheduleActivity handler. The target for such an id must still cast to
        // AddScheduleActivity, or the cast throws.
        when (classId) {
            0 -> DashboardFragment.handleClick5(target as DashboardFragment, view)
            1 -> AddNewDeviceSelectionActivity.handleClick(target as AddNewDeviceSelectionActivity, view)
            2 -> CreateGeoFenceTypeSelectionDialog.handleClick1(target as CreateGeoFenceTypeSelectionDialog, view)
            3 -> LoginActivityWithFirebase.handleClick1(target as LoginActivityWithFirebase, view)
            4 -> TrackerSettingsFragment.handleClick1(target as TrackerSettingsFragment, view)
            else -> AddScheduleActivity.handleClick5(target as AddScheduleActivity, view)
        }
    }
}
