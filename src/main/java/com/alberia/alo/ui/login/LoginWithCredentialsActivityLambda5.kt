/*
 * Adapts a stored one-argument Kotlin function into an RxJava Consumer: each received item is
 * routed, by the classId given at construction, to a class-level invokeCallback that receives the
 * function and the item. Only classId 3 calls the function directly.
 */
package com.alberia.alo.ui.login

import com.alberia.alo.ui.add_device.gas_sniffer.ConfigurationGasSniffer
import com.alberia.alo.ui.alo_circle.incidents.IncidentListActivity
import com.alberia.alo.ui.billing_management.b2c.WiFiBalanceFragment
import com.alberia.alo.ui.dashboard.mqtt.moko_switch.MokoSwitchDashBoardActivity
import com.alberia.alo.ui.mqtt_devices.gas_sniffer.GasSnifferLogActivity
import com.alberia.alo.ui.mqtt_devices.moko_socket.socket_schedule.ScheduleListActivity
import com.alberia.alo.ui.vts.expense_log.ExpenseLogUpdateActivity
import com.alberia.alo.ui.vts.reports.idle_time.ActivityVTSReportIdleTime

import io.reactivex.functions.Consumer

class LoginWithCredentialsActivityLambda5(private val classId: Int, private val function: Function1<Any?,Any?>) :
    Consumer<Any> {
    override fun accept(t: Any?) {
        // Values outside 0 to 8 reach ActivityVTSReportIdleTime.
        when (classId) {
            0 -> LoginWithCredentialsActivity.invokeCallback(function, t)
            1 -> ConfigurationGasSniffer.invokeCallback(function, t)
            2 -> IncidentListActivity.invokeCallback(function, t)
            3 -> function.invoke(t)
            4 -> WiFiBalanceFragment.invokeCallback(function, t)
            5 -> MokoSwitchDashBoardActivity.invokeCallback(function, t)
            6 -> GasSnifferLogActivity.invokeCallback(function, t)
            // This ScheduleListActivity comes from the moko_socket package, a different class from
            // the moko_switch ScheduleListActivity used by the click listeners.
            7 -> ScheduleListActivity.invokeCallback(function, t)
            8 -> ExpenseLogUpdateActivity.invokeCallback(function, t)
            else -> ActivityVTSReportIdleTime.invokeCallback(function, t)
        }
    }
}
