/*
 * Passes each value that RxJava emits, untyped, to the dashboard or schedule-list activity's
 * static handler, chosen by classId.
 */
package com.alberia.alo.ui.dashboard.mqtt.moko_socket

import androidx.appcompat.app.AppCompatActivity
import com.alberia.alo.ui.mqtt_devices.moko_socket.socket_schedule.ScheduleListActivity
import io.reactivex.functions.Consumer

// Shared consumer; classId selects which activity receives the value.
class MokoSocketDashBoardActivityLambda1(
    val activity: AppCompatActivity,
    val classId: Int
) : Consumer<Any> {

    override fun accept(value: Any) {
        when (classId) {
            0 -> {
                // Only classId 0 comes here, and the cast throws if the stored activity is another
                // type.
                MokoSocketDashBoardActivity.handleValue(activity as MokoSocketDashBoardActivity, value)

                return
            }
            else -> {
                // Any other classId sends the value here.
                ScheduleListActivity.handleResult(activity as ScheduleListActivity, value)
                return
            }
        }
    }
}
