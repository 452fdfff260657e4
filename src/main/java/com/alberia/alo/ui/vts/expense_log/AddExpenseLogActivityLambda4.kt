/*
 * Routes values from an RxJava Consumer to a Kotlin function that takes a nullable Throwable. It
 * does this through the static acceptFunction of one of seven owners, chosen by the index given at
 * construction. Unlike the other dispatchers here, no target object is held, so each helper
 * receives only the function and the raw, untyped value.
 */
package com.alberia.alo.ui.vts.expense_log

import com.alberia.alo.ui.add_device.smart_switch.ConfigurationFragmentSwitch
import com.alberia.alo.ui.alo_circle.places.UserCreatedPlacesListFragment
import com.alberia.alo.ui.b2b_features.attendance.leave_management.fragment.LeaveApprovalFragment
import com.alberia.alo.ui.b2b_features.attendance.out_of_office_management.fragment.OutOfOfficeDetailsDialogFragment
import com.alberia.alo.ui.b2b_features.home.fragment.WFMHomeFragment
import com.alberia.alo.ui.dashboard.mqtt.current_device_status.MqttCurrentDeviceStatusListActivity

import io.reactivex.functions.Consumer

class AddExpenseLogActivityLambda4(
    val index : Int,
    val `function` :(Throwable?) -> Unit): Consumer<Any> {
    // The index selects which owner forwards the value to the function.
    override fun accept(t: Any?) {
        // Indices 0 to 5 pick fixed owners, and any other index goes to the MQTT device status
        // list helper, so an out-of-range index never fails here.
        when (index) {
            0 -> AddExpenseLogActivity.acceptFunction(`function`,t)
            1 -> ConfigurationFragmentSwitch.acceptFunction(`function`,t)
            2 -> UserCreatedPlacesListFragment.acceptFunction(`function`,t)
            3 -> LeaveApprovalFragment.acceptFunction(`function`,t)
            4 -> OutOfOfficeDetailsDialogFragment.acceptFunction(`function`,t)
            5 -> WFMHomeFragment.acceptFunction(`function`,t)
            else -> MqttCurrentDeviceStatusListActivity.acceptFunction(`function`,t)
        }
    }
}
