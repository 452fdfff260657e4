/*
 * Another Function1 dispatcher. invoke casts the stored target and the argument according to the
 * case number, forwards them to the matching static handler, and returns its result. Most cases
 * deliver a Throwable, and case 2 a Disposable. Case 4 passes an androidx Pair to a date range
 * handler, and the default case passes a List to the speed analysis screen.
 */
package com.alberia.alo.ui.profile

import androidx.core.util.Pair
import com.alberia.alo.ui.b2b_features.home.fragment.WFMHomeFragment
import com.alberia.alo.ui.map_and_location.ActivityRemoteEnginePinSet
import com.alberia.alo.ui.vts.expense_log.AddExpenseLogActivity
import com.alberia.alo.ui.vts.reports.ReportDisplacementAlertsActivity
import com.alberia.alo.ui.vts.reports.ReportVibrationAlertsActivity
import com.alberia.alo.ui.vts.reports.speed_analysis.ActivityVTSReportSpeedAnalysis
import io.reactivex.disposables.Disposable
import kotlin.jvm.functions.Function1

class UserSettingsActivityExternalSyntheticLambda4(obj: Any?, i: Int) : Function1<Any?, Any?> {
    /**
     * Values outside 0 to 5 go to the last branch, which expects a List argument.
     */
    @JvmField
    val classId: Int = i

    @JvmField
    val target: Any? = obj

    override fun invoke(obj: Any?): Any? {
        return when (classId) {
            0 -> UserSettingsActivity.onRequestError(target as UserSettingsActivity, obj as Throwable)
            1 -> WFMHomeFragment.onRequestError(target as WFMHomeFragment, obj as Throwable)
            2 -> ActivityRemoteEnginePinSet.onRequestSubscribed(target as ActivityRemoteEnginePinSet, obj as Disposable)
            3 -> AddExpenseLogActivity.onRequestError(target as AddExpenseLogActivity, obj as Throwable)
            // The cast fixes no element types, so only the handler decides what first and second
            // hold.
            4 -> ReportDisplacementAlertsActivity.onDateRangeSelected(target as ReportDisplacementAlertsActivity, obj as Pair<*, *>)
            5 -> ReportVibrationAlertsActivity.onRequestError(target as ReportVibrationAlertsActivity, obj as Throwable)
            else -> ActivityVTSReportSpeedAnalysis.onListLoaded(target as ActivityVTSReportSpeedAnalysis, obj as List<*>)
        }
    }
}
