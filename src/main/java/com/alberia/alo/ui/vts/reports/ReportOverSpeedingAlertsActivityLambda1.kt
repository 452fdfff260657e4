/*
 * RxJava Action that, when run, calls onComplete on the stored target. It treats the target as the
 * over-speeding alerts screen for id 0, the leave history screen for id 1 and the expired-devices
 * fragment otherwise.
 */
package com.alberia.alo.ui.vts.reports

import com.alberia.alo.ui.b2b_features.attendance.leave_management.activity.LeaveHistoryActivity
import com.alberia.alo.ui.billing_management.b2b.B2BExpiredDevicesFragment

import io.reactivex.functions.Action

// Shared action; classId selects which screen's handler runs.
class ReportOverSpeedingAlertsActivityLambda1(private val target:Any?, private val
classId:Int) : Action {
  override fun run() {
    when (classId) {
      0 -> ReportOverSpeedingAlertsActivity.onComplete((target as ReportOverSpeedingAlertsActivity))
      1 -> LeaveHistoryActivity.onComplete((target as LeaveHistoryActivity))
      else -> B2BExpiredDevicesFragment.onComplete((target as B2BExpiredDevicesFragment))
    }
  }
}
