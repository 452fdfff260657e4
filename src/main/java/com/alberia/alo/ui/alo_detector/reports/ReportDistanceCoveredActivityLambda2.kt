/*
 * Date-picker confirm listener that hands the picked selection and the stored callback to
 * ReportDistanceCoveredActivity.handleDateSelection.
 */
package com.alberia.alo.ui.alo_detector.reports

import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener

class ReportDistanceCoveredActivityLambda2(val callback: Function1<Any?, Unit>) : MaterialPickerOnPositiveButtonClickListener<Any?> {
    override fun onPositiveButtonClick(selection: Any?) {
        ReportDistanceCoveredActivity.handleDateSelection(callback, selection)
    }
}
