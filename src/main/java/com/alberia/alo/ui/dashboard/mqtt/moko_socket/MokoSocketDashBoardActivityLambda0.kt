/*
 * Forwards an RxJava completion to the dashboard or schedule-list activity's static completion
 * handler, chosen by classId.
 */
package com.alberia.alo.ui.dashboard.mqtt.moko_socket

import androidx.appcompat.app.AppCompatActivity
import com.alberia.alo.ui.mqtt_devices.moko_socket.socket_schedule.ScheduleListActivity
import io.reactivex.functions.Action

// Shared action; classId selects which activity's completion handler runs.
class MokoSocketDashBoardActivityLambda0(
    val activity: AppCompatActivity,
    val classId: Int
) : Action {

    override fun run() {
        when (classId) {
            0 -> {
                // Only classId 0 comes here, and the cast throws if the stored activity is not the
                // dashboard.
                MokoSocketDashBoardActivity.handleCompletion(activity as MokoSocketDashBoardActivity)
                return
            }
            else -> {
                // Every nonzero classId comes here, so the stored activity must be a
                // ScheduleListActivity.
                ScheduleListActivity.handleCompletion(activity as ScheduleListActivity)
                return
            }
        }
    }
}
