/*
 * Consumer that passes each emitted value, together with the stored owner, to a static acceptValue
 * chosen by classId: 0 for DashboardFragmentV2, 1 for HomeActivityAttendance, and anything else
 * for ActivityVTSDashBoard.
 */
package com.alberia.alo.ui.home

import com.alberia.alo.ui.attendance_features.home.HomeActivityAttendance
import com.alberia.alo.ui.dashboard.vts.ActivityVTSDashBoard

import io.reactivex.functions.Consumer

class DashboardFragmentV2Lambda10(
    val owner: Any,
    val classId: Int
) : Consumer<Any?> {
  override fun accept(value: kotlin.Any?) : kotlin.Unit {
    when(classId) {
      0 -> {
        // owner must be an instance of the class that matches classId; a mismatch makes the cast
        // throw ClassCastException when a value arrives, not when the instance is built.
        DashboardFragmentV2.acceptValue(owner as DashboardFragmentV2, value)
      }
      1 -> {
        HomeActivityAttendance.acceptValue(owner as HomeActivityAttendance, value)
      }
      else -> {
        ActivityVTSDashBoard.acceptValue(owner as ActivityVTSDashBoard, value)
      }
    }
  }
}
