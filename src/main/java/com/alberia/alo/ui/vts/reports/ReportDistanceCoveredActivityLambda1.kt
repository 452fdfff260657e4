/*
 * Bridges a Material date picker's positive button to
 * ReportDistanceCoveredActivity.loadDataFromServerByPeriod, forwarding the held one-argument
 * function and the selection object the picker reports.
 */
package com.alberia.alo.ui.vts.reports

import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener
import com.alberia.alo.ui.notification.AlertSettingsVMLambda10

class ReportDistanceCoveredActivityLambda1(
    lambda: AlertSettingsVMLambda10
) : MaterialPickerOnPositiveButtonClickListener<Any?> {
    val callback: Function1<Any?, Any?> = lambda

    override fun onPositiveButtonClick(obj: Any?) {
        ReportDistanceCoveredActivity.loadDataFromServerByPeriod(this.callback, obj)
    }
}
