/*
 * Acts as an RxJava Consumer that forwards each emitted value, with the held target, to a handler
 * picked by classId. Values 0 to 2 each name a class, and anything else goes to
 * ScheduleDetailsActivity.
 */
package com.alberia.alo.ui.alo_circle

import com.alberia.alo.ui.billing_management.b2c.CurrentDeviceListFragment
import com.alberia.alo.ui.mqtt_devices.moko_socket.socket_schedule.ScheduleListActivity
import com.alberia.alo.ui.mqtt_devices.moko_switch.switch_schedule.ScheduleDetailsActivity
import io.reactivex.functions.Consumer

// Shared synthetic consumer; classId selects the target.
public class ACDeviceCalibrationActivityLambda6(
    val target: Any,
    val classId: Int
) : Consumer<Any> {
    public override fun accept(p0: Any) {
        when (classId) {
            // For example, classId 1 requires target to be a CurrentDeviceListFragment, and any
            // other type fails the cast.
            0 -> ACDeviceCalibrationActivity.`$r8$lambda$Mg5KAKr8E5VbEcp4jdPlfAS8r_c`(target as ACDeviceCalibrationActivity, p0)
            1 -> CurrentDeviceListFragment.`$r8$lambda$c_Af7wgeuFz7N7jZ_UZf3VXRPAo`(target as CurrentDeviceListFragment, p0)
            2 -> ScheduleListActivity.`$r8$lambda$475Mdm09cpl4xJ2Nw4h1xjCz8RM`(target as ScheduleListActivity, p0)
            else -> ScheduleDetailsActivity.`$r8$lambda$6nweEFdlijRU_VSIeC7DPHC3iA0`(target as ScheduleDetailsActivity, p0)
        }
    }
}
