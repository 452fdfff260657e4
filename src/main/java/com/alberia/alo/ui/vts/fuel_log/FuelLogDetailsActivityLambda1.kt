/*
 * Serves as a parameterless RxJava Action shared by several screens, with the unchanging classId
 * choosing which onFinally runs on the target.
 */
package com.alberia.alo.ui.vts.fuel_log

import com.alberia.alo.ui.alo_detector.device_list.AloDetectorUpdateActivity
import com.alberia.alo.ui.b2b_features.attendance.leave_management.fragment.LeaveApprovalDetailsDialogFragment
import com.alberia.alo.ui.geofence.GeofenceAlertSettingsFragment
import io.reactivex.functions.Action

// Shared action; classId selects which owner's handler runs.
class FuelLogDetailsActivityLambda1(private val target: Any?, private val classId: Int) : Action {
    override fun run() {
        // Ids 0 to 2 map to fixed screens; any other id, e.g. 5, runs
        // GeofenceAlertSettingsFragment.onFinally, so the target must be that fragment.
        when (classId) {
            0 -> return FuelLogDetailsActivity.onFinally(target as FuelLogDetailsActivity)
            1 -> return AloDetectorUpdateActivity.onFinally(target as AloDetectorUpdateActivity)
            2 -> return LeaveApprovalDetailsDialogFragment.onFinally(target as LeaveApprovalDetailsDialogFragment)
            else -> return GeofenceAlertSettingsFragment.onFinally(target as GeofenceAlertSettingsFragment)
        }
    }
}
