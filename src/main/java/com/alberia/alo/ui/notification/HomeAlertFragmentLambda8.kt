package com.alberia.alo.ui.notification

import com.alberia.alo.ui.b2b_features.attendance.shift.activity.ShiftDetailsActivity
import io.reactivex.functions.Action

/** Shared action run when a request of the screen held in [target] finishes. */
class HomeAlertFragmentLambda8(val target: Any?, val classId: Int) : Action {

    override fun run() {
        // Any id other than 0 runs the shift details finish step, and target must be that screen.
        when (classId) {
            0 -> HomeAlertFragment.onAlertListFinished(target as HomeAlertFragment)
            else -> ShiftDetailsActivity.onShiftDetailsFinished(target as ShiftDetailsActivity)
        }
    }
}
