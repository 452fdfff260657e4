/*
 * Forwards a click, with the date picker captured at construction, to a static handler. classId 0
 * selects the vibration alerts screen and any other value the collision report screen.
 */
package com.alberia.alo.ui.vts.reports

import android.view.View
import com.google.android.material.datepicker.MaterialDatePicker
import com.alberia.alo.ui.vts.reports.collision.ActivityVTSReportCollision

// Click listener holding a date picker; classId selects which screen handles it.
class ReportVibrationAlertsActivityLambda2(@JvmField val picker: MaterialDatePicker<*>, @JvmField val classId: Int) :
    View.OnClickListener {
    public override fun onClick(view: View) {
        when (classId) {
            0 -> ReportVibrationAlertsActivity.onDatePickerButtonClicked(picker, view)
            else -> ActivityVTSReportCollision.onDatePickerButtonClicked(picker, view)
        }
    }
}
