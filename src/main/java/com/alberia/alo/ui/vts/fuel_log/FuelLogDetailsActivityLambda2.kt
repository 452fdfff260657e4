/*
 * Implements an RxJava Consumer that forwards each emitted value, uncast, to the onResponse of the
 * screen chosen by the fixed classId. For any other id, it hands a Disposable to a ConnectorImpl
 * routine together with a set of Disposables held as the target.
 */
package com.alberia.alo.ui.vts.fuel_log

import com.alberia.alo.ui.alo_detector.device_list.AloDetectorUpdateActivity
import com.alberia.alo.ui.b2b_features.attendance.leave_management.fragment.LeaveApprovalDetailsDialogFragment
import com.alberia.alo.ui.geofence.GeofenceAlertSettingsFragment
import com.polidea.rxandroidble2.internal.connection.ConnectorImpl
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

// Shared consumer; classId selects which owner's handler receives the value.
class FuelLogDetailsActivityLambda2(private val target: Any?, private val classId: Int) : Consumer<Any> {
    override fun accept(t: Any) {
        // The else branch casts target to Set<Disposable>; at runtime only the Set part is
        // checked, so element types are not verified, while t must really be a Disposable.
        when (classId) {
            0 -> return FuelLogDetailsActivity.onResponse(target as FuelLogDetailsActivity, t)
            1 -> return AloDetectorUpdateActivity.onResponse(target as AloDetectorUpdateActivity, t)
            2 -> return LeaveApprovalDetailsDialogFragment.onResponse(target as LeaveApprovalDetailsDialogFragment, t)
            3 -> return GeofenceAlertSettingsFragment.onResponse(target as GeofenceAlertSettingsFragment, t)
            else -> return ConnectorImpl.`$r8$lambda$2Yof5853Z62qKiFQ5nRYLO21Gno`(target as Set<Disposable>, t as Disposable)
        }
    }
}
