/*
 * Implements a one-argument Kotlin function type so several screens can share one class as a
 * callback. invoke picks a handler by classId, casts both receiver and the incoming value to that
 * branch's types, and returns whatever the handler returns. Branches 0 to 3 expect an RxJava
 * Disposable, branch 4 expects a Long, and every other classId expects an androidx Pair.
 */
package com.alberia.alo.ui.home

import androidx.core.util.Pair
import com.alberia.alo.ui.attendance_features.home.HomeActivityAttendance
import com.alberia.alo.ui.dashboard.mqtt.smoke_detector.SmokeDetectorDashBoardActivity
import com.alberia.alo.ui.map_and_location.TrackerLocationHistoryActivity
import com.alberia.alo.ui.profile.ProfileUpdateActivity
import com.alberia.alo.ui.vts.reports.ReportStopsActivity
import io.reactivex.disposables.Disposable

class DashboardFragmentV2Lambda3(val receiver: Any, val classId: Int) :
    (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        // A value of the wrong type, or null where a cast to a non-null type is made, throws when
        // invoked, not when the object is built.
        return when (this.classId) {
            0 -> DashboardFragmentV2.handleSubscribe(
                this.receiver as DashboardFragmentV2,
                value as Disposable
            )
            1 -> HomeActivityAttendance.handleSubscribe(
                this.receiver as HomeActivityAttendance,
                value as Disposable
            )
            2 -> SmokeDetectorDashBoardActivity.handleSubscribe(
                this.receiver as SmokeDetectorDashBoardActivity,
                value as Disposable
            )
            3 -> TrackerLocationHistoryActivity.handleSubscribe(
                this.receiver as TrackerLocationHistoryActivity,
                value as Disposable
            )
            4 -> ProfileUpdateActivity.handleDateSelection(
                this.receiver as ProfileUpdateActivity,
                value as Long
            )
            else -> ReportStopsActivity.handleDateRangeSelection(
                this.receiver as ReportStopsActivity,
                value as Pair<*, *>
            )
        }
    }
}
