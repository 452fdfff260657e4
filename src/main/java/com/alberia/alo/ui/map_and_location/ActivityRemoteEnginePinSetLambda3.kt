/*
 * Turns a target object and an id into a Kotlin one-argument function, so one class can act as the
 * callback for several screens and for an observable emitter. invoke casts both the target and the
 * argument to the types the chosen branch expects, then returns that branch's result.
 */
package com.alberia.alo.ui.map_and_location

import com.alberia.alo.ui.b2b_features.attendance.leave_management.fragment.LeaveApprovalDetailsDialogFragment
import com.alberia.alo.ui.billing_management.b2c.CurrentDeviceListFragment_bk
import com.alberia.alo.ui.vts.reports.collision.FragmentCollisionGraphical
import com.alberia.alo.ui.vts.reports.over_speeding.VMOverSpeedingReport

import io.reactivex.Emitter
import io.reactivex.ObservableEmitter
import io.reactivex.disposables.Disposable

/** Shared function; [classId] selects which screen's callback handles the value. */
class ActivityRemoteEnginePinSetLambda3(
    @JvmField val target: Any?,
    @JvmField val classId: Int
) : Function1<Any?, Any?> {

    override fun invoke(obj: Any?): Any? {
        // Ids 0 and 1 expect a Throwable, id 2 a List and id 3 a Disposable. Any other id treats
        // the target as an ObservableEmitter and the argument as a Throwable.
        return when (classId) {
            0 -> ActivityRemoteEnginePinSet.initDataTimeIntervalLambda6(target as ActivityRemoteEnginePinSet, obj as Throwable)
            1 -> LeaveApprovalDetailsDialogFragment.observeLiveDataLambda2(target as LeaveApprovalDetailsDialogFragment, obj as Throwable)
            2 -> CurrentDeviceListFragment_bk.getAllDevicesLambda8(target as CurrentDeviceListFragment_bk, obj as List<*>)
            3 -> FragmentCollisionGraphical.observeLiveDataLambda3(target as FragmentCollisionGraphical, obj as Disposable)
            else -> {
                val emitter: Emitter<*> = target as ObservableEmitter<*>
                val e = obj as Throwable
                val tag = VMOverSpeedingReport.TAG
                // Passing the error to the emitter ends that observable's stream with this error.
                // The branch then returns Unit.
                emitter.onError(e)
                Unit
            }
        }
    }
}
