/*
 * Binds a target screen to an RxJava Consumer, so each emitted value reaches that screen's static
 * handler along with the target. The id set at construction chooses between two screens.
 */
package com.alberia.alo.ui.map_and_location

import com.alberia.alo.ui.b2b_features.attendance.leave_management.fragment.LeaveApprovalDetailsDialogFragment

import io.reactivex.functions.Consumer

/** Shared consumer; [classId] selects which screen's callback receives the value. */
class ActivityRemoteEnginePinSetLambda2(
    @JvmField val target: Any?,
    @JvmField val classId: Int
) : Consumer<Any?> {

    override fun accept(obj: Any?) {
        val i = classId
        val obj2 = target
        // Id 0 goes to ActivityRemoteEnginePinSet and every other id goes to
        // LeaveApprovalDetailsDialogFragment. The target is cast to the chosen class, so it must
        // be an instance of it.
        when (i) {
            0 -> ActivityRemoteEnginePinSet.initDataTimeIntervalLambda12(obj2 as ActivityRemoteEnginePinSet, obj)
            else -> LeaveApprovalDetailsDialogFragment.observeLiveDataLambda13(obj2 as LeaveApprovalDetailsDialogFragment, obj)
        }
    }
}
