/*
 * A Consumer that hands a stored Function1 and each received value to one of seven screens' static
 * helpers, chosen by the case number. Unlike UserSettingsActivityExternalSyntheticLambda1, it has
 * no direct-call fallback: any number other than 0 to 5 goes to the speed analysis helper. Cases
 * 0, 1, 4 and 5 call helpers named for errors, and the rest call general ones.
 */
package com.alberia.alo.ui.profile

import com.alberia.alo.ui.b2b_features.home.fragment.WFMHomeFragment
import com.alberia.alo.ui.billing_management.b2c.CurrentDeviceListFragment_bk
import com.alberia.alo.ui.map_and_location.ActivityRemoteEnginePinSet
import com.alberia.alo.ui.vts.expense_log.AddExpenseLogActivity
import com.alberia.alo.ui.vts.reports.ReportVibrationAlertsActivity
import com.alberia.alo.ui.vts.reports.speed_analysis.ActivityVTSReportSpeedAnalysis
import io.reactivex.functions.Consumer
import kotlin.jvm.functions.Function1

class UserSettingsActivityExternalSyntheticLambda5(i: Int, function1: Function1<Any?, Any?>) : Consumer<Any?> {
    @JvmField
    val classId: Int = i

    /**
     * Never invoked here directly; each helper receives it together with the value and decides how
     * to call it.
     */
    @JvmField
    val function: Function1<Any?, Any?> = function1

    /**
     * A null value is passed on unchanged, since no cast happens at this level.
     */
    override fun accept(obj: Any?) {
        when (classId) {
            0 -> {
                UserSettingsActivity.invokeErrorHandler(function, obj)
                return
            }
            1 -> {
                WFMHomeFragment.invokeErrorHandler(function, obj)
                return
            }
            2 -> {
                CurrentDeviceListFragment_bk.invokeHandler(function, obj)
                return
            }
            3 -> {
                ActivityRemoteEnginePinSet.invokeHandler(function, obj)
                return
            }
            4 -> {
                AddExpenseLogActivity.invokeErrorHandler(function, obj)
                return
            }
            5 -> {
                ReportVibrationAlertsActivity.invokeErrorHandler(function, obj)
                return
            }
            else -> {
                ActivityVTSReportSpeedAnalysis.invokeHandler(function, obj)
                return
            }
        }
    }
}
