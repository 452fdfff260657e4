/*
 * Routes one callback argument to one of seven static handlers chosen by the immutable classId.
 * Subscription Disposables, error Throwables and loaded lists each go to the matching screen, cast
 * to the handler's expected type first. The handler's result is returned unchanged.
 */
package com.alberia.alo.ui.vts.fuel_log

import com.alberia.alo.ui.alo_detector.device_list.AloDetectorUpdateActivity
import com.alberia.alo.ui.b2b_features.attendance.leave_management.fragment.LeaveApprovalDetailsDialogFragment
import com.alberia.alo.ui.billing_management.b2c.CurrentDeviceListFragment_bk
import com.alberia.alo.ui.geofence.GeofenceAlertSettingsFragment
import com.alberia.alo.ui.vts.reports.collision.FragmentCollisionTabular
import com.alberia.alo.ui.vts.reports.harsh_acceleration.ActivityVTSReportHarshAcceleration
import io.reactivex.disposables.Disposable

// Shared lambda; classId selects which owner's handler receives the argument.
class FuelLogDetailsActivityLambda3(private val target: Any?, private val classId: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        // Id 3 and every id not listed, such as 6 or -1, take a List<*>; that cast checks only
        // that the value is a List, not what its elements are.
        when (classId) {
            0 -> return FuelLogDetailsActivity.onError(target as FuelLogDetailsActivity, p1 as Throwable)
            1 -> return AloDetectorUpdateActivity.onError(target as AloDetectorUpdateActivity, p1 as Throwable)
            2 -> return LeaveApprovalDetailsDialogFragment.onError(target as LeaveApprovalDetailsDialogFragment, p1 as Throwable)
            3 -> return CurrentDeviceListFragment_bk.onDeviceListLoaded(target as CurrentDeviceListFragment_bk, p1 as List<*>)
            4 -> return GeofenceAlertSettingsFragment.onError(target as GeofenceAlertSettingsFragment, p1 as Throwable)
            // Id 5 is the only subscription hook here; the other screen ids receive errors, so
            // swapping ids 4 and 5 would pass a Disposable where a Throwable is cast.
            5 -> return FragmentCollisionTabular.onSubscribe(target as FragmentCollisionTabular, p1 as Disposable)
            else -> return ActivityVTSReportHarshAcceleration.onReportLoaded(target as ActivityVTSReportHarshAcceleration, p1 as List<*>)
        }
    }
}
