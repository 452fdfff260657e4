/*
 * Adapts one-argument RxJava callbacks into calls on static handlers of several screens. Each
 * instance pairs a target with a classId fixed at construction. Every invoke passes its argument
 * to that id's handler: a subscription Disposable or an error Throwable.
 */
package com.alberia.alo.ui.vts.fuel_log

import com.alberia.alo.ui.alo_detector.device_list.AloDetectorUpdateActivity
import com.alberia.alo.ui.b2b_features.attendance.leave_management.fragment.LeaveApprovalDetailsDialogFragment
import com.alberia.alo.ui.b2b_features.attendance.out_of_office_management.fragment.OutOfOfficeApprovalFragment
import com.alberia.alo.ui.geofence.GeofenceAlertSettingsFragment
import com.alberia.alo.ui.map_and_location.TrackerLocationHistoryFragment
import io.reactivex.disposables.Disposable

// Shared lambda; classId selects which owner's handler receives the argument.
class FuelLogDetailsActivityLambda0(private val target: Any?, private val classId: Int) : Function1<Any?, Any?> {
    /**
     * Returns whatever the chosen handler returns; target and argument are cast without checks, so
     * a null or mismatched value fails at the cast before any handler runs.
     */
    override fun invoke(p1: Any?): Any? {
        // Any classId outside 0 to 4, such as 7 or -1, falls to the else branch and is treated as
        // a TrackerLocationHistoryFragment error callback.
        when (classId) {
            0 -> return FuelLogDetailsActivity.onSubscribe(target as FuelLogDetailsActivity, p1 as Disposable)
            1 -> return AloDetectorUpdateActivity.onSubscribe(target as AloDetectorUpdateActivity, p1 as Disposable)
            2 -> return LeaveApprovalDetailsDialogFragment.onSubscribe(target as LeaveApprovalDetailsDialogFragment, p1 as Disposable)
            3 -> return OutOfOfficeApprovalFragment.onError(target as OutOfOfficeApprovalFragment, p1 as Throwable)
            4 -> return GeofenceAlertSettingsFragment.onSubscribe(target as GeofenceAlertSettingsFragment, p1 as Disposable)
            else -> return TrackerLocationHistoryFragment.onError(target as TrackerLocationHistoryFragment, p1 as Throwable)
        }
    }
}
