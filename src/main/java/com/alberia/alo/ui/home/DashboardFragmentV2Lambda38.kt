/*
 * A Consumer that routes each item, together with the DashboardFragmentV2Lambda37 it wraps, to an
 * error or subscribe helper chosen by classId. The two objects must be built with classIds that
 * agree. For example, classId 1 here sends a Disposable to OutOfOfficeDetailsDialogFragment's
 * subscribe helper, which only works if the wrapped function was also built with classId 1.
 */
package com.alberia.alo.ui.home

import com.alberia.alo.ui.b2b_features.attendance.out_of_office_management.fragment.OutOfOfficeDetailsDialogFragment
import com.alberia.alo.ui.vts.reports.ReportDistanceCoveredActivity
import com.alberia.alo.ui.vts.reports.harsh_acceleration.FragmentHarshAccelerationGraphical
import io.reactivex.functions.Consumer

class DashboardFragmentV2Lambda38(
    val classId: Int,
    lambda: DashboardFragmentV2Lambda37
) : Consumer<Any> {
    /**
     * Stored under the general Function1 type so it matches the helpers' parameter type.
     */
    val function: Function1<Any?, Any?> = lambda

    override fun accept(t1: Any) {
        when (classId) {
            0 -> DashboardFragmentV2.invokeErrorConsumer(function, t1)
            1 -> OutOfOfficeDetailsDialogFragment.invokeSubscribeConsumer(
                function,
                t1
            )
            2 -> ReportDistanceCoveredActivity.invokeErrorConsumer(function, t1)
            else -> FragmentHarshAccelerationGraphical.invokeSubscribeConsumer(
                function,
                t1
            )
        }
    }
}
