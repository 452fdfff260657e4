/*
 * Lets one RxJava Action serve five different screens. It holds an untyped target and an index.
 * When run, it casts the target to the owner the index picks and calls that owner's static run
 * with it.
 */
package com.alberia.alo.ui.vts.expense_log

import com.alberia.alo.ui.alo_circle.places.UserCreatedPlacesListFragment
import com.alberia.alo.ui.b2b_features.attendance.leave_management.fragment.LeaveApprovalFragment
import com.alberia.alo.ui.b2b_features.attendance.out_of_office_management.fragment.OutOfOfficeDetailsDialogFragment
import com.alberia.alo.ui.dashboard.mqtt.current_device_status.MqttCurrentDeviceStatusListActivity

import io.reactivex.functions.Action

class AddExpenseLogActivityLambda1(
    val target : Any?,
    val index : Int): Action {
    // The index selects which owner's action runs on the target.
    override fun run() {
        // Indices 0 to 3 map to fixed owners, and every other value, negatives included, falls
        // through to the MQTT device status list. A target of the wrong type throws
        // ClassCastException.
        when (index) {
            0 -> AddExpenseLogActivity.run(target as AddExpenseLogActivity)
            1 -> UserCreatedPlacesListFragment.run(target as UserCreatedPlacesListFragment)
            2 -> LeaveApprovalFragment.run(target as LeaveApprovalFragment)
            3 -> OutOfOfficeDetailsDialogFragment.run(target as OutOfOfficeDetailsDialogFragment)
            else -> MqttCurrentDeviceStatusListActivity.run(target as MqttCurrentDeviceStatusListActivity)
        }
    }
}
