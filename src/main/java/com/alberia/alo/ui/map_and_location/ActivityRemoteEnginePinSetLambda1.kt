/*
 * Wraps a stored target as an RxJava Action. Its run method passes that target to one of two
 * screens' static handlers, chosen by the constructor id.
 */
package com.alberia.alo.ui.map_and_location

import com.alberia.alo.ui.b2b_features.attendance.leave_management.fragment.LeaveApprovalDetailsDialogFragment

import io.reactivex.functions.Action

/** Shared action; [classId] selects which screen's callback runs. */
class ActivityRemoteEnginePinSetLambda1(
    @JvmField val target: Any?,
    @JvmField val classId: Int
) : Action {

    override fun run() {
        // Only id 0 reaches ActivityRemoteEnginePinSet. Every other id casts the target to
        // LeaveApprovalDetailsDialogFragment, so the target must match the id or the cast throws.
        when (classId) {
            0 -> ActivityRemoteEnginePinSet.initDataTimeIntervalLambda1(target as ActivityRemoteEnginePinSet)
            else -> LeaveApprovalDetailsDialogFragment.observeLiveDataLambda0(target as LeaveApprovalDetailsDialogFragment)
        }
    }
}
