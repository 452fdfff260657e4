/*
 * Feeds values from an Rx stream to one of seven handlers chosen by classId. For classId 0 to 5
 * the target must be a function, and it is handed with the value to that owner's forwardError
 * helper. Any other classId treats the target as a DashboardTodaysAlertActivity and calls its
 * handleResult.
 */
package com.alberia.alo.ui.home

import com.alberia.alo.ui.alo_circle.tasks.TaskDetailsActivity
import com.alberia.alo.ui.billing_management.b2b.B2BExpiredDevicesFragment
import com.alberia.alo.ui.dashboard.DashboardTodaysAlertActivity
import com.alberia.alo.ui.vts.reports.ReportAverageSpeedActivity
import com.alberia.alo.ui.vts.reports.ReportHarshDrivingActivity
import com.alberia.alo.ui.vts.reports.fuel_usage.ActivityVTSReportFuelUsage
import io.reactivex.functions.Consumer
import kotlin.jvm.functions.Function1

// Shared consumer; classId selects which owner's lambda receives the value.
class HomeDevicesFragmentLambda10 (val target: Any?, val classId: Int) : Consumer<Any> {
    /**
     * The cast applied to target changes with the branch, so classId 6 with a function target
     * would fail with a cast exception.
     */
    override fun accept(p0: Any) = when (classId) {
      0 -> HomeDevicesFragment.forwardError(target as Function1<Any?, Unit>, p0)
      1 -> TaskDetailsActivity.forwardError(target as Function1<Any?, Unit>, p0)
      2 -> B2BExpiredDevicesFragment.forwardError(target as Function1<Any?, Unit>, p0)
      3 -> ReportAverageSpeedActivity.forwardError(target as Function1<Any?, Unit>, p0)
      4 -> ReportHarshDrivingActivity.forwardError(target as Function1<Any?, Unit>, p0)
      5 -> ActivityVTSReportFuelUsage.forwardError(target as Function1<Any?, Unit>, p0)
      else -> DashboardTodaysAlertActivity.handleResult(target as DashboardTodaysAlertActivity, p0)
    }
}
