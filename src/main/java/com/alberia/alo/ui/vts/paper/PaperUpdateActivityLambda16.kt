/*
 * Consumes success values from Rx streams for several screens, with caseId choosing the handler.
 * Only case 0 treats target as a screen, passing the value to PaperUpdateActivity's update-success
 * handler. Cases 1 to 6 and the default treat target as a Function1 and hand it, with the value,
 * to a static invokeHandler on the named screen. The stored target therefore has a different type
 * depending on the case.
 */
package com.alberia.alo.ui.vts.paper

import com.alberia.alo.ui.alo_circle.tasks.TaskDetailsActivity
import com.alberia.alo.ui.attendance_features.home.DashboardFragmentB2BAttendance
import com.alberia.alo.ui.b2b_features.attendance.history.activity.AttendanceSolutionHistoryActivity
import com.alberia.alo.ui.b2b_features.attendance.out_of_office_management.activity.ApplyOutOfOfficeActivity
import com.alberia.alo.ui.billing_management.b2c.SubscriptionHistoryFragment
import com.alberia.alo.ui.bximco_features.home.HomeActivityBximco
import com.alberia.alo.ui.vts.reports.ReportFuelEfficiencyActivity
import io.reactivex.functions.Consumer

/** Shared consumer; case 0 targets the activity, the others wrap a [Function1] held in [target]. */
class PaperUpdateActivityLambda16(
    @JvmField val target: Any?,
    @JvmField val caseId: Int
) : Consumer<Any> {

    /**
     * Only the raw Function1 interface is checked at runtime; its generic parameters are not.
     */
    @Suppress("UNCHECKED_CAST")
    override fun accept(value: Any) {
        // Any caseId above 6 or below 0 reaches the fuel efficiency report's helper.
        when (caseId) {
            0 -> PaperUpdateActivity.onUpdateSuccess(target as PaperUpdateActivity, value)
            1 -> TaskDetailsActivity.invokeHandler(target as Function1<Any?, Any?>, value)
            2 -> DashboardFragmentB2BAttendance.invokeHandler(target as Function1<Any?, Any?>, value)
            3 -> AttendanceSolutionHistoryActivity.invokeHandler(target as Function1<Any?, Any?>, value)
            4 -> ApplyOutOfOfficeActivity.invokeHandler(target as Function1<Any?, Any?>, value)
            5 -> SubscriptionHistoryFragment.invokeHandler(target as Function1<Any?, Any?>, value)
            6 -> HomeActivityBximco.invokeHandler(target as Function1<Any?, Any?>, value)
            else -> ReportFuelEfficiencyActivity.invokeHandler(target as Function1<Any?, Any?>, value)
        }
    }
}
