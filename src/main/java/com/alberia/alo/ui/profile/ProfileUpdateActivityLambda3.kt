/*
 * Serves as a one-argument callback whose meaning depends on classId. Ids 1 and 3 treat the value
 * as a subscription Disposable, while 0, 2 and every other id treat it as an error Throwable. Each
 * branch casts both the target and the value before calling the screen's static handler.
 */
package com.alberia.alo.ui.profile

import com.alberia.alo.ui.attendance_features.home.HomeActivityAttendance
import com.alberia.alo.ui.bximco_features.home.DashboardFragmentB2BBeximco
import com.alberia.alo.ui.dashboard.vts.ActivityVTSDashBoard
import com.alberia.alo.ui.vts.reports.ReportStopsActivity

import io.reactivex.disposables.Disposable

// Shared error/subscription callback; classId selects the target screen.
class ProfileUpdateActivityLambda3(@JvmField val target: Any?, @JvmField val classId: Int) : Function1<Any?, Any?> {

    /**
     * The handler's return value is passed back unchanged, so callers receive whatever that screen
     * returns.
     */
    override fun invoke(value: Any?): Any? {
        when (classId) {
            0 -> return ProfileUpdateActivity.onError(target as ProfileUpdateActivity, value as Throwable)
            1 -> return HomeActivityAttendance.onSubscribe(target as HomeActivityAttendance, value as Disposable)
            2 -> return DashboardFragmentB2BBeximco.onError(target as DashboardFragmentB2BBeximco, value as Throwable)
            3 -> return ActivityVTSDashBoard.onSubscribe(target as ActivityVTSDashBoard, value as Disposable)
            else -> return ReportStopsActivity.onError(target as ReportStopsActivity, value as Throwable)
        }
    }
}
