/*
 * Turns a Kotlin function into an RxJava Consumer by passing each accepted value, together with
 * the wrapped function, to a host's static invokeCallback. Whatever that returns is discarded,
 * since accept returns nothing.
 */
package com.alberia.alo.ui.device_list

import com.alberia.alo.ui.map_and_location.TrackerCurrentLocationActivity_bk
import com.alberia.alo.ui.map_and_location.TrackerReportFragment
import com.alberia.alo.ui.vts.fuel_log.FuelLogListActivity
import com.alberia.alo.ui.vts.reports.ReportDoorAlertsActivity

import io.reactivex.functions.Consumer

// Shared Consumer that hands each value to the wrapped function; classId selects the host.
class DeviceListActivityLambda6(val classId: Int, val function: (Any?) -> Any?) : Consumer<Any?> {
    public override fun accept(`p1`: Any?) {
        // No host instance is held here, and ids 0 to 3 pick fixed hosts, while any other id uses
        // ReportDoorAlertsActivity.
        when (classId) {
            0 -> DeviceListActivity.invokeCallback(this.function, p1)
            1 -> TrackerCurrentLocationActivity_bk.invokeCallback(this.function, p1)
            2 -> TrackerReportFragment.invokeCallback(this.function, p1)
            3 -> FuelLogListActivity.invokeCallback(this.function, p1)
            else -> ReportDoorAlertsActivity.invokeCallback(this.function, p1)
        }
    }
}
