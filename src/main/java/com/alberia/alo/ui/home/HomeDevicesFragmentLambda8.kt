/*
 * Adapts a captured callback or screen to an RxJava Consumer. accept routes each value to the
 * result, error or subscribe helper of the screen that classId picks. Ids 0 to 7 expect captured
 * to be a Function1, so pairing one of them with any other object throws ClassCastException.
 */
package com.alberia.alo.ui.home

import com.alberia.alo.ui.billing_management.b2b.B2BExpiredDevicesFragment
import com.alberia.alo.ui.dashboard.DashboardTodaysAlertActivity
import com.alberia.alo.ui.map_and_location.TrackerDrivingScoreActivity
import com.alberia.alo.ui.vts.health_scan.TrackerHealthScanActivity
import com.alberia.alo.ui.vts.reports.ReportAverageSpeedActivity
import com.alberia.alo.ui.vts.reports.ReportHarshDrivingActivity
import com.alberia.alo.ui.vts.reports.idle_time.FragmentIdleTimeGraphical

import io.reactivex.functions.Consumer

// Shared consumer; classId selects which screen's callback runs.
class HomeDevicesFragmentLambda8(val captured:Any, val classId:Int):Consumer<Any> {
    override fun accept(p0: Any) {
        // Every id outside 0 to 7, negative ones included, lands in
        // ReportAverageSpeedActivity.handleResult with p0 passed uncast.
        when (classId) {
            0->HomeDevicesFragment.invokeOnResult(captured as Function1<Any, Any>, p0)
            1->B2BExpiredDevicesFragment.invokeOnError(captured as Function1<Any, Any>, p0)
            2->DashboardTodaysAlertActivity.invokeOnSubscribe(captured as Function1<Any, Any>, p0)
            3->TrackerDrivingScoreActivity.invokeOnError(captured as Function1<Any, Any>, p0)
            4->TrackerHealthScanActivity.invokeOnError(captured as Function1<Any, Any>, p0)
            5->ReportHarshDrivingActivity.invokeOnSuccess(captured as Function1<Any, Any>, p0)
            // Id 6 runs the captured function itself and ignores what it returns.
            6->(captured as Function1<Any, Any>).invoke(p0)
            7->FragmentIdleTimeGraphical.invokeOnError(captured as Function1<Any, Any>, p0)
            else->ReportAverageSpeedActivity.handleResult(captured as ReportAverageSpeedActivity, p0)
        }
    }
}
