/*
 * Works like TripsListActivityLambda1 but with its own set of helpers. Each value accepted as an
 * RxJava Consumer is handed, with the stored function, to the observe helper of the screen that id
 * selects.
 */
package com.alberia.alo.ui.map_and_location

import com.alberia.alo.ui.add_device.gas_sniffer.ConfigurationGasSniffer
import com.alberia.alo.ui.billing_management.b2c.CurrentDeviceListFragment
import com.alberia.alo.ui.bximco_features.visit.AddVisitActivity
import com.alberia.alo.ui.mqtt_devices.gas_sniffer.GasSnifferSettingsActivity
import com.alberia.alo.ui.vts.obd_hotspot.ObdHotspotActivity
import com.alberia.alo.ui.vts.reports.idle_time.FragmentIdleTimeTabular

import io.reactivex.functions.Consumer

class TripsListActivityLambda7(
    val id: Int,
    val function: Function1<Any?, Any?>
) : Consumer<Any> {
    /**
     * Ids 0 to 5 map to the listed screens. Any other id, negative included, reaches the idle-time
     * helper, so an unexpected id is still handled by that branch.
     */
    override fun accept(t: Any) {
        // id selects which screen's callback receives the value
        when (id) {
            0 -> TripsListActivity.observeTrips(function, t)
            1 -> ConfigurationGasSniffer.observeGasSnifferResult(function, t)
            2 -> CurrentDeviceListFragment.observeDeviceListResult(function, t)
            3 -> AddVisitActivity.observeVisitResult(function, t)
            4 -> GasSnifferSettingsActivity.observeGasSnifferSettingsResult(function, t)
            5 -> ObdHotspotActivity.observeHotspotResult(function, t)
            else -> FragmentIdleTimeTabular.observeIdleTimeResult(function, t)
        }
    }
}
