/*
 * Rx Consumer that holds a target and a caseId and, for each value it accepts, calls one static
 * handler chosen by that id.
 */
package com.alberia.alo.ui.map_and_location

import com.alberia.alo.ui.alo_detector.asset_management.AssetAssignActivity
import com.alberia.alo.ui.b2b_features.attendance.leave_management.fragment.LeaveApprovalFragment
import com.alberia.alo.ui.billing_management.b2c.ExpiredDeviceListFragment
import com.alberia.alo.ui.dashboard.mqtt.gas_sniffer.GasSnifferDashBoardActivity

import io.reactivex.functions.Consumer

// Shared Rx consumer that dispatches to the handler selected by caseId.
class TrackerCurrentLocationActivityLambda16(val target: Any, val caseId: Int) : Consumer<Any> {
    override fun accept(obj: Any?) {
        // The value, which may be null, is passed on unchanged. Ids above 3 all go to
        // GasSnifferDashBoardActivity, and a target of the wrong type makes the cast throw.
        when (this.caseId) {
            0 -> TrackerCurrentLocationActivity.handleAccept(this.target as TrackerCurrentLocationActivity, obj)
            1 -> AssetAssignActivity.handleAccept(this.target as AssetAssignActivity, obj)
            2 -> LeaveApprovalFragment.handleAccept(this.target as LeaveApprovalFragment, obj)
            3 -> ExpiredDeviceListFragment.handleAccept(this.target as ExpiredDeviceListFragment, obj)
            else -> GasSnifferDashBoardActivity.handleAccept(this.target as GasSnifferDashBoardActivity, obj)
        }
    }
}
