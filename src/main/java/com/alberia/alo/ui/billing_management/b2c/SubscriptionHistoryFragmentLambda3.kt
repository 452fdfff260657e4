/*
 * Lets one Rx consumer serve three screens by casting the untyped target and passing each emitted
 * item to that screen's static onResponse.
 */
package com.alberia.alo.ui.billing_management.b2c

import com.alberia.alo.ui.b2b_features.attendance.history.activity.AttendanceSolutionHistoryActivity
import com.alberia.alo.ui.b2b_features.attendance.out_of_office_management.activity.ApplyOutOfOfficeActivity
import io.reactivex.functions.Consumer

/**
 * Shared Rx consumer; [classId] selects which screen's handler receives the item for [target].
 */
class SubscriptionHistoryFragmentLambda3(
    val target: Any,
    val classId: Int
) : Consumer<Any?> {

    @Throws(Exception::class)
    override fun accept(item: Any?) {
        when (classId) {
            0 -> SubscriptionHistoryFragment.onResponse(target as SubscriptionHistoryFragment, item)
            // The item is passed on unchanged and may be null. Any classId other than 0 or 1
            // selects the out-of-office activity, and a target of the wrong type throws a
            // ClassCastException.
            1 -> AttendanceSolutionHistoryActivity.onResponse(target as AttendanceSolutionHistoryActivity, item)
            else -> ApplyOutOfOfficeActivity.onResponse(target as ApplyOutOfOfficeActivity, item)
        }
    }
}
