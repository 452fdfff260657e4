/*
 * A Consumer that hands each item to the subscribe helper of one of six screens chosen by classId,
 * along with the wrapped Function1. Case 0 is the dashboard, and any classId of 5 or more falls to
 * UpdateScheduleActivity. The item passes through as Any, so the helper and the function it calls
 * decide how to cast it.
 */
package com.alberia.alo.ui.home

import com.alberia.alo.ui.attendance_features.home.HomeActivityAttendance
import com.alberia.alo.ui.dashboard.alo_detelector.ActivityAloDetectorDashBoard
import com.alberia.alo.ui.dashboard.mqtt.smoke_detector.SmokeDetectorDashBoardActivity
import com.alberia.alo.ui.map_and_location.TrackerLocationHistoryActivity
import com.alberia.alo.ui.mqtt_devices.moko_socket.socket_schedule.UpdateScheduleActivity
import io.reactivex.functions.Consumer

class DashboardFragmentV2Lambda4(
    val classId: Int,
    val function: Function1<Any?, Any?>
) : Consumer<Any> {
    override fun accept(t: Any) {
        when (classId) {
            0 -> DashboardFragmentV2.invokeSubscribeConsumer(function, t)
            1 -> HomeActivityAttendance.invokeSubscribeConsumer(function, t)
            2 -> ActivityAloDetectorDashBoard.invokeSubscribeConsumer(
                function,
                t
            )
            3 -> SmokeDetectorDashBoardActivity.invokeSubscribeConsumer(
                function,
                t
            )
            4 -> TrackerLocationHistoryActivity.invokeSubscribeConsumer(
                function,
                t
            )
            else -> UpdateScheduleActivity.invokeSubscribeConsumer(function, t)
        }
    }
}
