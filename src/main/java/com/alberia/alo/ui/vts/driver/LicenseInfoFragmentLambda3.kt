/*
 * Implements an RxJava Action that, when run, calls a no-argument onRun handler chosen by classId.
 * Ids 0 to 2 select LicenseInfoFragment, AddVisitActivity and OverSpeedSetupDialogFragment, and
 * any other id selects FragmentAlertSummaryTabular. Ids 0 to 2 map to the same classes in
 * LicenseInfoFragmentLambda4 and LicenseInfoFragmentLambda5. Id 3 differs: here it reaches
 * FragmentAlertSummaryTabular, but in LicenseInfoFragmentLambda5 it reaches ScheduleListActivity.
 */
package com.alberia.alo.ui.vts.driver

import com.alberia.alo.ui.bximco_features.visit.AddVisitActivity
import com.alberia.alo.ui.map_and_location.OverSpeedSetupDialogFragment
import com.alberia.alo.ui.vts.reports.alert_summary.FragmentAlertSummaryTabular

import io.reactivex.functions.Action

/** Shared callback; classId selects which target's handler runs. */
class LicenseInfoFragmentLambda3(target: Any?, classId: Int) : Action {
    @JvmField
    val classId: Int = classId

    @JvmField
    val target: Any? = target

    override fun run() {
        val id = this.classId
        val captured = this.target
        // A target that does not match the chosen branch's class throws ClassCastException.
        when (id) {
            0 -> {
                LicenseInfoFragment.onRun(captured as LicenseInfoFragment)
                return
            }
            1 -> {
                AddVisitActivity.onRun(captured as AddVisitActivity)
                return
            }
            2 -> {
                OverSpeedSetupDialogFragment.onRun(captured as OverSpeedSetupDialogFragment)
                return
            }
            else -> {
                FragmentAlertSummaryTabular.onRun(captured as FragmentAlertSummaryTabular)
                return
            }
        }
    }
}
