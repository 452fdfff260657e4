/*
 * Adapts a stored Kotlin function to an Rx Consumer, handing each value with that function to a
 * helper chosen by id, as the earlier function-wrapping consumer does for other screens. Id 0 goes
 * with the vehicle screen's remote-engine request, and case 4 invokes the function directly rather
 * than through a helper. Ids 0 to 8 are named and every other id goes to the active-time report
 * screen.
 */
package com.alberia.alo.ui.vts.vehicle

import com.alberia.alo.ui.alo_circle.incidents.IncidentDetailsActivity
import com.alberia.alo.ui.b2b_features.attendance.out_of_office_management.activity.OutOfOfficeHistoryActivity
import com.alberia.alo.ui.billing_management.b2b.B2BCurrentDevicesFragment
import com.alberia.alo.ui.billing_management.b2c.B2CBillingManagementVM
import com.alberia.alo.ui.billing_management.b2c.WiFiBalanceFragment
import com.alberia.alo.ui.bximco_features.visit.VisitDetailsActivity
import com.alberia.alo.ui.map_and_location.ActivityVTSSettings
import com.alberia.alo.ui.mqtt_devices.gas_sniffer.GasSnifferLeakageHistoryActivity
import com.alberia.alo.ui.vts.reports.active_time.ActivityVTSReportActiveTime

import io.reactivex.functions.Consumer

// Wraps a Kotlin function as an Rx Consumer; `$id` selects the owning screen.
class VehicleDetailsActivityLambda8(
    val `$id`: Int,
    val `$owner`: Function1<Any?, Any?>
) : Consumer<Any?> {
    override fun accept(p1: Any?) {
        val m = `$id`
        val f = `$owner`
        when (m) {
            0 -> VehicleDetailsActivity.invokeRemoteEngineCallback(f, p1)
            1 -> IncidentDetailsActivity.invokeCallback(f, p1)
            2 -> OutOfOfficeHistoryActivity.invokeCallback(f, p1)
            3 -> B2BCurrentDevicesFragment.invokeCallback(f, p1)
            4 -> {
                B2CBillingManagementVM.TAG
                f.invoke(p1)
            }
            5 -> WiFiBalanceFragment.invokeCallback(f, p1)
            6 -> VisitDetailsActivity.invokeCallback(f, p1)
            // Ids here do not line up with the preceding callback class: leakage history is 7
            // there but 8 here, and the settings screen appears only in this class.
            7 -> ActivityVTSSettings.invokeCallback(f, p1)
            8 -> GasSnifferLeakageHistoryActivity.invokeCallback(f, p1)
            else -> ActivityVTSReportActiveTime.invokeCallback(f, p1)
        }
    }

}
