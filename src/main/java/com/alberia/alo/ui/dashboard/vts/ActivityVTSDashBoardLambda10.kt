/*
 * Acts as a completion action shared by four owners, with classId choosing the owner; target must
 * be an instance of that owner's class, or the cast throws ClassCastException.
 */
package com.alberia.alo.ui.dashboard.vts

import com.alberia.alo.ui.billing_management.b2c.ExpiredDeviceListFragment
import com.alberia.alo.ui.mqtt_devices.moko_socket.socket_schedule.AddScheduleActivity
import com.alberia.alo.ui.vts.reports.excessive_idling.FragmentExcessiveIdlingGraphical

import io.reactivex.functions.Action

class ActivityVTSDashBoardLambda10(val target: Any, val classId: Int) : Action {

    override fun run() {
        // Values 0, 1 and 2 map to fixed owners, and every other value, including negatives, falls
        // through to the idling graph fragment.
        when (classId) {
            0 -> (target as ActivityVTSDashBoard).onStatusRequestFinished()
            1 -> (target as ExpiredDeviceListFragment).onRequestFinished()
            2 -> (target as AddScheduleActivity).onRequestFinished()
            else -> (target as FragmentExcessiveIdlingGraphical).onRequestFinished()
        }
    }
}
