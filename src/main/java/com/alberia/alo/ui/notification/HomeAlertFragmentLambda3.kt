/*
 * Delivers each value from an RxJava stream to a fragment. classId 0 sends it to the alert
 * screen's response handler and any other number sends it to the speed analysis handler. The
 * fragment is cast to match the chosen handler, so a mismatched fragment throws
 * ClassCastException.
 */
package com.alberia.alo.ui.notification

import androidx.fragment.app.Fragment
import com.alberia.alo.ui.vts.reports.speed_analysis.FragmentSpeedAnalysisGraphical
import io.reactivex.functions.Consumer

/** Shared consumer that delivers a response to the fragment held in [fragment]. */
class HomeAlertFragmentLambda3(val fragment: Fragment, val classId: Int) : Consumer<Any?> {

    override fun accept(value: Any?) {
        when (classId) {
            0 -> HomeAlertFragment.onAlertListResponse(fragment as HomeAlertFragment, value)
            else -> FragmentSpeedAnalysisGraphical.onSpeedAnalysisResponse(fragment as FragmentSpeedAnalysisGraphical, value)
        }
    }
}
