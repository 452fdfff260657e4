/*
 * Adapts a stored function into an RxJava Consumer. Each accepted value is passed on unchanged,
 * possibly null, to the function held in target, mostly through a static forwarding helper on the
 * screen class matching caseId. The case numbers belong to this file alone: HomeActivityBximco,
 * for example, is case 7 here but case 6 in LoginWithCredentialsActivityLambda0, whose instances
 * have the function type that target is cast to.
 */
package com.alberia.alo.ui.login

import com.alberia.alo.ui.alo_circle.incidents.IncidentDetailsActivity
import com.alberia.alo.ui.b2b_features.attendance.leave_management.activity.ApplyLeaveActivity
import com.alberia.alo.ui.b2b_features.attendance.out_of_office_management.activity.OutOfOfficeHistoryActivity
import com.alberia.alo.ui.billing_management.b2b.B2BCurrentDevicesFragment
import com.alberia.alo.ui.billing_management.b2c.B2CBillingManagementVM
import com.alberia.alo.ui.billing_management.b2c.WiFiBalanceFragment
import com.alberia.alo.ui.bximco_features.home.HomeActivityBximco
import com.alberia.alo.ui.dashboard.mqtt.moko_switch.MokoSwitchDashBoardActivity
import com.alberia.alo.ui.mqtt_devices.gas_sniffer.GasSnifferLeakageHistoryActivity
import com.alberia.alo.ui.mqtt_devices.reports.device_onoff.VMDeviceOnOffReport
import com.alberia.alo.ui.vts.reports.harsh_break.VMHarshBreakReport
import io.reactivex.functions.Consumer

/**
 * The type target must have depends on caseId: a function for cases 0 to 10, and a
 * MokoSwitchDashBoardActivity for any other caseId, which reaches onResponse.
 */
class LoginWithCredentialsActivityLambda1(val target: Any?, val caseId: Int) : Consumer<Any?> {
  override fun accept(value: Any?) {
    when (caseId) {
      // The value is handed over as Any? with no cast, so any type check happens further along.
      0 -> LoginWithCredentialsActivity.forwardLoginSubscribe( target  as (Any?) -> Any?,  value)
      1 -> IncidentDetailsActivity.forwardToFunction( target  as (Any?) -> Any?,  value)
      2 -> ApplyLeaveActivity.forwardToFunction( target  as (Any?) -> Any?,  value)
      3 -> OutOfOfficeHistoryActivity.forwardToFunction( target  as (Any?) -> Any?,  value)
      4 -> B2BCurrentDevicesFragment.forwardToFunction( target  as (Any?) -> Any?,  value)
      // Cases 5, 9 and 10 read the class's TAG and throw that value away, then call the target
      // function directly instead of going through a forwarding helper.
      5 -> {
        B2CBillingManagementVM.TAG
        (target as (Any?) -> Any?).invoke(value)
      }
      6 -> WiFiBalanceFragment.forwardToFunction( target  as (Any?) -> Any?,  value)
      7 -> HomeActivityBximco.forwardToFunction( target  as (Any?) -> Any?,  value)
      8 -> GasSnifferLeakageHistoryActivity.forwardToFunction( target  as (Any?) -> Any?,  value)
      9 -> {
        VMDeviceOnOffReport.TAG
        (target as (Any?) -> Any?).invoke(value)
      }
      10 -> {
        VMHarshBreakReport.TAG
        (target as (Any?) -> Any?).invoke(value)
      }
      else -> MokoSwitchDashBoardActivity.onResponse( target  as MokoSwitchDashBoardActivity,  value)
    }
  }
}
