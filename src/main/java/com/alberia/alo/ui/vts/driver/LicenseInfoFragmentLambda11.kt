/*
 * Sends one Function1 callback to one of eight handlers, chosen by the classId fixed at
 * construction. invoke casts target to the chosen branch's class and obj to the argument type that
 * handler takes: Long for 0, Disposable for 1 to 4, Throwable for 5, and List for 6 and every
 * other id. It then returns whatever the handler returns. LicenseInfoFragmentLambda12 holds an
 * instance and passes it to LicenseInfoFragment.onPositiveDate.
 */
package com.alberia.alo.ui.vts.driver

import com.alberia.alo.ui.alo_circle.ACMemberListActivity
import com.alberia.alo.ui.alo_circle.tasks.TasksListActivity
import com.alberia.alo.ui.alo_detector.device_list.AloDetectorListActivity
import com.alberia.alo.ui.billing_management.b2b.B2BReactivationDevicesFragment
import com.alberia.alo.ui.bximco_features.visit.EmployeeCurrentLocationActivity
import com.alberia.alo.ui.map_and_location.ActivityRemoteEngineLockPinStatus
import com.alberia.alo.ui.vts.reports.ReportDisplacementAlertsActivity

import io.reactivex.disposables.Disposable

/** Shared callback; classId selects which target's handler runs. */
class LicenseInfoFragmentLambda11(target: Any?, classId: Int) : Function1<Any?, Any?> {
    /**
     * Ids 0 to 6 each pick a named branch, and any other value picks the last branch.
     */
    @JvmField
    val classId: Int = classId

    /**
     * Receiver for the chosen handler; it must be an instance of that branch's class, or the cast
     * throws ClassCastException.
     */
    @JvmField
    val target: Any? = target

    override fun invoke(obj: Any?): Any? {
        val id = this.classId
        val captured = this.target
        // Any id outside 0 to 6, for example 7 or -1, casts target to
        // ReportDisplacementAlertsActivity.
        return when (id) {
            // The Long cast is to a non-null type, so a null obj throws here instead of reaching
            // onDatePicked.
            0 -> LicenseInfoFragment.onDatePicked(captured as LicenseInfoFragment, obj as Long)
            1 -> ACMemberListActivity.onSubscribe(captured as ACMemberListActivity,
                    obj as Disposable)
            2 -> TasksListActivity.onSubscribe(captured as TasksListActivity, obj as Disposable)
            3 -> AloDetectorListActivity.onSubscribe(captured as AloDetectorListActivity,
                    obj as Disposable)
            4 -> B2BReactivationDevicesFragment.onSubscribe(captured as B2BReactivationDevicesFragment,
                    obj as Disposable)
            5 -> EmployeeCurrentLocationActivity.onError(captured as EmployeeCurrentLocationActivity,
                    obj as Throwable)
            // List<*> checks only that obj is a List; element types are not checked here.
            6 -> ActivityRemoteEngineLockPinStatus.onListLoaded(captured as ActivityRemoteEngineLockPinStatus,
                    obj as List<*>)
            else -> ReportDisplacementAlertsActivity.onAlertsLoaded(captured as ReportDisplacementAlertsActivity,
                    obj as List<*>)
        }
    }
}
