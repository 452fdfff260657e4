/*
 * Rx Action that holds a target and a caseId and, when run, calls one static handler chosen by
 * that id.
 */
package com.alberia.alo.ui.map_and_location

import com.alberia.alo.ui.alo_detector.asset_management.AssetAssignActivity
import com.alberia.alo.ui.b2b_features.attendance.leave_management.fragment.LeaveApprovalFragment
import com.alberia.alo.ui.billing_management.b2c.ExpiredDeviceListFragment
import com.alberia.alo.ui.dashboard.mqtt.gas_sniffer.GasSnifferDashBoardActivity

import io.reactivex.functions.Action

// Shared Rx action that dispatches to the handler selected by caseId.
class TrackerCurrentLocationActivityLambda15(val target: Any, val caseId: Int) : Action {
    override fun run() {
        // Ids 0–3 each map to one class; every other id goes to GasSnifferDashBoardActivity. The
        // target must be an instance of the class the id selects, or the cast throws
        // ClassCastException.
        when (this.caseId) {
            0 -> TrackerCurrentLocationActivity.handleComplete(this.target as TrackerCurrentLocationActivity)
            1 -> AssetAssignActivity.handleRun(this.target as AssetAssignActivity)
            2 -> LeaveApprovalFragment.handleRun(this.target as LeaveApprovalFragment)
            3 -> ExpiredDeviceListFragment.handleComplete(this.target as ExpiredDeviceListFragment)
            else -> GasSnifferDashBoardActivity.handleComplete(this.target as GasSnifferDashBoardActivity)
        }
    }
}
