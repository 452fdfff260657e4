/*
 * Adapts a captured callback or screen to an RxJava Consumer. Each call to accept passes the
 * emitted value to the static helper that classId picks. Callers must pair each id with the
 * captured type its branch casts to, or accept throws ClassCastException.
 */
package com.alberia.alo.ui.home

import com.alberia.alo.ui.alo_circle.tasks.TaskDetailsActivity
import com.alberia.alo.ui.attendance_features.home.DashboardFragmentB2BAttendance
import com.alberia.alo.ui.b2b_features.home.fragment.AttendanceHomeFragment
import com.alberia.alo.ui.vts.reports.idle_time.FragmentIdleTimeGraphical

import io.reactivex.functions.Consumer

// Shared consumer; classId selects which screen's callback runs.
class HomeDevicesFragmentLambda4(val captured:Any, val classId:Int):Consumer<Any> {
    override fun accept(p0: Any) {
        // Ids 0 to 3 expect a Function1. Every other id, negative ones included, takes the
        // AttendanceHomeFragment branch.
        when (classId) {
            0->HomeDevicesFragment.invokeOnSuccess(captured as Function1<Any, Any>, p0)
            1->TaskDetailsActivity.invokeOnSuccess(captured as Function1<Any, Any>, p0)
            2->DashboardFragmentB2BAttendance.invokeOnSuccess(captured as Function1<Any, Any>, p0)
            3->FragmentIdleTimeGraphical.invokeOnSuccess(captured as Function1<Any, Any>, p0)
            else->AttendanceHomeFragment.handleResult(captured as AttendanceHomeFragment, p0)
        }
    }
}
