/*
 * Adapts one Function1 callback to several screens. The constructor stores a target object and a
 * case number. invoke switches on that number, casts both the target and the argument, and
 * forwards them to the matching static handler, returning that handler's result. Cases 0 to 5 hand
 * either a Disposable or a Throwable to a screen's handler. Any other number treats the target as
 * an ObservableEmitter and pushes the incoming list into it.
 */
package com.alberia.alo.ui.profile

import com.alberia.alo.ui.b2b_features.home.fragment.WFMHomeFragment
import com.alberia.alo.ui.bximco_features.home.DashboardFragmentB2BBeximco
import com.alberia.alo.ui.vts.expense_log.AddExpenseLogActivity
import com.alberia.alo.ui.vts.reports.ReportVibrationAlertsActivity
import com.alberia.alo.ui.vts.reports.geofence.ActivityVTSReportGeoFence
import com.alberia.alo.ui.vts.reports.over_speeding.VMOverSpeedingReport
import io.reactivex.Emitter
import io.reactivex.ObservableEmitter
import io.reactivex.disposables.Disposable
import kotlin.jvm.functions.Function1
import java.util.Objects

class UserSettingsActivityExternalSyntheticLambda0(obj: Any?, i: Int) : Function1<Any?, Any?> {
    /**
     * Picks the branch in invoke. A number outside 0 to 5 does not fail; it falls through to the
     * emitter branch.
     */
    @JvmField
    val classId: Int = i

    /**
     * Receiver for the chosen branch. Its runtime type must match what that branch casts to, or
     * invoke throws ClassCastException.
     */
    @JvmField
    val target: Any? = obj

    override fun invoke(obj: Any?): Any? {
        return when (classId) {
            0 -> UserSettingsActivity.onRequestSubscribed(target as UserSettingsActivity, obj as Disposable)
            1 -> WFMHomeFragment.onRequestSubscribed(target as WFMHomeFragment, obj as Disposable)
            2 -> DashboardFragmentB2BBeximco.onRequestError(target as DashboardFragmentB2BBeximco, obj as Throwable)
            3 -> AddExpenseLogActivity.onRequestSubscribed(target as AddExpenseLogActivity, obj as Disposable)
            4 -> ReportVibrationAlertsActivity.onRequestSubscribed(target as ReportVibrationAlertsActivity, obj as Disposable)
            5 -> ActivityVTSReportGeoFence.onRequestError(target as ActivityVTSReportGeoFence, obj as Throwable)
            else -> {
                @Suppress("UNCHECKED_CAST")
                val emitter: Emitter<Any?> = target as ObservableEmitter<Any?>
                // The argument must be a List. A null or another type makes this cast throw before
                // anything is emitted.
                val list = obj as List<*>
                // Reads the report TAG and the list's string form without using either, then emits the list.
                val tag = VMOverSpeedingReport.TAG
                Objects.toString(list)
                // Emits the same list instance it received. onComplete is not called here, so the
                // stream stays open unless other code completes it.
                emitter.onNext(list)
                // Yields Unit so this branch, like the others, produces a value for the when
                // expression that invoke returns.
                Unit
            }
        }
    }
}
