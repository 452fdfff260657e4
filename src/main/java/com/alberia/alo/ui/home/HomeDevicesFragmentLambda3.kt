/*
 * Dispatches a single-argument callback to one of five owners by classId, casting the argument to
 * a different type in each branch: a list, a throwable, an androidx Pair or a disposable.
 */
package com.alberia.alo.ui.home

import androidx.core.util.Pair
import com.alberia.alo.ui.alo_circle.tasks.TaskDetailsActivity
import com.alberia.alo.ui.attendance_features.home.DashboardFragmentB2BAttendance
import com.alberia.alo.ui.vts.reports.ReportAverageSpeedActivity
import com.alberia.alo.ui.vts.reports.idle_time.FragmentIdleTimeGraphical
import io.reactivex.disposables.Disposable
import kotlin.jvm.functions.Function1

// Shared function object; classId selects which owner's lambda is run.
class HomeDevicesFragmentLambda3 (val target: Any?, val classId: Int) : Function1<Any?, Any?> {
    /**
     * The argument type must match the branch, so passing a Throwable with classId 0 fails at the
     * List cast. classId 4 or above takes the else branch.
     */
    override fun invoke(p0: Any?): Any? = when (classId) {
      0 -> HomeDevicesFragment.handleListResult(target as HomeDevicesFragment, p0 as List<*>)
      1 -> TaskDetailsActivity.handleError(target as TaskDetailsActivity, p0 as Throwable)
      2 -> DashboardFragmentB2BAttendance.handleError(target as DashboardFragmentB2BAttendance, p0 as Throwable)
      3 -> ReportAverageSpeedActivity.handlePair(target as ReportAverageSpeedActivity, p0 as Pair<*, *>)
      else -> FragmentIdleTimeGraphical.handleSubscribe(target as FragmentIdleTimeGraphical, p0 as Disposable)
    }
}
