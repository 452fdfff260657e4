/*
 * Bundles a target object and a classId into one function value that screens pass as stream or
 * picker callbacks. invoke casts the target and argument to the types that classId names. It then
 * calls that screen's subscribe, error or timestamp handler and returns its result. The fallback
 * case differs: its target is an ObservableEmitter, and the incoming list is pushed into that
 * stream with Unit returned. A classId that does not match the target's real class fails with
 * ClassCastException on the first cast.
 */
package com.alberia.alo.ui.vts.fuel_log

import com.alberia.alo.ui.b2b_features.attendance.approval.activity.ManagerApprovalActivity
import com.alberia.alo.ui.billing_management.b2c.ExpiredDeviceListFragment
import com.alberia.alo.ui.dashboard.vts.ActivityVTSDashBoard
import com.alberia.alo.ui.map_and_location.TrackerReportFragment
import com.alberia.alo.ui.mqtt_devices.moko_socket.socket_schedule.AddScheduleActivity
import com.alberia.alo.ui.vts.reports.excessive_idling.FragmentExcessiveIdlingGraphical
import com.alberia.alo.ui.vts.reports.harsh_acceleration.VMHarshAccelerationReport
import io.reactivex.ObservableEmitter
import io.reactivex.disposables.Disposable

// Shared callback class; classId selects which screen's handler runs.
class FuelLogListActivityLambda3(
    val target: Any?,
    val classId: Int
) : (Any?) -> Any? {
    override fun invoke(invoke: Any?): Any? {

        // Ids 0 to 6 pick a screen handler; every other id, including negatives, takes the emitter
        // path.
        when (classId) {
            0 -> {
                val targetV = this.target as FuelLogListActivity
                val invokeV = invoke as Disposable
                return targetV.onRequestSubscribed(invokeV)
            }

            1 -> {
                val targetV = this.target as ManagerApprovalActivity
                val invokeV = invoke as Disposable
                return targetV.onRequestSubscribed(invokeV)
            }

            2 -> {
                val targetV = this.target as ExpiredDeviceListFragment
                val invokeV = invoke as Throwable
                return targetV.onRequestError(invokeV)
            }

            3 -> {
                val targetV = this.target as ActivityVTSDashBoard
                val invokeV = invoke as Throwable
                return targetV.onRequestError(invokeV)
            }

            4 -> {
                val targetV = this.target as TrackerReportFragment
                // The argument may be null, and it is passed to the fragment unchanged.
                val invokeV = invoke as Long?
                return targetV.onTimestampReceived(invokeV)
            }

            5 -> {
                val targetV = this.target as AddScheduleActivity
                val invokeV = invoke as Throwable
                return targetV.onRequestError(invokeV)
            }

            6 -> {
                val targetV = this.target as FragmentExcessiveIdlingGraphical
                val invokeV = invoke as Throwable
                return targetV.onRequestError(invokeV)
            }

            else -> {
                // In this case the target is a stream emitter rather than a screen, so the
                // function acts as a bridge that feeds lists into an Observable.
                val targetV = this.target as ObservableEmitter<Any?>
                val filterListV = invoke as List<Any?>
                val tag = VMHarshAccelerationReport.TAG
                filterListV.toString()
                // onNext sends the list to the emitter's subscribers; the emitter is not completed
                // here, so later calls can push more lists.
                targetV.onNext(filterListV)
                return Unit
            }

        }
    }
}
