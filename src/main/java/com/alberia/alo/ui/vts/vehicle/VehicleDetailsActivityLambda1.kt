/*
 * Adapts a stored Kotlin function to RxJava's Consumer so it can be given to subscribe, handing
 * each value with that function to a per-screen helper chosen by the id. Here the owner is the
 * function itself rather than a screen, so no cast is made and the value passes through untyped.
 * An instance of the callback classes that implement Function1, such as the first one, fits as
 * that owner.
 */
package com.alberia.alo.ui.vts.vehicle

import com.alberia.alo.ui.alo_detector.asset_management.AssetDetailsActivity
import com.alberia.alo.ui.b2b_features.home.activity.HomeActivity
import com.alberia.alo.ui.billing_management.b2b.B2BBillingManagementVM
import com.alberia.alo.ui.bximco_features.home.HomeActivityBximco
import com.alberia.alo.ui.dashboard.mqtt.gas_sniffer.GasSnifferDashBoardActivity
import com.alberia.alo.ui.geofence.UpdateRadiusGeoFenceActivity
import com.alberia.alo.ui.mqtt_devices.gas_sniffer.GasSnifferCurrentDeviceStatusListActivity
import com.alberia.alo.ui.vts.reports.harsh_break.FragmentHarshBreakGraphical

import io.reactivex.functions.Consumer

// Wraps a Kotlin function as an Rx Consumer; `$id` selects the owning screen.
class VehicleDetailsActivityLambda1(
    val `$id`: Int,
    val `$owner`: Function1<Any?, Any?>
) : Consumer<Any?> {
    override fun accept(p1: Any?) {
        val m = `$id`
        val f = `$owner`
        // Case 3 invokes the function directly instead of going through a helper; ids not matched,
        // including negatives, go to the harsh-break fragment's helper.
        when (m) {
            0 -> VehicleDetailsActivity.invokeDetailsCallback(f, p1)
            1 -> AssetDetailsActivity.invokeCallback(f, p1)
            2 -> HomeActivity.invokeCallback(f, p1)
            3 -> {
                B2BBillingManagementVM.TAG
                f.invoke(p1)
            }
            4 -> HomeActivityBximco.invokeCallback(f, p1)
            5 -> GasSnifferDashBoardActivity.invokeCallback(f, p1)
            6 -> UpdateRadiusGeoFenceActivity.invokeCallback(f, p1)
            7 -> GasSnifferCurrentDeviceStatusListActivity.invokeCallback(f, p1)
            else -> FragmentHarshBreakGraphical.invokeCallback(f, p1)
        }
    }

}
