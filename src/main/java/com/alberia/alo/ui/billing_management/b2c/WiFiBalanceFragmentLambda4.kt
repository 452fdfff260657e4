/*
 * Lets one Rx consumer serve five screens. It casts the untyped target by classId and gives each
 * emitted item to that screen's static onResponse.
 */
package com.alberia.alo.ui.billing_management.b2c

import com.alberia.alo.ui.alo_circle.incidents.IncidentDetailsActivity
import com.alberia.alo.ui.b2b_features.attendance.out_of_office_management.activity.OutOfOfficeHistoryActivity
import com.alberia.alo.ui.billing_management.b2b.B2BCurrentDevicesFragment
import com.alberia.alo.ui.mqtt_devices.gas_sniffer.GasSnifferLeakageHistoryActivity
import io.reactivex.functions.Consumer

/**
 * Shared Rx consumer; [classId] selects which screen's handler receives the item for [target].
 */
class WiFiBalanceFragmentLambda4(
    val target: Any,
    val classId: Int
) : Consumer<Any?> {
    @Throws(Exception::class)
    override fun accept(item: Any?) {
        when (classId) {
            0 -> WiFiBalanceFragment.onResponse(target as WiFiBalanceFragment, item)
            1 -> IncidentDetailsActivity.onResponse(target as IncidentDetailsActivity, item)
            2 -> OutOfOfficeHistoryActivity.onResponse(target as OutOfOfficeHistoryActivity, item)
            // The item is passed through without being checked and may be null. Any classId
            // outside 0 to 3 selects the gas sniffer history activity, and a target that does not
            // match that choice makes the cast fail with a ClassCastException.
            3 -> B2BCurrentDevicesFragment.onResponse(target as B2BCurrentDevicesFragment, item)
            else -> GasSnifferLeakageHistoryActivity.onResponse(target as GasSnifferLeakageHistoryActivity, item)
        }
    }
}
