/*
 * Routes a date picker's confirmed selection to a static handler on one of two screens, passing
 * along the stored callback.
 */
package com.alberia.alo.ui.vts.driver

import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener
import com.alberia.alo.ui.vts.reports.ReportOverSpeedingAlertsActivity

class GeneralInfoFragmentLambda3(
    private val classId: Int,
    private val function: Function1<Any?, Unit>,
): MaterialPickerOnPositiveButtonClickListener<Any?> {
    override fun onPositiveButtonClick(selection: Any?) {
        // A classId of 0 sends it to GeneralInfoFragment, and every other value, not just 1, goes
        // to ReportOverSpeedingAlertsActivity.
        when (classId) {
            0 -> GeneralInfoFragment.handlePositiveButtonClick(
                function,
                selection
            )

            else -> ReportOverSpeedingAlertsActivity.handlePositiveButtonClick(
                function,
                selection
            )
        }
    }
}
