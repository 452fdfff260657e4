/*
 * Function1 adapter holding a target screen and a classId. Ids 0 to 2 pass an RxJava Disposable to
 * that screen's onSubscribe. Any other id passes a Throwable to the dashboard fragment's onError.
 */
package com.alberia.alo.ui.vts.reports

import com.alberia.alo.ui.b2b_features.attendance.leave_management.activity.LeaveHistoryActivity
import com.alberia.alo.ui.billing_management.b2b.B2BExpiredDevicesFragment
import com.alberia.alo.ui.bximco_features.home.DashboardFragmentB2BBeximco

import io.reactivex.disposables.Disposable

// Shared function object; classId selects which screen's handler runs.
class ReportOverSpeedingAlertsActivityLambda0(private val target:Any?,private val
classId:Int) : Function1<Any?, Any?>
{
  /**
   * Both target and p0 must match the id's expected types, or the casts throw ClassCastException.
   */
  override fun invoke(p0: Any?): Any? = when (classId) {
    0 -> ReportOverSpeedingAlertsActivity.onSubscribe((target as ReportOverSpeedingAlertsActivity), (p0 as Disposable))
    1 -> LeaveHistoryActivity.onSubscribe((target as LeaveHistoryActivity), (p0 as Disposable))
    2 -> B2BExpiredDevicesFragment.onSubscribe((target as B2BExpiredDevicesFragment), (p0 as Disposable))
    else -> DashboardFragmentB2BBeximco.onError((target as DashboardFragmentB2BBeximco), (p0 as Throwable))
  }
}
