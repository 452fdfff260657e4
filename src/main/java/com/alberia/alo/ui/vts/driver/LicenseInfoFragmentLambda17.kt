/*
 * Sends one Function1 callback to one of five handlers, chosen by the classId given at
 * construction. It casts target to the branch's class and obj to that handler's argument type:
 * Long for 0, Throwable for 1 and 3, and Disposable for 2 and the fallback. invoke returns the
 * handler's result. LicenseInfoFragmentLambda18 wraps an instance and passes it to
 * LicenseInfoFragment.onPositiveLicense.
 */
package com.alberia.alo.ui.vts.driver

import com.alberia.alo.ui.b2b_features.attendance.leave_management.fragment.LeaveApprovalDetailsDialogFragment
import com.alberia.alo.ui.bximco_features.home.DashboardFragmentB2BBeximco
import com.alberia.alo.ui.mqtt_devices.moko_socket.socket_schedule.UpdateScheduleActivity
import com.alberia.alo.ui.vts.reports.geofence.ActivityVTSReportGeoFence

import io.reactivex.disposables.Disposable

/** Shared callback; classId selects which target's handler runs. */
class LicenseInfoFragmentLambda17(target: Any?, classId: Int) : Function1<Any?, Any?> {
    /**
     * Ids 0 to 3 each pick a named branch, and any other value picks ActivityVTSReportGeoFence.
     */
    @JvmField
    val classId: Int = classId

    @JvmField
    val target: Any? = target

    override fun invoke(obj: Any?): Any? {
        val id = this.classId
        val captured = this.target
        // Only ids 0 to 3 are matched exactly, so 4, 9 or -1 all reach
        // ActivityVTSReportGeoFence.onSubscribe.
        return when (id) {
            // The Long cast is to a non-null type, so a null selection throws before reaching
            // onLicenseDatePicked.
            0 -> LicenseInfoFragment.onLicenseDatePicked(captured as LicenseInfoFragment, obj as Long)
            1 -> LeaveApprovalDetailsDialogFragment.onError(captured as LeaveApprovalDetailsDialogFragment,
                    obj as Throwable)
            2 -> DashboardFragmentB2BBeximco.onSubscribe(captured as DashboardFragmentB2BBeximco,
                    obj as Disposable)
            3 -> UpdateScheduleActivity.onError(captured as UpdateScheduleActivity,
                    obj as Throwable)
            else -> ActivityVTSReportGeoFence.onSubscribe(captured as ActivityVTSReportGeoFence,
                    obj as Disposable)
        }
    }
}
