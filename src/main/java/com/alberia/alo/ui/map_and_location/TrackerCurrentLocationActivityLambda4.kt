/*
 * Rx Consumer that holds a target and a caseId and, for each value it accepts, calls one static
 * handler chosen by that id.
 */
package com.alberia.alo.ui.map_and_location

import com.alberia.alo.ui.b2b_features.attendance.out_of_office_management.fragment.OutOfOfficeApprovalFragment
import com.alberia.alo.ui.billing_management.b2c.CurrentDeviceListFragment_bk
import com.alberia.alo.ui.bximco_features.visit.EmployeeCurrentLocationActivity

import io.reactivex.functions.Consumer

// Shared Rx consumer that dispatches to the handler selected by caseId.
class TrackerCurrentLocationActivityLambda4(val target: Any, val caseId: Int) : Consumer<Any> {
    override fun accept(obj: Any?) {
        // The possibly null value is passed on as is. Every id outside 0–2 goes to
        // EmployeeCurrentLocationActivity, and a mismatched target makes the cast throw
        // ClassCastException.
        when (this.caseId) {
            0 -> TrackerCurrentLocationActivity.handleResponse(this.target as TrackerCurrentLocationActivity, obj)
            1 -> OutOfOfficeApprovalFragment.handleAccept(this.target as OutOfOfficeApprovalFragment, obj)
            2 -> CurrentDeviceListFragment_bk.handleAccept(this.target as CurrentDeviceListFragment_bk, obj)
            else -> EmployeeCurrentLocationActivity.handleAccept(this.target as EmployeeCurrentLocationActivity, obj)
        }
    }
}
