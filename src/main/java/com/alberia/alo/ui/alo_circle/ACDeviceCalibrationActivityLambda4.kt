/*
 * Acts as an RxJava Consumer that hands each emitted value, together with a stored function, to
 * one of five handlers picked by classId. Values 0 to 3 each name a class, and any other value,
 * negative ones included, goes to ScheduleDetailsActivity.
 */
package com.alberia.alo.ui.alo_circle

import com.alberia.alo.ui.billing_management.b2c.CurrentDeviceListFragment
import com.alberia.alo.ui.dashboard.mqtt.moko_socket.MokoSocketDashBoardActivity
import com.alberia.alo.ui.map_and_location.TripsListActivityLambda2
import com.alberia.alo.ui.mqtt_devices.moko_socket.socket_schedule.ScheduleListActivity
import com.alberia.alo.ui.mqtt_devices.moko_switch.switch_schedule.ScheduleDetailsActivity
import io.reactivex.functions.Consumer

// Shared synthetic consumer; classId selects the target.
public class ACDeviceCalibrationActivityLambda4(
    val classId: Int,
    lambda: TripsListActivityLambda2
) : Consumer<Any> {
    /**
     * Held as a plain Function1 so every branch receives the same function; accept passes it along
     * and never calls it itself.
     */
    val function: Function1<Any?, Any?> = lambda

    public override fun accept(t: Any) {
        when (classId) {
            0 -> ACDeviceCalibrationActivity.`$r8$lambda$Qst_3_7wtfxymA6qYlb0YZaWPqo`(function, t)
            1 -> CurrentDeviceListFragment.`$r8$lambda$D8FSgAv80Ov8ePqcNQmDY892JEs`(function, t)
            2 -> MokoSocketDashBoardActivity.`$r8$lambda$zAwz5k8TjvWE_a3n4oK0xdYgzHA`(function, t)
            3 -> ScheduleListActivity.`$r8$lambda$ok1nd2HJhFZeblqmjyBXaH7j_jc`(function, t)
            else -> ScheduleDetailsActivity.`$r8$lambda$2j50crngJtz99bP2dTrC9E9E8JU`(function, t)
        }
    }
}
