package com.alberia.alo.ui.home

import com.alberia.alo.ui.alo_detector.device_list.AloDetectorUpdateActivity
import com.alberia.alo.ui.b2b_features.attendance.leave_management.fragment.LeaveApprovalDetailsDialogFragment
import com.alberia.alo.ui.b2b_features.attendance.out_of_office_management.fragment.OutOfOfficeApprovalFragment
import com.alberia.alo.ui.geofence.GeofenceAlertSettingsFragment
import com.alberia.alo.ui.map_and_location.TrackerLocationHistoryFragment
import com.alberia.alo.ui.vts.fuel_log.FuelLogDetailsActivity
import io.reactivex.functions.Consumer

/**
 * This is the error-side counterpart. classId picks the screen helper that passes the error to
 * function. Cases 4, 6 and values above 8 invoke function directly.
 */
class DashboardFragmentExternalSyntheticLambda13(
    private val classId: Int,
    private val function: Function1<Any?, Any?>
) : Consumer<Any?> {
    override fun accept(p0: Any?) {
        when (classId) {
            0 -> DashboardFragment.invokeErrorCallback(function, p0)
            1 -> AloDetectorUpdateActivity.invokeErrorCallback(function, p0)
            2 -> LeaveApprovalDetailsDialogFragment.invokeErrorCallback(function, p0)
            3 -> OutOfOfficeApprovalFragment.invokeErrorCallback(function, p0)
            4 -> function.invoke(p0)
            5 -> GeofenceAlertSettingsFragment.invokeErrorCallback(function, p0)
            6 -> function.invoke(p0)
            7 -> TrackerLocationHistoryFragment.invokeErrorCallback(function, p0)
            8 -> FuelLogDetailsActivity.invokeErrorCallback(function, p0)
            else -> function.invoke(p0)
        }
    }
}
