/*
 * Passes each value a Consumer receives to a static handler on one of four owners, chosen by
 * caseId. The owner order matches DashboardFragmenB2BLambda23.
 */
package com.alberia.alo.ui.home

import com.alberia.alo.ui.b2b_features.attendance.out_of_office_management.fragment.OutOfOfficeApprovalDetailsDialogFragment
import com.alberia.alo.ui.billing_management.b2c.CurrentDeviceListFragment
import com.alberia.alo.ui.dashboard.mqtt.moko_socket.MokoSocketDashBoardActivity

import io.reactivex.functions.Consumer

/** Consumer that hands each value to the owner's handler chosen by [caseId]. */
class DashboardFragmenB2BLambda24(val owner: Any, val caseId: Int) : Consumer<Any?> {
    /**
     * Only the owner is cast here, and the value goes through uncast, so each handler is
     * responsible for its own type.
     */
    override fun accept(o: Any?) {
        when (caseId) {
            0 -> DashboardFragmenB2B.onNext24(owner as DashboardFragmenB2B, o)
            1 -> OutOfOfficeApprovalDetailsDialogFragment.onNext24(
                owner as OutOfOfficeApprovalDetailsDialogFragment,
                o
            )
            2 -> CurrentDeviceListFragment.onNext24(owner as CurrentDeviceListFragment, o)
            else -> MokoSocketDashBoardActivity.onNext24(owner as MokoSocketDashBoardActivity, o)
        }
    }
}
