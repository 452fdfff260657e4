/*
 * Lets one Rx completion action serve three screens by casting the untyped target and calling that
 * screen's static onRequestComplete.
 */
package com.alberia.alo.ui.billing_management.b2c

import com.alberia.alo.ui.b2b_features.attendance.history.activity.AttendanceSolutionHistoryActivity
import com.alberia.alo.ui.b2b_features.attendance.out_of_office_management.activity.ApplyOutOfOfficeActivity
import io.reactivex.functions.Action

/**
 * Shared Rx action; [classId] selects which screen's handler runs for [target].
 */
class SubscriptionHistoryFragmentLambda2(
    val target: Any,
    val classId: Int
) : Action {

    @Throws(Exception::class)
    override fun run() {
        when (classId) {
            0 -> SubscriptionHistoryFragment.onRequestComplete(target as SubscriptionHistoryFragment)
            // Every classId other than 0 or 1 falls through to the out-of-office activity. If the
            // target is not of the class chosen by classId, the cast throws a ClassCastException
            // inside run.
            1 -> AttendanceSolutionHistoryActivity.onRequestComplete(target as AttendanceSolutionHistoryActivity)
            else -> ApplyOutOfOfficeActivity.onRequestComplete(target as ApplyOutOfOfficeActivity)
        }
    }
}
