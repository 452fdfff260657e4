/*
 * Receives the selection from a Material date picker's positive button. It forwards that
 * selection, together with the stored one-argument function, to a static onDatePicked handler on
 * one of two screens chosen by classId.
 */
package com.alberia.alo.ui.profile

import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener
import com.alberia.alo.ui.home.DashboardFragmentV2Lambda3
import com.alberia.alo.ui.vts.reports.ReportStopsActivity

// Shared date picker listener; classId selects which screen handles the selection.
class ProfileUpdateActivityLambda0(@JvmField val classId: Int, lambda: DashboardFragmentV2Lambda3) : MaterialPickerOnPositiveButtonClickListener<Any?> {
    @JvmField
    val function: Function1<Any?, Any?> = lambda

    override fun onPositiveButtonClick(selection: Any?) {
        // Only 0 is matched explicitly. Every other classId, including negative values, goes to
        // ReportStopsActivity.
        when (classId) {
            0 -> {
                ProfileUpdateActivity.onDatePicked(function, selection)
                return
            }
            else -> {
                ReportStopsActivity.onDatePicked(function, selection)
                return
            }
        }
    }
}
