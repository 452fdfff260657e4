/*
 * Passes one untyped argument to a static handler on one of nine owners, chosen by caseId.
 * Depending on the case, the argument is cast to a Disposable, a Location or a Throwable, so the
 * caller must pair the case number with the matching value type.
 */
package com.alberia.alo.ui.home

import android.location.Location

import com.alberia.alo.ui.alo_circle.places.CreateRadiusPlaceActivity
import com.alberia.alo.ui.attendance_features.home.HomeActivityAttendance
import com.alberia.alo.ui.b2b_features.attendance.out_of_office_management.fragment.OutOfOfficeApprovalDetailsDialogFragment
import com.alberia.alo.ui.billing_management.b2c.CurrentDeviceListFragment
import com.alberia.alo.ui.dashboard.mqtt.moko_socket.MokoSocketDashBoardActivity
import com.alberia.alo.ui.dashboard.mqtt.smoke_detector.SmokeDetectorDashBoardActivity
import com.alberia.alo.ui.map_and_location.TrackerLocationHistoryActivity

import io.reactivex.disposables.Disposable

/** Shared callback that hands its argument to the owner's handler chosen by [caseId]. */
class DashboardFragmenB2BLambda21(val owner: Any, val caseId: Int) : Function1<Any?, Any?> {
    /**
     * A mismatch between caseId and the runtime type of owner or o ends in a ClassCastException at
     * the cast.
     */
    override fun invoke(o: Any?): Any? {
        return when (caseId) {
            0 -> DashboardFragmenB2B.onSubscribe21(owner as DashboardFragmenB2B, o as Disposable)
            // This is the only case that takes an android Location, so it is the one branch fed by
            // a stream of position updates.
            1 -> CreateRadiusPlaceActivity.onNext21(owner as CreateRadiusPlaceActivity, o as Location)
            2 -> HomeActivityAttendance.onError21(owner as HomeActivityAttendance, o as Throwable)
            3 -> OutOfOfficeApprovalDetailsDialogFragment.onSubscribe21(
                owner as OutOfOfficeApprovalDetailsDialogFragment,
                o as Disposable
            )
            4 -> CurrentDeviceListFragment.onSubscribe21(owner as CurrentDeviceListFragment, o as Disposable)
            5 -> MokoSocketDashBoardActivity.onSubscribe21(owner as MokoSocketDashBoardActivity, o as Disposable)
            6 -> SmokeDetectorDashBoardActivity.onError21(owner as SmokeDetectorDashBoardActivity, o as Throwable)
            // DashboardFragmentV2 needs no import because it is in this same package.
            7 -> DashboardFragmentV2.onError21(owner as DashboardFragmentV2, o as Throwable)
            else -> TrackerLocationHistoryActivity.onError21(owner as TrackerLocationHistoryActivity, o as Throwable)
        }
    }
}
