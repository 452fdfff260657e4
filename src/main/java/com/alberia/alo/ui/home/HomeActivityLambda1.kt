/*
 * Adapts a stored one-argument function into an RxJava Consumer, with classId choosing which
 * class's static acceptWithHandler receives the function and each emitted value. Ids 0 to 6 and 8
 * to 10 each name a class. Id 7 calls the function directly after touching DeviceListVM. Every
 * other id falls to VehicleHighlightsActivity.
 */
package com.alberia.alo.ui.home

import com.alberia.alo.ui.alo_circle.tasks.AddTaskActivity
import com.alberia.alo.ui.alo_detector.asset_management.AssetDetailsActivity
import com.alberia.alo.ui.alo_detector.reports.ReportDistanceCoveredActivity
import com.alberia.alo.ui.bximco_features.home.HomeActivityBximco
import com.alberia.alo.ui.dashboard.mqtt.moko_switch.MokoSwitchDashBoardActivity
import com.alberia.alo.ui.dashboard.vts.ActivityVTSDashBoard
import com.alberia.alo.ui.device_list.DeviceListVM
import com.alberia.alo.ui.map_and_location.ActivityVTSOverspeedingSettings
import com.alberia.alo.ui.map_and_location.TrackerReportFragment
import com.alberia.alo.ui.vts.expense_log.ExpenseLogDetailsActivity
import com.alberia.alo.ui.vts.reports.VehicleHighlightsActivity

import io.reactivex.functions.Consumer

/**
 * Both fields are fixed at construction, so one instance takes the same branch for every value it
 * accepts.
 */
class HomeActivityLambda1(val classId: Int, val function: Function1<Any?, Any?>) :
    Consumer<Any?> {
  override fun accept(t: Any?) {
    // Whatever the chosen handler returns is dropped, because accept returns Unit; for example
    // classId 12 or -1 reaches VehicleHighlightsActivity.
    when(classId) {
      0 -> HomeActivity.acceptWithHandler(function,t)
      1 -> AddTaskActivity.acceptWithHandler(function,t)
      2 -> AssetDetailsActivity.acceptWithHandler(function,t)
      3 -> ReportDistanceCoveredActivity.acceptWithHandler(function,t)
      4 -> HomeActivityBximco.acceptWithHandler(function,t)
      5 -> MokoSwitchDashBoardActivity.acceptWithHandler(function,t)
      6 -> ActivityVTSDashBoard.acceptWithHandler(function,t)
      7 -> {
        // reading TAG makes sure DeviceListVM is initialized first
        DeviceListVM.TAG
        function.invoke(t)
      }
      8 -> ActivityVTSOverspeedingSettings.acceptWithHandler(function,t)
      9 -> TrackerReportFragment.acceptWithHandler(function,t)
      10 -> ExpenseLogDetailsActivity.acceptWithHandler(function,t)
      else -> VehicleHighlightsActivity.acceptWithHandler(function,t)
    }
  }
}
