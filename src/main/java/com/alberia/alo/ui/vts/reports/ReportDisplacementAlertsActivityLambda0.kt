/*
 * Turns a Material date picker confirmation into a call to
 * ReportDisplacementAlertsActivity.loadDataFromServerByPeriod, passing along the stored
 * one-argument function and the picker's selected value.
 */
package com.alberia.alo.ui.vts.reports

import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener
import com.alberia.alo.ui.profile.UserSettingsActivityLambda4

class ReportDisplacementAlertsActivityLambda0(
    lambda: UserSettingsActivityLambda4
) : MaterialPickerOnPositiveButtonClickListener<Any?> {
    val callback: Function1<Any?, Any?> = lambda

    override fun onPositiveButtonClick(obj: Any?) {
        ReportDisplacementAlertsActivity.loadDataFromServerByPeriod(this.callback, obj)
    }
}
