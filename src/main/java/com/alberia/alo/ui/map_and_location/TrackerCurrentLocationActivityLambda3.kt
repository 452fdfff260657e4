/*
 * Rx Action that holds a target and a caseId and, when run, calls one static handler chosen by
 * that id.
 */
package com.alberia.alo.ui.map_and_location

import com.alberia.alo.ui.b2b_features.attendance.out_of_office_management.fragment.OutOfOfficeApprovalFragment
import com.alberia.alo.ui.billing_management.b2c.CurrentDeviceListFragment_bk
import com.alberia.alo.ui.bximco_features.visit.EmployeeCurrentLocationActivity

import io.reactivex.functions.Action

// Shared Rx action that dispatches to the handler selected by caseId.
class TrackerCurrentLocationActivityLambda3(val target: Any, val caseId: Int) : Action {
    override fun run() {
        // Ids 0–2 each map to one class and every other id goes to
        // EmployeeCurrentLocationActivity; a target of another type makes the cast throw.
        when (this.caseId) {
            0 -> TrackerCurrentLocationActivity.handleFinally(this.target as TrackerCurrentLocationActivity)
            1 -> OutOfOfficeApprovalFragment.handleRun(this.target as OutOfOfficeApprovalFragment)
            2 -> CurrentDeviceListFragment_bk.handleRun(this.target as CurrentDeviceListFragment_bk)
            else -> EmployeeCurrentLocationActivity.handleFinally(this.target as EmployeeCurrentLocationActivity)
        }
    }
}
