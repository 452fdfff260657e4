/*
 * A Function1 that casts the stored receiver and the incoming value, then calls one of five screen
 * handlers chosen by classId. Cases 0 and 3 expect a Throwable. Cases 1 and the else branch expect
 * a Disposable. Case 2 expects a Long. An object of this class is wrapped by
 * DashboardFragmentV2Lambda38, which feeds it values from an RxJava stream.
 */
package com.alberia.alo.ui.home

import com.alberia.alo.ui.b2b_features.attendance.out_of_office_management.fragment.OutOfOfficeDetailsDialogFragment
import com.alberia.alo.ui.vts.expense_log.AddExpenseLogActivity
import com.alberia.alo.ui.vts.reports.ReportDistanceCoveredActivity
import com.alberia.alo.ui.vts.reports.harsh_acceleration.FragmentHarshAccelerationGraphical
import io.reactivex.disposables.Disposable

class DashboardFragmentV2Lambda37(
    val receiver: Any,
    val classId: Int
) : Function1<Any?, Any?> {
    override fun invoke(t: Any?): Any? {
        return when (classId) {
            0 -> DashboardFragmentV2.onError(
                receiver as DashboardFragmentV2,
                t as Throwable
            )
            1 -> OutOfOfficeDetailsDialogFragment.onSubscribe(
                receiver as OutOfOfficeDetailsDialogFragment,
                t as Disposable
            )
            // The cast to Long throws if the value is null or is another number type such as Int.
            2 -> AddExpenseLogActivity.onLongResult(
                receiver as AddExpenseLogActivity,
                t as Long
            )
            3 -> ReportDistanceCoveredActivity.onError(
                receiver as ReportDistanceCoveredActivity,
                t as Throwable
            )
            else -> FragmentHarshAccelerationGraphical.onSubscribe(
                receiver as FragmentHarshAccelerationGraphical,
                t as Disposable
            )
        }
    }
}
