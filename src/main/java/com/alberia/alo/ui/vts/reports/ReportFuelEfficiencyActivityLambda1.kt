/*
 * Date-picker positive-button listener that forwards the selection and a stored function to one of
 * three screens' onPositive methods, chosen by classId.
 */
package com.alberia.alo.ui.vts.reports

import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener
import com.alberia.alo.ui.home.HomeActivityLambda29
import com.alberia.alo.ui.vts.reports.active_time.ActivityVTSReportActiveTime
import com.alberia.alo.ui.vts.vehicle.VehicleDetailsUpdateActivity

// Shared positive-button listener; classId selects which screen's handler runs.
class ReportFuelEfficiencyActivityLambda1(private val classId:Int, lambda:
HomeActivityLambda29) : MaterialPickerOnPositiveButtonClickListener<Any?>{
  /**
   * The HomeActivityLambda29 argument is stored under its Function1 type, so each handler receives
   * it as a plain Function1.
   */
  private val function: Function1<Any?, Any?> = lambda
  override fun onPositiveButtonClick(selection: Any?) {
    when (classId) {
      0 -> ReportFuelEfficiencyActivity.onPositive(function, selection)
      1 -> ActivityVTSReportActiveTime.onPositive(function, selection)
      else -> VehicleDetailsUpdateActivity.onPositive(function, selection)
    }
  }
}
