/*
 * Adapts RxJava's argument-free Action to four screens. run switches on the stored case number,
 * casts the stored target, and calls that screen's finished handler. Numbers other than 0 to 2 go
 * to ReportVibrationAlertsActivity.
 */
package com.alberia.alo.ui.profile

import com.alberia.alo.ui.b2b_features.home.fragment.WFMHomeFragment
import com.alberia.alo.ui.vts.expense_log.AddExpenseLogActivity
import com.alberia.alo.ui.vts.reports.ReportVibrationAlertsActivity
import io.reactivex.functions.Action

class UserSettingsActivityExternalSyntheticLambda2(obj: Any?, i: Int) : Action {
    @JvmField
    val classId: Int = i

    @JvmField
    val target: Any? = obj

    /**
     * A target of the wrong type makes the cast throw inside whichever RxJava operator runs this
     * Action.
     */
    override fun run() {
        when (classId) {
            0 -> {
                UserSettingsActivity.onLoginRequestFinished(target as UserSettingsActivity)
                return
            }
            1 -> {
                WFMHomeFragment.onRequestFinished(target as WFMHomeFragment)
                return
            }
            2 -> {
                AddExpenseLogActivity.onRequestFinished(target as AddExpenseLogActivity)
                return
            }
            else -> {
                ReportVibrationAlertsActivity.onRequestFinished(target as ReportVibrationAlertsActivity)
                return
            }
        }
    }
}
