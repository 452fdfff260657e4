/*
 * A Consumer that passes each response to the stored receiver's static onSuccess. It picks among
 * four screens by classId and casts the receiver to match. Any classId above 2 goes to
 * TrackerLocationHistoryActivity. This class is the success counterpart of
 * DashboardFragmentV2Lambda5 and covers the same four screens.
 */
package com.alberia.alo.ui.home

import com.alberia.alo.ui.attendance_features.home.HomeActivityAttendance
import com.alberia.alo.ui.dashboard.mqtt.smoke_detector.SmokeDetectorDashBoardActivity
import com.alberia.alo.ui.map_and_location.TrackerLocationHistoryActivity
import io.reactivex.functions.Consumer

class DashboardFragmentV2Lambda6(
    val receiver: Any,
    val classId: Int
) : Consumer<Any> {
    /**
     * The response is passed on uncast, so each onSuccess does its own type check.
     */
    override fun accept(response: Any) {
        when (classId) {
            0 -> DashboardFragmentV2.onSuccess(
                receiver as DashboardFragmentV2,
                response
            )
            1 -> HomeActivityAttendance.onSuccess(
                receiver as HomeActivityAttendance,
                response
            )
            2 -> SmokeDetectorDashBoardActivity.onSuccess(
                receiver as SmokeDetectorDashBoardActivity,
                response
            )
            else -> TrackerLocationHistoryActivity.onSuccess(
                receiver as TrackerLocationHistoryActivity,
                response
            )
        }
    }
}
