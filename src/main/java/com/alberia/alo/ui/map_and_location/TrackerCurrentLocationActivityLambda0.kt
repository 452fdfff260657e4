/*
 * Runnable that holds a target and a caseId and, when run, sends the call to one handler chosen by
 * that id.
 */
package com.alberia.alo.ui.map_and_location

import com.alberia.alo.ui.bximco_features.visit.EmployeeCurrentLocationActivity
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.utils.NetworkObserver

// Shared Runnable that dispatches to the handler selected by caseId.
class TrackerCurrentLocationActivityLambda0(val target: Any, val caseId: Int) : Runnable {
    override fun run() {
        // Each caseId expects a matching target type, or the cast throws ClassCastException; any
        // id other than 0–2 treats the target as a NetworkObserver.
        when (this.caseId) {
            0 -> TrackerCurrentLocationActivity.handleRun(this.target as TrackerCurrentLocationActivity)
            1 -> EmployeeCurrentLocationActivity.handleRun(this.target as EmployeeCurrentLocationActivity)
            2 -> TrackerLocationHistoryFragment.handleRun(this.target as TrackerLocationHistoryFragment)
            else -> {
                val observer = this.target as NetworkObserver
                // Notifies every registered listener in iteration order.
                for (listener in observer.listeners) {
                    listener.onNetworkAvailable()
                }
            }
        }
    }
}
