/*
 * A Consumer that forwards each emitted item to a wrapped Function1 through a per-screen static
 * helper chosen by classId. Cases 0–4 and the else branch go through a helper. Case 5 invokes the
 * function directly and drops its result. Any classId of 6 or more falls to
 * AddExpenseLogActivity's error helper. The function must accept whatever item type the subscribed
 * stream emits.
 */
package com.alberia.alo.ui.home

import com.alberia.alo.ui.alo_circle.places.UserCreatedPlacesListFragment
import com.alberia.alo.ui.b2b_features.attendance.leave_management.fragment.LeaveApprovalFragment
import com.alberia.alo.ui.b2b_features.attendance.out_of_office_management.fragment.OutOfOfficeDetailsDialogFragment
import com.alberia.alo.ui.dashboard.mqtt.current_device_status.MqttCurrentDeviceStatusListActivity
import com.alberia.alo.ui.notification.AlertSettingsVM
import com.alberia.alo.ui.vts.expense_log.AddExpenseLogActivity
import io.reactivex.functions.Consumer

class DashboardFragmentV2Lambda33(
    val classId: Int,
    val function: Function1<Any?, Any?>
) : Consumer<Any> {
    override fun accept(t1: Any) {
        when (classId) {
            // Case 0 is the dashboard's own result path. The other cases belong to other screens
            // that share this class.
            0 -> DashboardFragmentV2.invokeResultConsumer(function, t1)
            1 -> UserCreatedPlacesListFragment.invokeResponseConsumer(
                function,
                t1
            )
            2 -> LeaveApprovalFragment.invokeResponseConsumer(function, t1)
            3 -> OutOfOfficeDetailsDialogFragment.invokeResponseConsumer(
                function,
                t1
            )
            4 -> MqttCurrentDeviceStatusListActivity.invokeResponseConsumer(
                function,
                t1
            )
            5 -> {
                AlertSettingsVM.TAG
                // A direct call, so no screen helper sits between the item and the function.
                function.invoke(t1)
            }
            else -> AddExpenseLogActivity.invokeErrorConsumer(function, t1)
        }
    }
}
