/*
 * Adapts an RxJava Consumer to one of five activities: accept() switches on classId and passes the
 * stored activity, cast to the matching type, to that activity's static accept handler along with
 * the emitted value. The value is typed Any?, so each handler receives whatever the stream emits,
 * including null.
 */
package com.alberia.alo.ui.map_and_location

import androidx.appcompat.app.AppCompatActivity

import com.alberia.alo.ui.b2b_features.attendance.leave_management.activity.ApplyLeaveActivity
import com.alberia.alo.ui.bximco_features.home.HomeActivityBximco
import com.alberia.alo.ui.mqtt_devices.moko_socket.socket_schedule.ScheduleDetailsActivity
import com.alberia.alo.ui.notification.VTSAlertDetailsActivity

import io.reactivex.functions.Consumer

// Shared consumer; classId selects which activity's body runs.
class TripDetailsActivityLambda2(
    val activity: AppCompatActivity,
    val classId: Int,
) : Consumer<Any?> {
    /**
     * The mapping is 0 for trip details, 1 for apply leave, 2 for HomeActivityBximco, 3 for
     * schedule details and any other number for the VTS alert, and an activity of the wrong type
     * throws ClassCastException here.
     */
    public override fun accept(value: Any?) {
        when(classId) {
            0 ->
            {
                TripDetailsActivity.acceptTripDetails(activity as TripDetailsActivity, value)
            }
            1 ->
            {
                ApplyLeaveActivity.acceptApplyLeave(activity as ApplyLeaveActivity, value)
            }
            2 ->
            {
                HomeActivityBximco.acceptHomeBximco(activity as HomeActivityBximco, value)
            }
            3 ->
            {
                ScheduleDetailsActivity.acceptScheduleDetails(activity as ScheduleDetailsActivity, value)
            }
            else ->
            {
                VTSAlertDetailsActivity.acceptVtsAlert(activity as VTSAlertDetailsActivity, value)
            }
        }
    }
}
