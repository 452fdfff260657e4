/*
 * Adapts a captured callback or screen to an RxJava Consumer. accept forwards each value to the
 * success, error or subscribe helper of the screen that classId picks. accept returns nothing, so
 * any value a helper produces is dropped.
 */
package com.alberia.alo.ui.home

import com.alberia.alo.ui.b2b_features.home.fragment.AttendanceHomeFragment
import com.alberia.alo.ui.billing_management.b2b.B2BExpiredDevicesFragment
import com.alberia.alo.ui.map_and_location.TrackerDrivingScoreActivity
import com.alberia.alo.ui.vts.health_scan.TrackerHealthScanActivity
import com.alberia.alo.ui.vts.reports.ReportAverageSpeedActivity
import com.alberia.alo.ui.vts.reports.idle_time.FragmentIdleTimeGraphical

import io.reactivex.functions.Consumer

// Shared consumer; classId selects which screen's callback runs.
class HomeDevicesFragmentLambda6(val captured:Any, val classId:Int):Consumer<Any> {
    override fun accept(p0: Any) {
        // Ids 0 to 6 expect a Function1. Any other id expects a FragmentIdleTimeGraphical, which
        // receives p0 uncast.
        when (classId) {
            0->HomeDevicesFragment.invokeOnError(captured as Function1<Any, Any>, p0)
            1->AttendanceHomeFragment.invokeOnError(captured as Function1<Any, Any>, p0)
            2->B2BExpiredDevicesFragment.invokeOnSuccess(captured as Function1<Any, Any>, p0)
            3->TrackerDrivingScoreActivity.invokeOnSuccess(captured as Function1<Any, Any>, p0)
            4->TrackerHealthScanActivity.invokeOnSuccess(captured as Function1<Any, Any>, p0)
            5->ReportAverageSpeedActivity.invokeOnSubscribe(captured as Function1<Any, Any>, p0)
            // Id 6 calls the captured function directly, with no screen helper in between.
            6->(captured as Function1<Any, Any>).invoke(p0)
            else->FragmentIdleTimeGraphical.handleResult(captured as FragmentIdleTimeGraphical, p0)
        }
    }
}
