/*
 * An RxJava Action that calls the onComplete handler of the stored receiver, chosen by classId.
 * Values 0–2 map to the dashboard, attendance home and smoke detector screens. Any other value
 * maps to TrackerLocationHistoryActivity.
 */
package com.alberia.alo.ui.home

import com.alberia.alo.ui.attendance_features.home.HomeActivityAttendance
import com.alberia.alo.ui.dashboard.mqtt.smoke_detector.SmokeDetectorDashBoardActivity
import com.alberia.alo.ui.map_and_location.TrackerLocationHistoryActivity
import io.reactivex.functions.Action

class DashboardFragmentV2Lambda5(val receiver: Any, val classId: Int) : Action {
    /**
     * Takes no argument, so the receiver cast is the only thing that can fail here.
     */
    override fun run() {
        when (classId) {
            0 -> DashboardFragmentV2.onComplete(receiver as DashboardFragmentV2)
            1 -> HomeActivityAttendance.onComplete(receiver as HomeActivityAttendance)
            2 -> SmokeDetectorDashBoardActivity.onComplete(receiver as SmokeDetectorDashBoardActivity)
            else -> TrackerLocationHistoryActivity.onComplete(receiver as TrackerLocationHistoryActivity)
        }
    }
}
