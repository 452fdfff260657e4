/*
 * Runs a no-argument completion step for one of four screens picked by id, after casting the
 * stored owner to that screen's type. As an Rx Action it fits operators that pass no value, and
 * every id other than 0 to 2 reaches the harsh-break fragment.
 */
package com.alberia.alo.ui.vts.vehicle

import com.alberia.alo.ui.geofence.UpdateRadiusGeoFenceActivity
import com.alberia.alo.ui.mqtt_devices.gas_sniffer.GasSnifferCurrentDeviceStatusListActivity
import com.alberia.alo.ui.vts.reports.harsh_break.FragmentHarshBreakGraphical

import io.reactivex.functions.Action

// Shared Rx action; `$id` selects which screen's handler runs.
class VehicleDetailsActivityLambda2(val `$owner`: Any?, val `$id`: Int) : Action {
    override fun run() {
        val m = `$id`
        val f = `$owner`
        // A wrong owner type for the id fails with ClassCastException only when run is called.
        when (m) {
            0 -> VehicleDetailsActivity.onDetailsFinally(f as VehicleDetailsActivity)
            1 -> UpdateRadiusGeoFenceActivity.onRequestFinally(f as UpdateRadiusGeoFenceActivity)
            2 -> GasSnifferCurrentDeviceStatusListActivity.onRequestFinally(f as GasSnifferCurrentDeviceStatusListActivity)
            else -> FragmentHarshBreakGraphical.onRequestFinally(f as FragmentHarshBreakGraphical)
        }
    }

}
