/*
 * Feeds each value from an RxJava stream to a result handler chosen by an integer code fixed at
 * construction. For most codes the receiver is a function that a static screen helper takes
 * together with the emitted value; some codes call that function directly, and the fallback code
 * treats the receiver as an activity instead. The receiver's required type therefore depends on
 * the code, and a wrong pairing fails only when the first value is emitted.
 */
package com.alberia.alo.ui.home

import com.alberia.alo.ui.alo_circle.ACMembersCalibrationStatusActivity
import com.alberia.alo.ui.alo_detector.device_list.AloDetectorUpdateActivity
import com.alberia.alo.ui.attendance_features.home.HomeActivityAttendance
import com.alberia.alo.ui.b2b_features.attendance.out_of_office_management.fragment.OutOfOfficeApprovalFragment
import com.alberia.alo.ui.dashboard.vts.ActivityVTSDashBoard
import com.alberia.alo.ui.geofence.GeofenceAlertSettingsFragment
import com.alberia.alo.ui.map_and_location.TrackerLocationHistoryFragment
import com.alberia.alo.ui.vts.fuel_log.AddFuelLogActivity
import com.alberia.alo.ui.vts.reports.ReportDisplacementAlertsActivity

import io.reactivex.functions.Consumer

import kotlin.jvm.functions.Function1

/**
 * The receiver is stored untyped because one code expects an activity while the rest expect a
 * Function1.
 */
class DashboardFragmentLambda9(val receiver: Any?
, val classId: Int
) : Consumer<Any?> {
    override fun accept(it: Any?) {
            // Codes 0 to 11 cast the receiver to Function1; any other code casts it to
            // AloDetectorUpdateActivity.
            when (classId) {
            0 -> DashboardFragment.acceptCurrentLocationResult(receiver as Function1<Any?, Any?>, it)
            1 -> ACMembersCalibrationStatusActivity.acceptCalibrationResetResult(receiver as Function1<Any?, Any?>, it)
            2 -> HomeActivityAttendance.acceptAttendanceResponse(receiver as Function1<Any?, Any?>, it)
            3 -> OutOfOfficeApprovalFragment.acceptApprovalResponse(receiver as Function1<Any?, Any?>, it)
            // Codes 4, 7 and 9 bypass any screen helper: they invoke the wrapped function with the
            // emitted value and discard what it returns.
            4 -> (receiver as Function1<Any?, Any?>).invoke(it)
            5 -> ActivityVTSDashBoard.acceptNotificationCountResult(receiver as Function1<Any?, Any?>, it)
            6 -> GeofenceAlertSettingsFragment.acceptAlertSettingsResponse(receiver as Function1<Any?, Any?>, it)
            7 -> (receiver as Function1<Any?, Any?>).invoke(it)
            8 -> TrackerLocationHistoryFragment.acceptLocationHistoryResponse(receiver as Function1<Any?, Any?>, it)
            9 -> (receiver as Function1<Any?, Any?>).invoke(it)
            10 -> AddFuelLogActivity.acceptFuelLogResponse(receiver as Function1<Any?, Any?>, it)
            11 -> ReportDisplacementAlertsActivity.acceptDisplacementAlertsResponse(receiver as Function1<Any?, Any?>, it)
            else -> AloDetectorUpdateActivity.acceptUpdateResponse(receiver as AloDetectorUpdateActivity, it)
        }
    }
}
