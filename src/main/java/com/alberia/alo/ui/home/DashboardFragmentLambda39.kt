/*
 * Routes a view click to one of eight static click handlers, chosen by classId, and passes each
 * handler the stored target and the clicked view. The id and target are fixed when the listener is
 * built, so each instance always runs the same handler.
 */
package com.alberia.alo.ui.home

import android.view.View

import com.alberia.alo.ui.add_device.smart_switch.WifiPasswordDialogFragmentSwitch
import com.alberia.alo.ui.map_and_location.ActivityVTSOverspeedingSettings
import com.alberia.alo.ui.mqtt_devices.gas_sniffer.GasSnifferCurrentDeviceStatusListActivity
import com.alberia.alo.ui.mqtt_devices.moko_socket.socket_schedule.AddScheduleActivity
import com.alberia.alo.ui.vts.expense_log.ExpenseLogDetailsActivity
import com.alberia.alo.ui.vts.reports.VehicleHighlightsActivity
import com.alberia.alo.ui.vts.vehicle.VehicleDetailsActivity

class DashboardFragmentLambda39(val target: Any, val classId: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        // Ids 0 through 6 are matched explicitly, and any other id falls to the
        // VehicleDetailsActivity branch, including 7, negative values and larger values. If the
        // target is not the type its branch casts to, the cast throws ClassCastException before
        // the handler runs.
        when (classId) {
            0 -> DashboardFragment.handleClick1(target as DashboardFragment, view)
            1 -> WifiPasswordDialogFragmentSwitch.handleClick1(target as WifiPasswordDialogFragmentSwitch, view)
            2 -> ActivityVTSOverspeedingSettings.handleClick(target as ActivityVTSOverspeedingSettings, view)
            3 -> GasSnifferCurrentDeviceStatusListActivity.handleClick1(target as GasSnifferCurrentDeviceStatusListActivity, view)
            4 -> AddScheduleActivity.handleClick1(target as AddScheduleActivity, view)
            5 -> ExpenseLogDetailsActivity.handleClick(target as ExpenseLogDetailsActivity, view)
            6 -> VehicleHighlightsActivity.handleClick1(target as VehicleHighlightsActivity, view)
            else -> VehicleDetailsActivity.handleClick1(target as VehicleDetailsActivity, view)
        }
    }
}
