/*
 * Click listener holding a MaterialDatePicker. On click it passes that picker and the clicked view
 * to the fuel-efficiency screen when classId is 0, and to the active-time report screen otherwise.
 */
package com.alberia.alo.ui.vts.reports

import android.view.View

import com.google.android.material.datepicker.MaterialDatePicker
import com.alberia.alo.ui.vts.reports.active_time.ActivityVTSReportActiveTime

// Shared click listener; classId selects which screen's handler runs.
class ReportFuelEfficiencyActivityLambda0(private val picker:
    MaterialDatePicker<*>, private val classId:Int) : View.OnClickListener {
  override fun onClick(view: View?) {
    when (classId) {
      0 -> ReportFuelEfficiencyActivity.onPickerClick(picker, view)
      else -> ActivityVTSReportActiveTime.onClick(picker, view)
    }
  }
}
