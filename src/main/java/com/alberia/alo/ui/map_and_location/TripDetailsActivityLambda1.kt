/*
 * Adapts an RxJava Action to one of five activities: run() switches on classId and forwards to
 * that activity's static run handler, passing the stored activity cast to the matching type. The
 * creator must pair classId with an activity of that type, because the cast is checked only when
 * run() fires.
 */
package com.alberia.alo.ui.map_and_location

import androidx.appcompat.app.AppCompatActivity

import com.alberia.alo.ui.b2b_features.attendance.leave_management.activity.ApplyLeaveActivity
import com.alberia.alo.ui.bximco_features.home.HomeActivityBximco
import com.alberia.alo.ui.mqtt_devices.moko_socket.socket_schedule.ScheduleDetailsActivity
import com.alberia.alo.ui.notification.VTSAlertDetailsActivity

import io.reactivex.functions.Action

// Shared action; classId selects which activity's body runs.
class TripDetailsActivityLambda1(
    val activity: AppCompatActivity,
    val classId: Int,
) : Action {
    /**
     * Any classId other than 0 to 3, including negatives, falls to the VTSAlertDetailsActivity
     * branch, and a mismatched activity throws ClassCastException at the cast.
     */
    public override fun run() {
        when(classId) {
            0 ->
            {
                TripDetailsActivity.runTripDetails(activity as TripDetailsActivity)
            }
            1 ->
            {
                ApplyLeaveActivity.runApplyLeave(activity as ApplyLeaveActivity)
            }
            2 ->
            {
                HomeActivityBximco.runHomeBximco(activity as HomeActivityBximco)
            }
            3 ->
            {
                ScheduleDetailsActivity.runScheduleDetails(activity as ScheduleDetailsActivity)
            }
            else ->
            {
                VTSAlertDetailsActivity.runVtsAlert(activity as VTSAlertDetailsActivity)
            }
        }
    }
}
