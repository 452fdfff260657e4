/*
 * Turns a stored function into an RxJava Consumer, with classId naming the class whose static
 * acceptWithCallback receives the function and each emitted value. Ids 3 and 11 call the function
 * directly after touching a view-model's TAG. Every id outside 0 to 12 reaches
 * VehicleDetailsActivity.
 */
package com.alberia.alo.ui.home

import com.alberia.alo.ui.add_device.gas_sniffer.ConfigurationGasSniffer
import com.alberia.alo.ui.alo_circle.ACAttendanceLogActivity
import com.alberia.alo.ui.billing_management.b2b.B2BBillingManagementVM
import com.alberia.alo.ui.bximco_features.home.HomeActivityBximco
import com.alberia.alo.ui.bximco_features.visit.FragmentVisitHistoryTabular
import com.alberia.alo.ui.dashboard.mqtt.moko_switch.MokoSwitchDashBoardActivity
import com.alberia.alo.ui.geofence.CreatePolyGonGeoFenceActivity
import com.alberia.alo.ui.geofence.UpdateRadiusGeoFenceActivity
import com.alberia.alo.ui.mqtt_devices.gas_sniffer.GasSnifferCurrentDeviceStatusListActivity
import com.alberia.alo.ui.vts.expense_log.ExpenseLogListActivity
import com.alberia.alo.ui.vts.reports.excessive_idling.VMExcessiveIdlingReport
import com.alberia.alo.ui.vts.reports.harsh_break.FragmentHarshBreakGraphical
import com.alberia.alo.ui.vts.vehicle.VehicleDetailsActivity

import io.reactivex.functions.Consumer

/**
 * classId and function are set once, so one instance passed to several subscribe calls routes
 * every value the same way.
 */
class HomeActivityLambda13(val classId: Int, val function: Function1<Any?, Any?>) :
    Consumer<Any?> {
  override fun accept(t: Any?) {
    // Worked example: classId 6 sends the value to MokoSwitchDashBoardActivity.acceptWithCallback,
    // while 13 or -1 sends it to VehicleDetailsActivity. Any handler result is discarded because
    // accept returns Unit.
    when(classId) {
      0 -> HomeActivity.acceptWithCallback(function,t)
      1 -> ConfigurationGasSniffer.acceptWithCallback(function,t)
      2 -> ACAttendanceLogActivity.acceptWithCallback(function,t)
      3 -> {
        // reading TAG makes sure B2BBillingManagementVM is initialized first
        B2BBillingManagementVM.TAG
        // The function gets the raw value t with no handler in between, so any exception it throws
        // propagates out of accept.
        function.invoke(t)
      }
      4 -> HomeActivityBximco.acceptWithCallback(function,t)
      5 -> FragmentVisitHistoryTabular.acceptWithCallback(function,t)
      6 -> MokoSwitchDashBoardActivity.acceptWithCallback(function,t)
      7 -> CreatePolyGonGeoFenceActivity.acceptWithCallback(function,t)
      8 -> UpdateRadiusGeoFenceActivity.acceptWithCallback(function,t)
      9 -> GasSnifferCurrentDeviceStatusListActivity.acceptWithCallback(function,t)
      10 -> ExpenseLogListActivity.acceptWithCallback(function,t)
      11 -> {
        // reading TAG makes sure VMExcessiveIdlingReport is initialized first
        VMExcessiveIdlingReport.TAG
        function.invoke(t)
      }
      12 -> FragmentHarshBreakGraphical.acceptWithCallback(function,t)
      else -> VehicleDetailsActivity.acceptWithCallback(function,t)
    }
  }
}
