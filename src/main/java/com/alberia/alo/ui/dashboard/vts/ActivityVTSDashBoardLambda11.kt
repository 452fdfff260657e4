/*
 * Consumes RxJava results using the same classId table as ActivityVTSDashBoardLambda10: 0 is the
 * dashboard summary, 1 the expired device list, 2 schedule creation, and anything else the idling
 * graph.
 */
package com.alberia.alo.ui.dashboard.vts

import com.alberia.alo.ui.billing_management.b2c.ExpiredDeviceListFragment
import com.alberia.alo.ui.mqtt_devices.moko_socket.socket_schedule.AddScheduleActivity
import com.alberia.alo.ui.vts.reports.excessive_idling.FragmentExcessiveIdlingGraphical

import io.reactivex.functions.Consumer

class ActivityVTSDashBoardLambda11(val target: Any, val classId: Int) : Consumer<Any?> {

    /**
     * The emitted value, which may be null, is handed on without any cast.
     */
    override fun accept(value: Any?) {
        when (classId) {
            0 -> (target as ActivityVTSDashBoard).onSummaryResponse(value)
            1 -> (target as ExpiredDeviceListFragment).onRequestResult(value)
            2 -> (target as AddScheduleActivity).onRequestResult(value)
            else -> (target as FragmentExcessiveIdlingGraphical).onRequestResult(value)
        }
    }
}
