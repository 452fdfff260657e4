/*
 * Adapts a TripDetailsActivityLambda3 into an RxJava Consumer: accept() uses classId to choose
 * which activity's static helper receives the wrapped function and the emitted value, and for case
 * 2 it calls the function directly. Numbers 0 to 5 map to the same owners as in
 * TripDetailsActivityLambda3, so building both with one classId routes a value to matching bodies.
 */
package com.alberia.alo.ui.map_and_location

import com.alberia.alo.ui.b2b_features.attendance.leave_management.activity.ApplyLeaveActivity
import com.alberia.alo.ui.billing_management.b2c.B2CBillingManagementVM
import com.alberia.alo.ui.bximco_features.home.HomeActivityBximco
import com.alberia.alo.ui.dashboard.mqtt.moko_switch.MokoSwitchDashBoardActivity
import com.alberia.alo.ui.mqtt_devices.moko_socket.socket_schedule.ScheduleDetailsActivity
import com.alberia.alo.ui.notification.VTSAlertDetailsActivity

import io.reactivex.functions.Consumer

import kotlin.jvm.functions.Function1

// Consumer wrapping a function; classId selects which owner's body runs.
class TripDetailsActivityLambda4(
    val classId: Int,
    lambda: TripDetailsActivityLambda3,
) : Consumer<Any?> {
    /**
     * The field is typed as Function1 so the static helpers accept any function, although the
     * constructor only admits a TripDetailsActivityLambda3.
     */
    val function: Function1<Any?, Any?> = lambda

    public override fun accept(value: Any?) {
        when(classId) {
            0 ->
            {
                TripDetailsActivity.acceptTripDetailsFn(function, value)
            }
            1 ->
            {
                ApplyLeaveActivity.acceptApplyLeaveFn(function, value)
            }
            2 ->
            {
                B2CBillingManagementVM.TAG
                // The result of invoke is discarded because Consumer.accept returns nothing. With
                // a TripDetailsActivityLambda3 built for classId 2, this forwards a Throwable to
                // its emitter.
                function.invoke(value)
            }
            3 ->
            {
                HomeActivityBximco.acceptHomeBximcoFn(function, value)
            }
            4 ->
            {
                MokoSwitchDashBoardActivity.acceptMokoSwitchFn(function, value)
            }
            5 ->
            {
                ScheduleDetailsActivity.acceptScheduleDetailsFn(function, value)
            }
            else ->
            {
                VTSAlertDetailsActivity.acceptVtsAlertFn(function, value)
            }
        }
    }
}
