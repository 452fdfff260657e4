/*
 * Wraps a DashboardFragmenB2BLambda21 as an RxJava Consumer and forwards each value, along with
 * that function, to a static method on one of eight owners. The indices do not line up with
 * DashboardFragmenB2BLambda21, because this list has no CreateRadiusPlaceActivity entry.
 */
package com.alberia.alo.ui.home

import com.alberia.alo.ui.attendance_features.home.HomeActivityAttendance
import com.alberia.alo.ui.b2b_features.attendance.out_of_office_management.fragment.OutOfOfficeApprovalDetailsDialogFragment
import com.alberia.alo.ui.billing_management.b2c.CurrentDeviceListFragment
import com.alberia.alo.ui.dashboard.mqtt.moko_socket.MokoSocketDashBoardActivity
import com.alberia.alo.ui.dashboard.mqtt.smoke_detector.SmokeDetectorDashBoardActivity
import com.alberia.alo.ui.map_and_location.TrackerLocationHistoryActivity

import io.reactivex.functions.Consumer

/** Consumer that forwards each value to the wrapped [function] through the owner chosen by [caseId]. */
class DashboardFragmenB2BLambda22(
    val caseId: Int,
    lambda: DashboardFragmenB2BLambda21
) : Consumer<Any?> {
    /**
     * The wrapped DashboardFragmenB2BLambda21, typed as Function1, is passed unchanged to every
     * forward call.
     */
    val function: Function1<Any?, Any?> = lambda

    override fun accept(o: Any?) {
        // From index 1 on, each index here is one less than in DashboardFragmenB2BLambda21:
        // HomeActivityAttendance is 1 here but 2 there, and DashboardFragmentV2 is 6 here but 7
        // there.
        when (caseId) {
            0 -> DashboardFragmenB2B.forwardOnSubscribe21(function, o)
            1 -> HomeActivityAttendance.forwardOnError21(function, o)
            2 -> OutOfOfficeApprovalDetailsDialogFragment.forwardOnSubscribe21(function, o)
            3 -> CurrentDeviceListFragment.forwardOnSubscribe21(function, o)
            4 -> MokoSocketDashBoardActivity.forwardOnSubscribe21(function, o)
            5 -> SmokeDetectorDashBoardActivity.forwardOnError21(function, o)
            6 -> DashboardFragmentV2.forwardOnError21(function, o)
            else -> TrackerLocationHistoryActivity.forwardOnError21(function, o)
        }
    }
}
