/*
 * Function1 that treats its argument as a Throwable and passes it to handleThrowable on
 * DashboardFragmentV2 for classId 0, or on ActivityVTSReportGeoFence otherwise; a null or
 * non-Throwable argument makes the cast throw.
 */
package com.alberia.alo.ui.home

import com.alberia.alo.ui.vts.reports.geofence.ActivityVTSReportGeoFence

import kotlin.jvm.functions.Function1

public class DashboardFragmentV2Lambda14(
    val classId: Int
) : Function1<Any?, Any?> {
  override fun invoke(value: kotlin.Any?) : kotlin.Any? {
    return when(classId) {
      0 -> {
        DashboardFragmentV2.handleThrowable(value as Throwable)
      }
      else -> {
        ActivityVTSReportGeoFence.handleThrowable(value as Throwable)
      }
    }
  }
}
