/*
 * Passes one untyped argument to a static handler on one of seven owners, chosen by caseId.
 * Depending on the case, the argument is cast to a Throwable, a Disposable, an Int or a List, so
 * each case number fixes the kind of value it accepts.
 */
package com.alberia.alo.ui.home

import com.alberia.alo.ui.alo_circle.places.CreateRadiusPlaceActivity
import com.alberia.alo.ui.b2b_features.attendance.out_of_office_management.fragment.OutOfOfficeApprovalDetailsDialogFragment
import com.alberia.alo.ui.billing_management.b2c.CurrentDeviceListFragment
import com.alberia.alo.ui.bximco_features.home.DashboardFragmentB2BBeximco
import com.alberia.alo.ui.dashboard.mqtt.moko_socket.MokoSocketDashBoardActivity
import com.alberia.alo.ui.vts.reports.ReportStopsActivity

import io.reactivex.disposables.Disposable

/** Shared callback that hands its argument to the owner's handler chosen by [caseId]. */
class DashboardFragmenB2BLambda25(val owner: Any, val caseId: Int) : Function1<Any?, Any?> {
    /**
     * The value of this when expression is the handler's result, and a mismatch between case and
     * type throws ClassCastException at the cast.
     */
    override fun invoke(o: Any?): Any? {
        return when (caseId) {
            0 -> DashboardFragmenB2B.onError25(owner as DashboardFragmenB2B, o as Throwable)
            1 -> CreateRadiusPlaceActivity.onSubscribe25(owner as CreateRadiusPlaceActivity, o as Disposable)
            2 -> OutOfOfficeApprovalDetailsDialogFragment.onError25(
                owner as OutOfOfficeApprovalDetailsDialogFragment,
                o as Throwable
            )
            3 -> CurrentDeviceListFragment.onError25(owner as CurrentDeviceListFragment, o as Throwable)
            // The cast to Int requires a boxed integer, so a null or any other number type, such
            // as Long, throws here.
            4 -> DashboardFragmentB2BBeximco.onNext25(owner as DashboardFragmentB2BBeximco, o as Int)
            5 -> MokoSocketDashBoardActivity.onError25(owner as MokoSocketDashBoardActivity, o as Throwable)
            else -> ReportStopsActivity.onNext25(owner as ReportStopsActivity, o as List<*>)
        }
    }
}
