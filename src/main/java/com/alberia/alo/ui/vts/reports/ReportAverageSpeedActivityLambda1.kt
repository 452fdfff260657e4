/*
 * Connects a Material date picker's positive-button click to
 * ReportAverageSpeedActivity.onDatePickerPositiveClick, handing over the stored callback and the
 * selected value.
 */
package com.alberia.alo.ui.vts.reports

import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener
import com.alberia.alo.ui.home.HomeDevicesFragmentLambda3

class ReportAverageSpeedActivityLambda1(lambda: HomeDevicesFragmentLambda3) : MaterialPickerOnPositiveButtonClickListener<Any?> {
    val callback: Function1<*, *> = lambda

    override fun onPositiveButtonClick(o: Any?) {
        // The selection o is passed on unchanged.
        ReportAverageSpeedActivity.onDatePickerPositiveClick(this.callback, o)
    }
}
