/*
 * Adapts a Kotlin one-argument function into an RxJava Consumer. Each emitted value, together with
 * that function, is routed through one of five screens' static handlers, selected by the
 * constructor id.
 */
package com.alberia.alo.ui.map_and_location

import com.alberia.alo.ui.b2b_features.attendance.leave_management.fragment.LeaveApprovalDetailsDialogFragment
import com.alberia.alo.ui.billing_management.b2c.CurrentDeviceListFragment_bk
import com.alberia.alo.ui.bximco_features.home.DashboardFragmentB2BBeximco
import com.alberia.alo.ui.vts.reports.collision.FragmentCollisionGraphical
import com.alberia.alo.ui.vts.reports.over_speeding.VMOverSpeedingReport

import io.reactivex.functions.Consumer

/** Shared consumer; [classId] selects which screen's callback receives the value. */
class ActivityRemoteEnginePinSetLambda4(
    @JvmField val classId: Int,
    @JvmField val function: Function1<Any?, Any?>
) : Consumer<Any?> {

    override fun accept(obj: Any?) {
        // Ids 0 to 4 pick named handlers. Any other id skips them, calls the stored function
        // directly with the value and discards its result.
        when (classId) {
            0 -> ActivityRemoteEnginePinSet.initDataTimeIntervalLambda8(function, obj)
            1 -> LeaveApprovalDetailsDialogFragment.observeLiveDataLambda1(function, obj)
            2 -> CurrentDeviceListFragment_bk.getAllDevicesLambda7(function, obj)
            3 -> DashboardFragmentB2BBeximco.setObserverLambda7(function, obj)
            4 -> FragmentCollisionGraphical.observeLiveDataLambda2(function, obj)
            else -> {
                val tag = VMOverSpeedingReport.TAG
                function.invoke(obj)
            }
        }
    }
}
