/*
 * When the RxJava action fires, runs either the dashboard's finish handler or the out-of-office
 * fragment's completion handler, chosen by classId.
 */
package com.alberia.alo.ui.dashboard.mqtt.moko_socket

import com.alberia.alo.ui.b2b_features.attendance.out_of_office_management.fragment.OutOfOfficeApprovalFragment
import io.reactivex.functions.Action

// Shared action; classId selects which screen's finish handler runs.
class MokoSocketDashBoardActivityLambda15(
    val target: Any,
    val classId: Int
) : Action {

    override fun run() {
        when (classId) {
            0 -> {
                // Only classId 0 comes here, and target must be the dashboard activity.
                MokoSocketDashBoardActivity.handleFinish(target as MokoSocketDashBoardActivity)
                return
            }
            else -> {
                // Every other classId treats target as the fragment.
                OutOfOfficeApprovalFragment.handleCompletion(target as OutOfOfficeApprovalFragment)
                return
            }
        }
    }
}
