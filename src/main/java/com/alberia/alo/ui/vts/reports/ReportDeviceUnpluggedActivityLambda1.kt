/*
 * Adapts a one-argument Kotlin function into a Material date picker positive-button listener,
 * handing that function and the picker's selection to a static ReportDeviceUnpluggedActivity
 * method.
 */
package com.alberia.alo.ui.vts.reports

import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener
import com.alberia.alo.ui.vts.driver.LicenseInfoFragmentLambda5

class ReportDeviceUnpluggedActivityLambda1(
    lambda: LicenseInfoFragmentLambda5
) : MaterialPickerOnPositiveButtonClickListener<Any?> {
    val callback: Function1<Any?, Any?> = lambda

    override fun onPositiveButtonClick(obj: Any?) {
        ReportDeviceUnpluggedActivity.addListeners(this.callback, obj)
    }
}
