/*
 * An RxJava Action whose run calls the static onActionRun of either the tracker history fragment
 * or the employee location activity, casting the stored target to match.
 */
package com.alberia.alo.ui.map_and_location

import com.alberia.alo.ui.bximco_features.visit.EmployeeCurrentLocationActivity

import io.reactivex.functions.Action

// Shared action; classId selects which owner's handler runs
class TrackerLocationHistoryFragmentLambda1(val target: Any, val classId: Int) :
    Action {
    override fun run() {
        // Only 0 selects the fragment, and any other classId selects the activity, so the target
        // must have the type classId picks or the cast throws ClassCastException.
        when (classId) {
            0 -> TrackerLocationHistoryFragment.onActionRun(target as TrackerLocationHistoryFragment)
            else -> EmployeeCurrentLocationActivity.onActionRun(target as EmployeeCurrentLocationActivity)
        }
    }
}
