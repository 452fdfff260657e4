/*
 * Adapts an RxJava Consumer so each emitted value is handed, together with the stored function, to
 * a static handler on one of four screens. The id fixed at construction picks the same handler on
 * every call to accept.
 */
package com.alberia.alo.ui.map_and_location

import com.alberia.alo.ui.b2b_features.attendance.leave_management.fragment.LeaveApprovalDetailsDialogFragment
import com.alberia.alo.ui.billing_management.b2b.B2BWifiBalanceDevicesFragment

import io.reactivex.functions.Consumer

/** Shared consumer; [classId] selects which screen's callback receives the value. */
class ActivityRemoteEnginePinSetLambda0(
    @JvmField val classId: Int,
    @JvmField val function: Function1<Any?, Any?>
) : Consumer<Any?> {

    override fun accept(obj: Any?) {
        // Ids 0 to 2 map to named handlers. Any other id, including a negative one, goes to the
        // TrackerLocationHistoryFragment handler.
        when (classId) {
            0 -> ActivityRemoteEnginePinSet.initDataTimeIntervalLambda10Lambda9(function, obj)
            1 -> LeaveApprovalDetailsDialogFragment.observeLiveDataLambda10(function, obj)
            2 -> B2BWifiBalanceDevicesFragment.viewmodelObserversLambda0(function, obj)
            else -> TrackerLocationHistoryFragment.updateUserInfoLambda12(function, obj)
        }
    }
}
