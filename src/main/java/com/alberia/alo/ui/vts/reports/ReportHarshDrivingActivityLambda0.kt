/*
 * Date-picker positive-button listener that hands the selection, together with the stored
 * function, to the harsh-driving report screen's onPositive.
 */
package com.alberia.alo.ui.vts.reports

import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener
import com.alberia.alo.ui.home.HomeDevicesFragmentLambda5

class ReportHarshDrivingActivityLambda0(lambda: HomeDevicesFragmentLambda5) : MaterialPickerOnPositiveButtonClickListener<Any?> {
  private val function: Function1<Any?, Any?> = lambda
  override fun onPositiveButtonClick(selection: Any?) {
    ReportHarshDrivingActivity.onPositive(function, selection)
  }
}
