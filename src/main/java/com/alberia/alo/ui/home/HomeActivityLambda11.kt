/*
 * Turns a stored function into an RxJava Consumer whose classId picks the class whose static
 * acceptWithResultHandler gets the function and each value. Id 2, and any id outside 0 to 8, skips
 * a handler: it touches a view-model's TAG and then calls the function itself.
 */
package com.alberia.alo.ui.home

import com.alberia.alo.ui.alo_detector.asset_management.AssetDetailsActivity
import com.alberia.alo.ui.billing_management.b2b.B2BBillingManagementVM
import com.alberia.alo.ui.dashboard.mqtt.gas_sniffer.GasSnifferDashBoardActivity
import com.alberia.alo.ui.dashboard.mqtt.moko_switch.MokoSwitchDashBoardActivity
import com.alberia.alo.ui.mqtt_devices.moko_socket.socket_schedule.ScheduleDetailsActivity
import com.alberia.alo.ui.notification.VTSAlertDetailsActivity
import com.alberia.alo.ui.vts.expense_log.ExpenseLogDetailsActivity
import com.alberia.alo.ui.vts.reports.ReportFuelConsumedActivity
import com.alberia.alo.ui.vts.reports.excessive_idling.VMExcessiveIdlingReport

import io.reactivex.functions.Consumer

class HomeActivityLambda11(val classId: Int, val function: Function1<Any?, Any?>) :
    Consumer<Any?> {
  /**
   * accept can run once per emission, and it takes the same branch each time because classId never
   * changes.
   */
  override fun accept(t: Any?) {
    when(classId) {
      0 -> HomeActivity.acceptWithResultHandler(function,t)
      1 -> AssetDetailsActivity.acceptWithResultHandler(function,t)
      2 -> {
        // reading TAG makes sure B2BBillingManagementVM is initialized first
        B2BBillingManagementVM.TAG
        function.invoke(t)
      }
      3 -> GasSnifferDashBoardActivity.acceptWithResultHandler(function,t)
      4 -> MokoSwitchDashBoardActivity.acceptWithResultHandler(function,t)
      5 -> ScheduleDetailsActivity.acceptWithResultHandler(function,t)
      6 -> VTSAlertDetailsActivity.acceptWithResultHandler(function,t)
      7 -> ExpenseLogDetailsActivity.acceptWithResultHandler(function,t)
      // Ids 0 to 8 other than 2 go through a class handler. For example, 8 reaches
      // ReportFuelConsumedActivity, while 9 or 42 take the direct-call branch below.
      8 -> ReportFuelConsumedActivity.acceptWithResultHandler(function,t)
      else -> {
        // reading TAG makes sure VMExcessiveIdlingReport is initialized first
        VMExcessiveIdlingReport.TAG
        function.invoke(t)
      }
    }
  }
}
