/*
 * An RxJava Action whose run forwards to the static onCompleteAction of either the tracker history
 * fragment or the out-of-office approval fragment, choosing by classId.
 */
package com.alberia.alo.ui.map_and_location

import androidx.fragment.app.Fragment

import com.alberia.alo.ui.b2b_features.attendance.out_of_office_management.fragment.OutOfOfficeApprovalFragment

import io.reactivex.functions.Action

// Shared action; classId selects which fragment's handler runs
class TrackerLocationHistoryFragmentLambda9(
    val fragment: Fragment,
    val classId: Int
) : Action {
    override fun run() {
        // Only 0 routes to the history fragment; any other classId, including negative ones,
        // routes to the approval fragment, so the stored fragment must be that type.
        when (classId) {
            0 -> TrackerLocationHistoryFragment.onCompleteAction(fragment as TrackerLocationHistoryFragment)
            else -> OutOfOfficeApprovalFragment.onCompleteAction(fragment as OutOfOfficeApprovalFragment)
        }
    }
}
