/*
 * Adapts a Kotlin function to an RxJava Consumer so it can be passed where RxJava expects a
 * consumer. accept routes each value through the static invokeFunction of the screen that matches
 * classId, giving it the same function and value. Ids outside 0 to 6 call the function directly.
 */
package com.alberia.alo.ui.vts.fuel_log

import com.alberia.alo.ui.b2b_features.attendance.approval.activity.ManagerApprovalActivity
import com.alberia.alo.ui.billing_management.b2c.ExpiredDeviceListFragment
import com.alberia.alo.ui.dashboard.vts.ActivityVTSDashBoard
import com.alberia.alo.ui.mqtt_devices.moko_socket.socket_schedule.AddScheduleActivity
import com.alberia.alo.ui.vts.reports.ReportDoorAlertsActivity
import com.alberia.alo.ui.vts.reports.excessive_idling.FragmentExcessiveIdlingGraphical
import com.alberia.alo.ui.vts.reports.harsh_acceleration.VMHarshAccelerationReport
import io.reactivex.functions.Consumer

// Shared consumer class; classId selects which screen forwards the value to the function.
class FuelLogListActivityLambda4(
    val classId: Int,
    val function: (Any?) -> Any?
) : Consumer<Any?> {


    /**
     * Any exception thrown by the function or by a screen's invokeFunction propagates out of
     * accept to the RxJava operator that called it.
     */
    @Throws(Exception::class)
    override fun accept(t: Any?) {
        // Only the order of these ids matters to callers: each id must be the one the constructing
        // screen expects.
        when (classId) {
            0 -> FuelLogListActivity.invokeFunction(function,t)
            1 -> ManagerApprovalActivity.invokeFunction(function,t)
            2 -> ExpiredDeviceListFragment.invokeFunction(function,t)
            3 -> ActivityVTSDashBoard.invokeFunction(function,t)
            4 -> AddScheduleActivity.invokeFunction(function,t)
            5 -> ReportDoorAlertsActivity.invokeFunction(function,t)
            6 -> FragmentExcessiveIdlingGraphical.invokeFunction(function,t)
            else -> run {
                val tag = VMHarshAccelerationReport.TAG
                function.invoke(t)
            }

        }
    }
}
