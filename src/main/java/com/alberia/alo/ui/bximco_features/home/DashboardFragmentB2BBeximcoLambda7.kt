/*
 * Bridges an RxJava Consumer to a stored Function1: each accept hands the function and the emitted
 * item to one of three static applyFunction helpers, chosen by classId (0, 1 or any other value).
 */
package com.alberia.alo.ui.bximco_features.home

import com.alberia.alo.ui.vts.reports.excessive_idling.ActivityVTSReportExcessiveIdling
import com.alberia.alo.ui.vts.reports.harsh_acceleration.FragmentHarshAccelerationTabular

import io.reactivex.functions.Consumer

class DashboardFragmentB2BBeximcoLambda7(
    private val classId: Int,
    private val function: Function1<Any, Any>
) : Consumer<Any> {
    override fun accept(t: Any) {
        when (classId) {
            0 -> DashboardFragmentB2BBeximco.applyFunction(function, t)
            1 -> ActivityVTSReportExcessiveIdling.applyFunction(function, t)
            else -> FragmentHarshAccelerationTabular.applyFunction(function, t)
        }
    }
}
