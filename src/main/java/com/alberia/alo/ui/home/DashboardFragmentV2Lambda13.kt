/*
 * Consumer wrapper around a Function1: accept passes the function and each emitted value to the
 * static forwardToWrappedFunction of the class chosen by classId. The default branch sends classId
 * 6 and any unlisted id to FragmentOverSpeedingTabular.
 */
package com.alberia.alo.ui.home

import com.alberia.alo.ui.alo_circle.places.CreateRadiusPlaceActivity
import com.alberia.alo.ui.dashboard.vts.ActivityVTSDashBoard
import com.alberia.alo.ui.vts.fuel_log.AddFuelLogActivity
import com.alberia.alo.ui.vts.reports.alert_summary.VMAlertSummaryReport
import com.alberia.alo.ui.vts.reports.geofence.ActivityVTSReportGeoFence
import com.alberia.alo.ui.vts.reports.over_speeding.FragmentOverSpeedingTabular

import io.reactivex.functions.Consumer

import kotlin.jvm.functions.Function1

class DashboardFragmentV2Lambda13(
    val classId: Int,
val function: Function1<Any?, Any?>
) : Consumer<Any?> {
  override fun accept(value: kotlin.Any?) : kotlin.Unit {
    when(classId) {
      0 -> {
        DashboardFragmentV2.forwardToWrappedFunction(function, value)
      }
      1 -> {
        CreateRadiusPlaceActivity.forwardToWrappedFunction(function, value)
      }
      2 -> {
        ActivityVTSDashBoard.forwardToWrappedFunction(function, value)
      }
      3 -> {
        AddFuelLogActivity.forwardToWrappedFunction(function, value)
      }
      4 -> {
        val tag = VMAlertSummaryReport.TAG
        // Branch 4 invokes the function directly instead of using a helper; its return value is
        // ignored because accept returns Unit.
        function.invoke(value)
      }
      5 -> {
        ActivityVTSReportGeoFence.forwardToWrappedFunction(function, value)
      }
      else -> {
        FragmentOverSpeedingTabular.forwardToWrappedFunction(function, value)
      }
    }
  }
}
