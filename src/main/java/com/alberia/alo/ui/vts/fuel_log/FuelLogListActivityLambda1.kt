/*
 * Wraps one target object and a classId into a single function value, so several screens can pass
 * it to pickers or reactive streams as a plain callback. invoke casts the target and the argument
 * to the types that belong to that classId. It then calls the matching screen's list, date-range,
 * subscribe or error handler and returns that handler's result unchanged. The classId chosen at
 * construction must match the target's real class, or the first cast throws ClassCastException.
 */
package com.alberia.alo.ui.vts.fuel_log

import androidx.core.util.Pair
import com.alberia.alo.ui.billing_management.b2b.SubscriptionHistoryFragment
import com.alberia.alo.ui.billing_management.b2c.ExpiredDeviceListFragment
import com.alberia.alo.ui.dashboard.vts.ActivityVTSDashBoard
import com.alberia.alo.ui.mqtt_devices.moko_socket.socket_schedule.AddScheduleActivity
import com.alberia.alo.ui.vts.driver.AddUpdateDriverActivity
import com.alberia.alo.ui.vts.reports.ReportDoorAlertsActivity
import com.alberia.alo.ui.vts.reports.excessive_idling.FragmentExcessiveIdlingGraphical
import io.reactivex.disposables.Disposable

// Shared callback class; classId selects which screen's handler runs.
class FuelLogListActivityLambda1(
    val target: Any?,
    val classId: Int
) : (Any?) -> Any? {
    override fun invoke(invoke: Any?): Any? {

        // Ids 0 to 6 each select one screen; every other value, negative or above 6, falls through
        // to the excessive idling fragment.
        when (classId) {
            0 -> {
                val targetV = this.target as FuelLogListActivity
                val invokeV = invoke as List<Any?>
                return targetV.onListReceived(invokeV)
            }

            1 -> {
                val targetV = this.target as SubscriptionHistoryFragment
                // This is androidx.core.util.Pair, the type a date range picker delivers as its
                // selection; a Kotlin Pair would fail this cast.
                val invokeV = invoke as Pair<Long?, Long?>
                return targetV.onPairSelected(invokeV)
            }

            2 -> {
                val targetV = this.target as ExpiredDeviceListFragment
                // Here the argument is the Disposable handed over when a request is subscribed, so
                // the fragment can keep or clear it.
                val invokeV = invoke as Disposable
                return targetV.onRequestSubscribed(invokeV)
            }

            3 -> {
                val targetV = this.target as ActivityVTSDashBoard
                val invokeV = invoke as Disposable
                return targetV.onRequestSubscribed(invokeV)
            }

            4 -> {
                val targetV = this.target as AddScheduleActivity
                val invokeV = invoke as Disposable
                return targetV.onRequestSubscribed(invokeV)
            }

            5 -> {
                val targetV = this.target as AddUpdateDriverActivity
                // Here the argument is the Throwable a failed request emits.
                val invokeV = invoke as Throwable
                return targetV.onRequestError(invokeV)
            }

            6 -> {
                val targetV = this.target as ReportDoorAlertsActivity
                val invokeV = invoke as Pair<Long?, Long?>
                return targetV.onPairSelected(invokeV)
            }

            else -> {
                val targetV = this.target as FragmentExcessiveIdlingGraphical
                val invokeV = invoke as Disposable
                return targetV.onRequestSubscribed(invokeV)
            }

        }
    }
}
