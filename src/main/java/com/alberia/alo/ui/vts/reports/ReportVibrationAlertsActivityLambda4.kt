/*
 * Passes the picker's positive-button selection unchanged, together with a stored callback, to a
 * static handler. classId 0 selects the vibration alerts screen and any other value the collision
 * screen.
 */
package com.alberia.alo.ui.vts.reports

import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener
import com.alberia.alo.ui.vts.reports.collision.ActivityVTSReportCollision

// Positive-button listener passing the selection to a callback; classId selects the screen.
class ReportVibrationAlertsActivityLambda4(@JvmField val classId: Int, lambda: ReportVibrationAlertsActivityLambda3) :
    MaterialPickerOnPositiveButtonClickListener<Any?> {
    /**
     * Holds the constructor's Lambda3 widened to Function1, and the handlers receive it in that
     * form.
     */
    @JvmField
    val callback: Function1<Any?, Any?> = lambda

    public override fun onPositiveButtonClick(obj: Any?) {
        when (classId) {
            0 -> ReportVibrationAlertsActivity.onDateRangePositiveClick(callback, obj)
            else -> ActivityVTSReportCollision.onDateRangePositiveClick(callback, obj)
        }
    }
}
