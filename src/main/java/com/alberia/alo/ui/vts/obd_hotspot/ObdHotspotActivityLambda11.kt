/*
 * Implements a Kotlin Function1 that casts both the stored target and the argument, then returns
 * the result of one of five handlers chosen by classId. The argument's expected type depends on
 * the branch: a Disposable for 0, a List for 2 and a Throwable for the rest.
 */
package com.alberia.alo.ui.vts.obd_hotspot

import com.alberia.alo.ui.b2b_features.attendance.out_of_office_management.fragment.OutOfOfficeApprovalDetailsDialogFragment
import com.alberia.alo.ui.billing_management.b2b.B2BReactivationDevicesFragment
import com.alberia.alo.ui.bximco_features.visit.AddVisitActivity
import com.alberia.alo.ui.map_and_location.OverSpeedSetupDialogFragment

import io.reactivex.disposables.Disposable

class ObdHotspotActivityLambda11(val target: Any?, val classId: Int) : Function1<Any?, Any?> {
    /**
     * A value of the wrong type for the chosen branch, such as a List when classId is 0, fails at
     * the cast before any handler runs.
     */
    override fun invoke(value: Any?): Any? {
        when (classId) {
            0 -> {
                return ObdHotspotActivity.onSubscribe(target as ObdHotspotActivity, value as Disposable)
            }
            1 -> {
                return OutOfOfficeApprovalDetailsDialogFragment.onError(target as OutOfOfficeApprovalDetailsDialogFragment, value as Throwable)
            }
            2 -> {
                return B2BReactivationDevicesFragment.onDevicesLoaded(target as B2BReactivationDevicesFragment, value as List<*>)
            }
            3 -> {
                return AddVisitActivity.onError(target as AddVisitActivity, value as Throwable)
            }
            else -> {
                return OverSpeedSetupDialogFragment.onError(target as OverSpeedSetupDialogFragment, value as Throwable)
            }
        }
    }
}
