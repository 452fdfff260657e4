/*
 * Sends a callback value to one of eleven handlers on different screens, with classId picking the
 * screen and the stored target serving as its instance. The branches expect different values: a
 * Throwable for error hooks, a Disposable for subscribe hooks, and a List or an androidx Pair for
 * data hooks. Both casts run before the handler, so a wrong target or value type throws
 * ClassCastException before the handler is entered.
 */
package com.alberia.alo.ui.home

import androidx.core.util.Pair
import com.alberia.alo.ui.b2b_features.attendance.leave_management.activity.ApplyLeaveActivity
import com.alberia.alo.ui.b2b_features.attendance.out_of_office_management.activity.ApplyOutOfOfficeActivity
import com.alberia.alo.ui.billing_management.b2b.B2BCurrentDevicesFragment
import com.alberia.alo.ui.bximco_features.home.HomeActivityBximco
import com.alberia.alo.ui.map_and_location.ActivityVTSSettings
import com.alberia.alo.ui.map_and_location.TripDetailsActivity
import com.alberia.alo.ui.mqtt_devices.gas_sniffer.GasSnifferLeakageHistoryActivity
import com.alberia.alo.ui.mqtt_devices.moko_socket.socket_schedule.ScheduleDetailsActivity
import com.alberia.alo.ui.notification.VTSAlertDetailsActivity
import com.alberia.alo.ui.vts.reports.active_time.ActivityVTSReportActiveTime
import io.reactivex.disposables.Disposable

// Shared lambda class; classId selects which lambda body runs.
class HomeActivityLambda22(val target: Any?, val classId: Int) :
    Function1<Any?, Any?> {
    /**
     * Returns whatever the chosen handler returns, so the caller sees that result unchanged.
     */
    override fun invoke(value: Any?): Any? {
        return when (classId) {
            0 -> HomeActivity.onErrorLambda22(target as HomeActivity, value as Throwable)
            1 -> ApplyLeaveActivity.onSubscribeLambda22(target as ApplyLeaveActivity, value as Disposable)
            2 -> ApplyOutOfOfficeActivity.onErrorLambda22(target as ApplyOutOfOfficeActivity, value as Throwable)
            3 -> B2BCurrentDevicesFragment.onErrorLambda22(target as B2BCurrentDevicesFragment, value as Throwable)
            4 -> HomeActivityBximco.onSubscribeLambda22(target as HomeActivityBximco, value as Disposable)
            // The List<*> cast only checks that value is a List, not its element types, so wrong
            // elements surface later inside the handler.
            5 -> ActivityVTSSettings.onListLambda22(target as ActivityVTSSettings, value as List<*>)
            6 -> TripDetailsActivity.onSubscribeLambda22(target as TripDetailsActivity, value as Disposable)
            // This Pair is the androidx.core.util type, not Kotlin's Pair, so a kotlin.Pair value
            // fails the cast.
            7 -> GasSnifferLeakageHistoryActivity.onPairLambda22(target as GasSnifferLeakageHistoryActivity, value as Pair<*, *>)
            8 -> ScheduleDetailsActivity.onSubscribeLambda22(target as ScheduleDetailsActivity, value as Disposable)
            // Ids 0 to 9 match explicitly; any other id, negatives included, goes to the else
            // branch and the active time report.
            9 -> VTSAlertDetailsActivity.onSubscribeLambda22(target as VTSAlertDetailsActivity, value as Disposable)
            else -> ActivityVTSReportActiveTime.onListLambda22(target as ActivityVTSReportActiveTime, value as List<*>)
        }
    }
}
