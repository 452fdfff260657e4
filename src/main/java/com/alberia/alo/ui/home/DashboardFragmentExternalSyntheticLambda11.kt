package com.alberia.alo.ui.home

import com.alberia.alo.ui.alo_circle.ACMembersCalibrationStatusActivity
import com.alberia.alo.ui.alo_detector.device_list.AloDetectorUpdateActivity
import com.alberia.alo.ui.attendance_features.home.HomeActivityAttendance
import com.alberia.alo.ui.b2b_features.attendance.out_of_office_management.fragment.OutOfOfficeApprovalFragment
import com.alberia.alo.ui.geofence.GeofenceAlertSettingsFragment
import com.alberia.alo.ui.vts.paper.PaperDetailsActivity
import io.reactivex.functions.Consumer

/**
 * classId picks the screen helper that forwards a success value to the captured function. Cases 4
 * and 6 invoke it directly. Values above 7 treat captured as an OutOfOfficeApprovalFragment.
 */
class DashboardFragmentExternalSyntheticLambda11(private val captured: Any?, private val classId: Int) :
    Consumer<Any?> {
    override fun accept(p0: Any?) {
        when (classId) {
            0 -> DashboardFragment.invokeSuccessCallback(captured as Function1<Any?, Any?>, p0)
            1 -> ACMembersCalibrationStatusActivity.invokeSuccessCallback(captured as Function1<Any?, Any?>, p0)
            2 -> AloDetectorUpdateActivity.invokeSuccessCallback(captured as Function1<Any?, Any?>, p0)
            3 -> HomeActivityAttendance.invokeSuccessCallback(captured as Function1<Any?, Any?>, p0)
            4 -> (captured as Function1<Any?, Any?>).invoke(p0)
            5 -> GeofenceAlertSettingsFragment.invokeSuccessCallback(captured as Function1<Any?, Any?>, p0)
            6 -> (captured as Function1<Any?, Any?>).invoke(p0)
            7 -> PaperDetailsActivity.invokeSuccessCallback(captured as Function1<Any?, Any?>, p0)
            else -> OutOfOfficeApprovalFragment.handleResponse(captured as OutOfOfficeApprovalFragment, p0)
        }
    }
}
