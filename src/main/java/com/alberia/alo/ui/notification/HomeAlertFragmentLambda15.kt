/*
 * Wraps one callback as an RxJava Consumer for seven screens. classId picks which screen's static
 * helper receives the callback and the value. Cases run from 0 to 5. Every other number, including
 * a negative one, goes to the excessive idling graphical helper rather than being rejected.
 */
package com.alberia.alo.ui.notification

import com.alberia.alo.ui.billing_management.b2c.ExpiredDeviceListFragment
import com.alberia.alo.ui.dashboard.vts.ActivityVTSDashBoard
import com.alberia.alo.ui.mqtt_devices.moko_socket.socket_schedule.AddScheduleActivity
import com.alberia.alo.ui.vts.driver.AddUpdateDriverActivity
import com.alberia.alo.ui.vts.fuel_log.FuelLogListActivity
import com.alberia.alo.ui.vts.reports.excessive_idling.FragmentExcessiveIdlingGraphical
import io.reactivex.functions.Consumer

/** Shared consumer that forwards each value to the callback chosen by [classId]. */
class HomeAlertFragmentLambda15(val classId: Int, val function: Function1<Any?, Any?>) : Consumer<Any?> {

    override fun accept(value: Any?) {
        when (classId) {
            0 -> HomeAlertFragment.invokeAlertCountCallback(function, value)
            1 -> ExpiredDeviceListFragment.invokeExpiredDeviceCallback(function, value)
            2 -> ActivityVTSDashBoard.invokeDashboardCallback(function, value)
            3 -> AddScheduleActivity.invokeDeviceListCallback(function, value)
            4 -> AddUpdateDriverActivity.invokeDriverCallback(function, value)
            5 -> FuelLogListActivity.invokeFuelLogListCallback(function, value)
            else -> FragmentExcessiveIdlingGraphical.invokeExcessiveIdlingCallback(function, value)
        }
    }
}
