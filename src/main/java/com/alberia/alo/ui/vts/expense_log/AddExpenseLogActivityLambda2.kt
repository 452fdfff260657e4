/*
 * Lets one RxJava Consumer serve five screens. It keeps an untyped target and an index, and each
 * emitted value goes to the static accept of the owner the index picks, with the target cast to
 * that owner's type.
 */
package com.alberia.alo.ui.vts.expense_log

import com.alberia.alo.ui.alo_circle.places.UserCreatedPlacesListFragment
import com.alberia.alo.ui.b2b_features.attendance.leave_management.fragment.LeaveApprovalFragment
import com.alberia.alo.ui.b2b_features.attendance.out_of_office_management.fragment.OutOfOfficeDetailsDialogFragment
import com.alberia.alo.ui.dashboard.mqtt.current_device_status.MqttCurrentDeviceStatusListActivity

import io.reactivex.functions.Consumer

class AddExpenseLogActivityLambda2(
    val target : Any?,
    val index : Int): Consumer<Any> {
    // The index selects which owner's consumer receives the value.
    override fun accept(t: Any?) {
        // As in the matching Action dispatcher, indices 0 to 3 are fixed and anything else goes to
        // the MQTT device status list. The emitted value is passed on uncast, so the owner's
        // accept must take whatever type the stream emits.
        when (index) {
            0 -> AddExpenseLogActivity.accept(target as AddExpenseLogActivity,t)
            1 -> UserCreatedPlacesListFragment.accept(target as UserCreatedPlacesListFragment,t)
            2 -> LeaveApprovalFragment.accept(target as LeaveApprovalFragment,t)
            3 -> OutOfOfficeDetailsDialogFragment.accept(target as OutOfOfficeDetailsDialogFragment,t)
            else -> MqttCurrentDeviceStatusListActivity.accept(target as MqttCurrentDeviceStatusListActivity,t)
        }
    }
}
