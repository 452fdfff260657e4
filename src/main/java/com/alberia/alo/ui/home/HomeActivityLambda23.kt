/*
 * Turns a Kotlin function into an RxJava Consumer whose accept passes each emitted item and the
 * function to a helper on the screen class that classId picks. Ids 4 and 11 instead call the
 * function directly with the item. The function's result is discarded because accept returns
 * nothing. Anything the function or helper throws propagates to the Rx caller.
 */
package com.alberia.alo.ui.home

import com.alberia.alo.ui.b2b_features.attendance.leave_management.activity.ApplyLeaveActivity
import com.alberia.alo.ui.b2b_features.attendance.out_of_office_management.activity.ApplyOutOfOfficeActivity
import com.alberia.alo.ui.billing_management.b2b.B2BCurrentDevicesFragment
import com.alberia.alo.ui.bximco_features.home.HomeActivityBximco
import com.alberia.alo.ui.dashboard.mqtt.gas_sniffer.GasSnifferDashBoardActivity
import com.alberia.alo.ui.map_and_location.ActivityVTSSettings
import com.alberia.alo.ui.map_and_location.TripDetailsActivity
import com.alberia.alo.ui.mqtt_devices.moko_socket.socket_schedule.ScheduleDetailsActivity
import com.alberia.alo.ui.notification.VTSAlertDetailsActivity
import com.alberia.alo.ui.vts.reports.active_time.ActivityVTSReportActiveTime
import io.reactivex.functions.Consumer

// Shared lambda class; classId selects which lambda body runs.
class HomeActivityLambda23(val classId: Int, val function: (Any?) -> Any?) :
    Consumer<Any?> {
    override fun accept(t: Any?) {
        when (classId) {
            0 -> HomeActivity.invokeLambda23(function, t)
            1 -> ApplyLeaveActivity.invokeLambda23(function, t)
            2 -> ApplyOutOfOfficeActivity.invokeLambda23(function, t)
            3 -> B2BCurrentDevicesFragment.invokeLambda23(function, t)
            // For this id no screen helper wraps the function.
            4 -> function(t)
            5 -> HomeActivityBximco.invokeLambda23(function, t)
            6 -> GasSnifferDashBoardActivity.invokeLambda23(function, t)
            7 -> ActivityVTSSettings.invokeLambda23(function, t)
            8 -> TripDetailsActivity.invokeLambda23(function, t)
            9 -> ScheduleDetailsActivity.invokeLambda23(function, t)
            10 -> VTSAlertDetailsActivity.invokeLambda23(function, t)
            // This is the second direct call. Ids above 11 or below 0 reach the else branch and
            // the active time report helper.
            11 -> function(t)
            else -> ActivityVTSReportActiveTime.invokeLambda23(function, t)
        }
    }
}
