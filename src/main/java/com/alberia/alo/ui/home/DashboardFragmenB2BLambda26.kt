/*
 * Wraps a DashboardFragmenB2BLambda25 as an RxJava Consumer and forwards each value, along with
 * that function, to a static method on one of seven owners. The indices line up one-for-one with
 * DashboardFragmenB2BLambda25.
 */
package com.alberia.alo.ui.home

import com.alberia.alo.ui.alo_circle.places.CreateRadiusPlaceActivity
import com.alberia.alo.ui.b2b_features.attendance.out_of_office_management.fragment.OutOfOfficeApprovalDetailsDialogFragment
import com.alberia.alo.ui.billing_management.b2c.CurrentDeviceListFragment
import com.alberia.alo.ui.bximco_features.home.DashboardFragmentB2BBeximco
import com.alberia.alo.ui.dashboard.mqtt.moko_socket.MokoSocketDashBoardActivity
import com.alberia.alo.ui.vts.reports.ReportStopsActivity

import io.reactivex.functions.Consumer

/** Consumer that forwards each value to the wrapped [function] through the owner chosen by [caseId]. */
class DashboardFragmenB2BLambda26(
    val caseId: Int,
    lambda: DashboardFragmenB2BLambda25
) : Consumer<Any?> {
    /**
     * Holds the wrapped DashboardFragmenB2BLambda25 typed as Function1, and every case passes it
     * on unchanged.
     */
    val function: Function1<Any?, Any?> = lambda

    /**
     * No cast happens here, so any type error shows up only inside the owner's forward method or
     * the wrapped function.
     */
    override fun accept(o: Any?) {
        when (caseId) {
            0 -> DashboardFragmenB2B.forwardOnError25(function, o)
            1 -> CreateRadiusPlaceActivity.forwardOnSubscribe25(function, o)
            2 -> OutOfOfficeApprovalDetailsDialogFragment.forwardOnError25(function, o)
            3 -> CurrentDeviceListFragment.forwardOnError25(function, o)
            // Case 4, like case 4 in DashboardFragmenB2BLambda25, goes to
            // DashboardFragmentB2BBeximco on its onNext path, which is where an Int value is
            // expected.
            4 -> DashboardFragmentB2BBeximco.forwardOnNext25(function, o)
            5 -> MokoSocketDashBoardActivity.forwardOnError25(function, o)
            else -> ReportStopsActivity.forwardOnNext25(function, o)
        }
    }
}
