/*
 * Passes one untyped argument to a static handler on one of six owner classes. The handler is
 * chosen by the integer given at construction, and both the owner and the argument are cast to the
 * types that handler expects.
 */
package com.alberia.alo.ui.home

import com.alberia.alo.ui.billing_management.b2c.CurrentDeviceListFragment
import com.alberia.alo.ui.bximco_features.home.DashboardFragmentB2BBeximco
import com.alberia.alo.ui.dashboard.mqtt.moko_socket.MokoSocketDashBoardActivity
import com.alberia.alo.ui.profile.ProfileUpdateActivity
import com.alberia.alo.ui.vts.reports.ReportStopsActivity

import io.reactivex.disposables.Disposable

/** Shared callback that hands its argument to the owner's handler chosen by [caseId]. */
class DashboardFragmenB2BLambda19(val owner: Any, val caseId: Int) : Function1<Any?, Any?> {
    /**
     * Returns whatever the chosen handler returns. If owner or o does not match the type its
     * branch casts to, a ClassCastException is thrown before any handler runs.
     */
    override fun invoke(o: Any?): Any? {
        // Any caseId outside 0 to 4, including negative ones, falls to the last branch, so both 5
        // and 99 reach ReportStopsActivity.
        return when (caseId) {
            0 -> DashboardFragmenB2B.onError19(owner as DashboardFragmenB2B, o as Throwable)
            1 -> CurrentDeviceListFragment.onError19(owner as CurrentDeviceListFragment, o as Throwable)
            2 -> DashboardFragmentB2BBeximco.onSubscribe19(owner as DashboardFragmentB2BBeximco, o as Disposable)
            3 -> MokoSocketDashBoardActivity.onError19(owner as MokoSocketDashBoardActivity, o as Throwable)
            4 -> ProfileUpdateActivity.onSubscribe19(owner as ProfileUpdateActivity, o as Disposable)
            else -> ReportStopsActivity.onSubscribe19(owner as ReportStopsActivity, o as Disposable)
        }
    }
}
