/*
 * Implements a Kotlin Function1 whose body is chosen by classId from seven cases. Most cases cast
 * the owner to an activity and the argument to Throwable?, then return the result of that
 * activity's static error handler. Case 2 instead treats the owner as an ObservableEmitter and
 * forwards the error to it, and case 4 passes a Disposable to MokoSwitchDashBoardActivity.
 * TripDetailsActivityLambda4 takes an instance of this class and calls it from its Consumer.
 */
package com.alberia.alo.ui.map_and_location

import com.alberia.alo.ui.b2b_features.attendance.leave_management.activity.ApplyLeaveActivity
import com.alberia.alo.ui.billing_management.b2c.B2CBillingManagementVM
import com.alberia.alo.ui.bximco_features.home.HomeActivityBximco
import com.alberia.alo.ui.dashboard.mqtt.moko_switch.MokoSwitchDashBoardActivity
import com.alberia.alo.ui.mqtt_devices.moko_socket.socket_schedule.ScheduleDetailsActivity
import com.alberia.alo.ui.notification.VTSAlertDetailsActivity

import io.reactivex.Emitter
import io.reactivex.ObservableEmitter
import io.reactivex.disposables.Disposable

import kotlin.Unit
import kotlin.jvm.functions.Function1

// Shared function; classId selects which owner's body runs.
class TripDetailsActivityLambda3(
    val owner: Any?,
    val classId: Int,
) : Function1<Any?, Any?> {
    /**
     * The index scheme differs from TripDetailsActivityLambda1 and 2: here 0 to 5 are explicit and
     * anything else reaches the VTS alert branch, so the same number can mean a different owner.
     * For example, 3 is schedule details there but HomeActivityBximco here.
     */
    public override fun invoke(value: Any?): Any? {
        when(classId) {
            0 ->
            {
                return TripDetailsActivity.errorTripDetails(owner as TripDetailsActivity, value as Throwable?)
            }
            1 ->
            {
                return ApplyLeaveActivity.errorApplyLeave(owner as ApplyLeaveActivity, value as Throwable?)
            }
            2 ->
            {
                // Unlike the other branches, value is cast to a non-null Throwable, so a null
                // argument throws before onError. Otherwise the emitter signals that error
                // downstream and Unit is returned.
                val emitter: Emitter<*> = owner as ObservableEmitter<*>
                val error = value as Throwable
                B2CBillingManagementVM.TAG
                emitter.onError(error)
                return Unit
            }
            3 ->
            {
                return HomeActivityBximco.errorHomeBximco(owner as HomeActivityBximco, value as Throwable?)
            }
            4 ->
            {
                return MokoSwitchDashBoardActivity.disposableMokoSwitch(owner as MokoSwitchDashBoardActivity, value as Disposable?)
            }
            5 ->
            {
                return ScheduleDetailsActivity.errorScheduleDetails(owner as ScheduleDetailsActivity, value as Throwable?)
            }
            else ->
            {
                return VTSAlertDetailsActivity.errorVtsAlert(owner as VTSAlertDetailsActivity, value as Throwable?)
            }
        }
    }
}
