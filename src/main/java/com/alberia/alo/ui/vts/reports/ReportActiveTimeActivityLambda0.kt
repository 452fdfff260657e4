/*
 * Turns a Material date picker's positive-button click into a call to
 * ReportActiveTimeActivity.onDatePickerPositiveClick, passing the wrapped callback and the
 * picker's selection.
 */
package com.alberia.alo.ui.vts.reports

import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener
import com.alberia.alo.ui.vts.vehicle.VehicleDetailsActivityLambda7

class ReportActiveTimeActivityLambda0(lambda: VehicleDetailsActivityLambda7) : MaterialPickerOnPositiveButtonClickListener<Any?> {
    val callback: Function1<*, *> = lambda

    override fun onPositiveButtonClick(o: Any?) {
        // The selection o is passed on unchanged, so the handler decides how to read it.
        ReportActiveTimeActivity.onDatePickerPositiveClick(this.callback, o)
    }
}
