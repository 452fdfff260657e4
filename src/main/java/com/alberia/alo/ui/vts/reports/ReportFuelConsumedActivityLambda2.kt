/*
 * Wraps an RxJava Consumer around a shared Function1. Each emitted item is passed, together with
 * that function, to one screen's static onResult, chosen by classId as 0, 1 or anything else.
 */
package com.alberia.alo.ui.vts.reports

import com.alberia.alo.ui.add_device.AddNewDeviceSelectionActivity
import com.alberia.alo.ui.b2b_features.attendance.leave_management.fragment.LeaveDetailsDialogFragment

import io.reactivex.functions.Consumer

// Shared consumer; classId selects which screen's handler runs.
class ReportFuelConsumedActivityLambda2(private val classId:Int, private val
    function: Function1<Any?, Any?>) : Consumer<Any> {
  override fun accept(t: Any) {
    when (classId) {
      0 -> ReportFuelConsumedActivity.onResult(function, t)
      1 -> AddNewDeviceSelectionActivity.onResult(function, t)
      else -> LeaveDetailsDialogFragment.onResult(function, t)
    }
  }
}
