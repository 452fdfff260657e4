/*
 * Adapts a PaperUpdateActivityLambda10 callback into a Material date picker positive-button
 * listener. The selection is passed unchanged, together with the stored function, to a static
 * helper on the screen chosen by caseId; case 0 goes to the single-date helper, every other case
 * to a date-range helper.
 */
package com.alberia.alo.ui.vts.paper

import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener
import com.alberia.alo.ui.b2b_features.attendance.history.activity.AttendanceSolutionHistoryActivity
import com.alberia.alo.ui.billing_management.b2c.SubscriptionHistoryFragment

/** Date picker confirmation listener that hands the selection to [function]. */
class PaperUpdateActivityLambda11(
    @JvmField val caseId: Int,
    lambda: PaperUpdateActivityLambda10
) : MaterialPickerOnPositiveButtonClickListener<Any?> {

    /**
     * Typed as a plain Function1, so the helpers see only the generic interface.
     */
    @JvmField
    val function: Function1<Any?, Any?> = lambda

    override fun onPositiveButtonClick(selection: Any?) {
        // This caseId is separate from the wrapped lambda's own caseId; both are set independently
        // at construction.
        when (caseId) {
            0 -> PaperUpdateActivity.invokeDateSelection(function, selection)
            1 -> AttendanceSolutionHistoryActivity.invokeDateRangeSelection(function, selection)
            else -> SubscriptionHistoryFragment.invokeDateRangeSelection(function, selection)
        }
    }
}
