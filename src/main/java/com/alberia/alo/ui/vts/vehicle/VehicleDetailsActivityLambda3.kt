/*
 * Delivers a successful response to one of five screens chosen by id, casting the owner to that
 * screen but passing the value on uncast, so each handler decides how to read it. It sits beside
 * the subscribe, error and completion callbacks in the sibling classes, with every id outside 0 to
 * 3 going to the harsh-break fragment.
 */
package com.alberia.alo.ui.vts.vehicle

import com.alberia.alo.ui.bximco_features.home.HomeActivityBximco
import com.alberia.alo.ui.geofence.UpdateRadiusGeoFenceActivity
import com.alberia.alo.ui.mqtt_devices.gas_sniffer.GasSnifferCurrentDeviceStatusListActivity
import com.alberia.alo.ui.vts.reports.harsh_break.FragmentHarshBreakGraphical

import io.reactivex.functions.Consumer

// Shared Rx consumer; `$id` selects which screen's handler receives the value.
class VehicleDetailsActivityLambda3(val `$owner`: Any?, val `$id`: Int) : Consumer<Any?> {
    override fun accept(p1: Any?) {
        val m = `$id`
        val f = `$owner`
        // Because p1 is not cast, a null or any other value reaches the handler unchanged.
        when (m) {
            0 -> VehicleDetailsActivity.onDetailsResponse(f as VehicleDetailsActivity, p1)
            1 -> HomeActivityBximco.onRequestResponse(f as HomeActivityBximco, p1)
            2 -> UpdateRadiusGeoFenceActivity.onRequestResponse(f as UpdateRadiusGeoFenceActivity, p1)
            3 -> GasSnifferCurrentDeviceStatusListActivity.onRequestResponse(
                f as GasSnifferCurrentDeviceStatusListActivity,
                p1
            )
            else -> FragmentHarshBreakGraphical.onRequestResponse(f as FragmentHarshBreakGraphical, p1)
        }
    }

}
