/*
 * Lets one Rx completion action serve five screens. It casts the untyped target to the screen
 * chosen by classId and calls that screen's static onRequestComplete.
 */
package com.alberia.alo.ui.billing_management.b2c

import com.alberia.alo.ui.alo_circle.incidents.IncidentDetailsActivity
import com.alberia.alo.ui.b2b_features.attendance.out_of_office_management.activity.OutOfOfficeHistoryActivity
import com.alberia.alo.ui.billing_management.b2b.B2BCurrentDevicesFragment
import com.alberia.alo.ui.mqtt_devices.gas_sniffer.GasSnifferLeakageHistoryActivity
import io.reactivex.functions.Action

/**
 * Shared Rx action; [classId] selects which screen's handler runs for [target].
 */
class WiFiBalanceFragmentLambda3(
    val target: Any,
    val classId: Int
) : Action {
    override fun run() {
        when (classId) {
            0 -> WiFiBalanceFragment.onRequestComplete(target as WiFiBalanceFragment)
            1 -> IncidentDetailsActivity.onRequestComplete(target as IncidentDetailsActivity)
            2 -> OutOfOfficeHistoryActivity.onRequestComplete(target as OutOfOfficeHistoryActivity)
            // Values 0 to 3 each pick one screen. Any other value, such as 4 or -1, picks the gas
            // sniffer history activity, and a target of a different type throws a
            // ClassCastException.
            3 -> B2BCurrentDevicesFragment.onRequestComplete(target as B2BCurrentDevicesFragment)
            else -> GasSnifferLeakageHistoryActivity.onRequestComplete(target as GasSnifferLeakageHistoryActivity)
        }
    }
}
