/*
 * Bridges a date picker's positive-button click to the fuel-consumed screen's onPositive, handing
 * over the selection and the stored function.
 */
package com.alberia.alo.ui.vts.reports

import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener
import com.alberia.alo.ui.vts.paper.PaperUpdateActivityLambda14

class ReportFuelConsumedActivityLambda4(lambda: PaperUpdateActivityLambda14)
    : MaterialPickerOnPositiveButtonClickListener<Any?> {
  private val function: Function1<Any?, Any?> = lambda
  override fun onPositiveButtonClick(selection: Any?) {
    ReportFuelConsumedActivity.onPositive(function, selection)
  }
}
