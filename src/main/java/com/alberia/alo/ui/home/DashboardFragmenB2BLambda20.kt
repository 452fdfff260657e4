/*
 * Wraps a DashboardFragmenB2BLambda19 as an RxJava Consumer and hands each value, together with
 * that function, to a static forward method on one of six owner classes. Its case numbers follow
 * the same owner order as DashboardFragmenB2BLambda19.
 */
package com.alberia.alo.ui.home

import com.alberia.alo.ui.billing_management.b2c.CurrentDeviceListFragment
import com.alberia.alo.ui.bximco_features.home.DashboardFragmentB2BBeximco
import com.alberia.alo.ui.dashboard.mqtt.moko_socket.MokoSocketDashBoardActivity
import com.alberia.alo.ui.profile.ProfileUpdateActivity
import com.alberia.alo.ui.vts.reports.ReportStopsActivity

import io.reactivex.functions.Consumer

/** Consumer that forwards each value to the wrapped [function] through the owner chosen by [caseId]. */
class DashboardFragmenB2BLambda20(
    val caseId: Int,
    lambda: DashboardFragmenB2BLambda19
) : Consumer<Any?> {
    /**
     * Holds the constructor's lambda typed as a plain Function1, which is the form the forward
     * methods receive.
     */
    val function: Function1<Any?, Any?> = lambda

    /**
     * Nothing is cast here, so any check on the value's type is left to the owner's forward method
     * and the wrapped function.
     */
    override fun accept(o: Any?) {
        when (caseId) {
            0 -> DashboardFragmenB2B.forwardOnError19(function, o)
            1 -> CurrentDeviceListFragment.forwardOnError19(function, o)
            2 -> DashboardFragmentB2BBeximco.forwardOnSubscribe19(function, o)
            3 -> MokoSocketDashBoardActivity.forwardOnError19(function, o)
            4 -> ProfileUpdateActivity.forwardOnSubscribe19(function, o)
            else -> ReportStopsActivity.forwardOnSubscribe19(function, o)
        }
    }
}
