/*
 * An RxJava Action that forwards run to the static onActionRun of either the tracker report
 * fragment or the Moko switch dashboard activity.
 */
package com.alberia.alo.ui.map_and_location

import com.alberia.alo.ui.dashboard.mqtt.moko_switch.MokoSwitchDashBoardActivity

import io.reactivex.functions.Action

// Shared action; classId selects which owner's handler runs
class TrackerReportFragmentLambda1(val target: Any, val classId: Int) :
    Action {
    override fun run() {
        // classId 0 casts the target to the report fragment and all other values cast it to the
        // activity, so target and classId must agree.
        when (classId) {
            0 -> TrackerReportFragment.onActionRun(target as TrackerReportFragment)
            else -> MokoSwitchDashBoardActivity.onActionRun(target as MokoSwitchDashBoardActivity)
        }
    }
}
