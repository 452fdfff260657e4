/*
 * Adapts several unrelated callbacks to one Function1 by casting target and the incoming value to
 * the types each branch expects. A mismatched classId, target or argument type fails with a
 * ClassCastException only when invoke runs.
 */
package com.alberia.alo.ui.add_device

import com.alberia.alo.ui.alo_circle.incidents.AddIncidentActivity
import com.alberia.alo.ui.b2b_features.attendance.approval.activity.ManagerApprovalActivity
import com.alberia.alo.ui.b2b_features.attendance.leave_management.fragment.LeaveDetailsDialogFragment
import com.alberia.alo.ui.vts.fuel_log.FuelLogListActivity

import io.reactivex.ObservableEmitter
import io.reactivex.disposables.Disposable

// Shared callback object; classId selects which handler receives the value
class AddDeviceVMLambda8(
    @JvmField val target: Any,
    @JvmField val classId: Int
) : Function1<Any?, Any?> {
    override fun invoke(obj: Any?): Any? {
        return when (this.classId) {
            0 -> {
                // Case 0 pushes the value into an RxJava emitter and returns Unit; obj must be a
                // non-null Long or the cast throws.
                val observableEmitter = this.target as ObservableEmitter<Long>
                observableEmitter.onNext(obj as Long)
                Unit
            }

            // Cases 1 to 3 return whatever the target class's static lambda returns.
            1 -> AddIncidentActivity.lambda(
                this.target as AddIncidentActivity,
                obj as Long
            )

            2 -> ManagerApprovalActivity.lambda(
                this.target as ManagerApprovalActivity,
                obj as Throwable
            )

            // Any classId outside 0 to 3, negatives included, falls through to the
            // FuelLogListActivity branch.
            3 -> LeaveDetailsDialogFragment.lambda(
                this.target as LeaveDetailsDialogFragment,
                obj as Disposable
            )

            else -> FuelLogListActivity.lambda(
                this.target as FuelLogListActivity,
                obj as Throwable
            )
        }
    }
}
