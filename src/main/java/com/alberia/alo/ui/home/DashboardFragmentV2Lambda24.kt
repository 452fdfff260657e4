/*
 * Routes a View click to one of nine handlers chosen by an integer tag set at construction. Eight
 * branches cast the target to a screen and call its static handleClick24. The last treats the
 * target as a MaterialDatePicker and passes it to
 * ReportDisplacementAlertsActivity.onDatePickerClick. The target is cast only when the click
 * arrives, so its type must match the tag.
 */
package com.alberia.alo.ui.home

import android.view.View
import com.google.android.material.datepicker.MaterialDatePicker
import com.alberia.alo.ui.add_device.moko_socket.PermissionFragmentMokoSocket
import com.alberia.alo.ui.billing_management.b2b.B2BWifiBalanceDevicesFragment
import com.alberia.alo.ui.bximco_features.visit.EmployeeCurrentLocationActivity
import com.alberia.alo.ui.dashboard.mqtt.moko_socket.MokoSocketDashBoardActivity
import com.alberia.alo.ui.dashboard.vts.ActivityVTSDashBoard
import com.alberia.alo.ui.mqtt_devices.gas_sniffer.SnifferStatusActivity
import com.alberia.alo.ui.vts.fuel_log.AddFuelLogActivity
import com.alberia.alo.ui.vts.reports.ReportDisplacementAlertsActivity

/** Click listener shared by several screens; [classId] selects which screen's handler runs on [target]. */
class DashboardFragmentV2Lambda24(val target: Any?, val classId: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        val i = this.classId
        val obj = this.target
        // Tags 0 to 7 each pick a screen; any other tag, such as 8, takes the date picker branch,
        // where a target that is not a MaterialDatePicker fails the cast.
        when (i) {
            0 -> DashboardFragmentV2.handleClick24(obj as DashboardFragmentV2, view)
            1 -> PermissionFragmentMokoSocket.handleClick24(obj as PermissionFragmentMokoSocket, view)
            2 -> B2BWifiBalanceDevicesFragment.handleClick24(obj as B2BWifiBalanceDevicesFragment, view)
            3 -> EmployeeCurrentLocationActivity.handleClick24(obj as EmployeeCurrentLocationActivity, view)
            4 -> MokoSocketDashBoardActivity.handleClick24(obj as MokoSocketDashBoardActivity, view)
            5 -> ActivityVTSDashBoard.handleClick24(obj as ActivityVTSDashBoard, view)
            6 -> SnifferStatusActivity.handleClick24(obj as SnifferStatusActivity, view)
            7 -> AddFuelLogActivity.handleClick24(obj as AddFuelLogActivity, view)
            else -> ReportDisplacementAlertsActivity.onDatePickerClick(obj as MaterialDatePicker<*>, view)
        }
    }
}
