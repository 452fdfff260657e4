/*
 * Routes one value to a per-screen handler chosen by caseId. Each call of invoke casts target and
 * value to the types that case expects and returns what the handler returns. Cases 0, 2 and 6 take
 * a Disposable and the others take a Throwable. Any caseId outside 0 to 6, negative numbers
 * included, falls to the gas sniffer history handler.
 */
package com.alberia.alo.ui.login

import com.alberia.alo.ui.alo_circle.incidents.IncidentDetailsActivity
import com.alberia.alo.ui.b2b_features.attendance.leave_management.activity.ApplyLeaveActivity
import com.alberia.alo.ui.b2b_features.attendance.out_of_office_management.activity.OutOfOfficeHistoryActivity
import com.alberia.alo.ui.billing_management.b2b.B2BCurrentDevicesFragment
import com.alberia.alo.ui.billing_management.b2c.WiFiBalanceFragment
import com.alberia.alo.ui.bximco_features.home.HomeActivityBximco
import com.alberia.alo.ui.mqtt_devices.gas_sniffer.GasSnifferLeakageHistoryActivity
import io.reactivex.disposables.Disposable

class LoginWithCredentialsActivityLambda0(val target: Any?, val caseId: Int) : (Any?) -> Any? {
  override fun invoke(value: Any?): Any? = when (caseId) {
    // Both casts throw if a caseId is paired with the wrong target class, or with a value that is
    // null or of another type.
    0 -> LoginWithCredentialsActivity.onLoginSubscribe( target  as LoginWithCredentialsActivity,  value as Disposable)
    1 -> IncidentDetailsActivity.onError( target  as IncidentDetailsActivity,  value as Throwable)
    2 -> ApplyLeaveActivity.onSubscribe( target  as ApplyLeaveActivity,  value as Disposable)
    3 -> OutOfOfficeHistoryActivity.onError( target  as OutOfOfficeHistoryActivity,  value as Throwable)
    4 -> B2BCurrentDevicesFragment.onError( target  as B2BCurrentDevicesFragment,  value as Throwable)
    5 -> WiFiBalanceFragment.onError( target  as WiFiBalanceFragment,  value as Throwable)
    6 -> HomeActivityBximco.onSubscribe( target  as HomeActivityBximco,  value as Disposable)
    else -> GasSnifferLeakageHistoryActivity.onError( target  as GasSnifferLeakageHistoryActivity,  value as Throwable)
  }
}
