/*
 * Runs a completion callback on one of four owners, picked by caseId. The owners appear in the
 * same order as in DashboardFragmenB2BLambda24, so the same index points to the same owner in
 * both.
 */
package com.alberia.alo.ui.home

import com.alberia.alo.ui.b2b_features.attendance.out_of_office_management.fragment.OutOfOfficeApprovalDetailsDialogFragment
import com.alberia.alo.ui.billing_management.b2c.CurrentDeviceListFragment
import com.alberia.alo.ui.dashboard.mqtt.moko_socket.MokoSocketDashBoardActivity

import io.reactivex.functions.Action

/** Completion action that calls the owner's handler chosen by [caseId]. */
class DashboardFragmenB2BLambda23(val owner: Any, val caseId: Int) : Action {
    /**
     * There is no argument, so only the owner is cast, and a wrong owner type throws
     * ClassCastException.
     */
    override fun run() {
        when (caseId) {
            0 -> DashboardFragmenB2B.onComplete23(owner as DashboardFragmenB2B)
            1 -> OutOfOfficeApprovalDetailsDialogFragment.onComplete23(owner as OutOfOfficeApprovalDetailsDialogFragment)
            2 -> CurrentDeviceListFragment.onComplete23(owner as CurrentDeviceListFragment)
            else -> MokoSocketDashBoardActivity.onComplete23(owner as MokoSocketDashBoardActivity)
        }
    }
}
