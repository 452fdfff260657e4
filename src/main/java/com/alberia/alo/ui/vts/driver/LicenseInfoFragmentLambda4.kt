/*
 * Implements an RxJava Consumer that passes each emitted item, uncast, to an onAccept handler
 * chosen by classId. Ids 0 to 2 select LicenseInfoFragment, AddVisitActivity and
 * OverSpeedSetupDialogFragment, and any other id selects FragmentAlertSummaryTabular. This matches
 * the id-to-class mapping in LicenseInfoFragmentLambda3, so a matching Action and Consumer can
 * share one id.
 */
package com.alberia.alo.ui.vts.driver

import com.alberia.alo.ui.bximco_features.visit.AddVisitActivity
import com.alberia.alo.ui.map_and_location.OverSpeedSetupDialogFragment
import com.alberia.alo.ui.vts.reports.alert_summary.FragmentAlertSummaryTabular

import io.reactivex.functions.Consumer

/** Shared callback; classId selects which target's handler runs. */
class LicenseInfoFragmentLambda4(target: Any?, classId: Int) : Consumer<Any?> {
    @JvmField
    val classId: Int = classId

    @JvmField
    val target: Any? = target

    override fun accept(obj: Any?) {
        val id = this.classId
        val captured = this.target
        // Only target is cast, so a mismatched target throws ClassCastException here.
        when (id) {
            0 -> {
                // obj is passed on without a cast, so a wrong item type is not caught in this
                // class.
                LicenseInfoFragment.onAccept(captured as LicenseInfoFragment, obj)
                return
            }
            1 -> {
                AddVisitActivity.onAccept(captured as AddVisitActivity, obj)
                return
            }
            2 -> {
                OverSpeedSetupDialogFragment.onAccept(captured as OverSpeedSetupDialogFragment,
                        obj)
                return
            }
            else -> {
                FragmentAlertSummaryTabular.onAccept(captured as FragmentAlertSummaryTabular, obj)
                return
            }
        }
    }
}
