/*
 * Routes one incoming value to a handler chosen by the integer given at construction, casting the
 * stored owner and the value to the types that handler expects. The same class serves request
 * callbacks on several screens: Disposable values go to subscribe handlers, Throwables to error
 * handlers, and a Pair to date-range handlers. Any id not matched, including negatives and values
 * above 7, falls to the harsh-break fragment's handler.
 */
package com.alberia.alo.ui.vts.vehicle

import androidx.core.util.Pair

import com.alberia.alo.ui.alo_detector.asset_management.AssetDetailsActivity
import com.alberia.alo.ui.b2b_features.home.activity.HomeActivity
import com.alberia.alo.ui.billing_management.b2b.B2BBillingManagementVM
import com.alberia.alo.ui.bximco_features.visit.FragmentVisitHistoryTabular
import com.alberia.alo.ui.dashboard.mqtt.gas_sniffer.GasSnifferDashBoardActivity
import com.alberia.alo.ui.geofence.UpdateRadiusGeoFenceActivity
import com.alberia.alo.ui.mqtt_devices.gas_sniffer.GasSnifferCurrentDeviceStatusListActivity
import com.alberia.alo.ui.vts.reports.harsh_break.FragmentHarshBreakGraphical

import io.reactivex.ObservableEmitter
import io.reactivex.disposables.Disposable

// Shared callback; `$id` selects which screen's handler receives the value.
class VehicleDetailsActivityLambda0(val `$owner`: Any?, val `$id`: Int) :
    Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        val m = `$id`
        val f = `$owner`
        // Every branch uses unchecked casts, so an owner or value of the wrong type for the chosen
        // id throws ClassCastException only when invoke runs, not at construction; a null value
        // fails the non-null casts too.
        return when (m) {
            0 -> VehicleDetailsActivity.onDetailsSubscribe(f as VehicleDetailsActivity, p1 as Disposable)
            1 -> AssetDetailsActivity.onRequestError(f as AssetDetailsActivity, p1 as Throwable)
            2 -> HomeActivity.onRequestError(f as HomeActivity, p1 as Throwable)
            3 -> {
                // Case 3 calls no screen handler: it passes the error straight to the emitter held
                // as owner, so the subscriber of that Observable receives the failure.
                B2BBillingManagementVM.TAG
                (f as ObservableEmitter<*>).onError(p1 as Throwable)
                Unit
            }
            // Only the Pair type itself is checked here; its element types stay unchecked until
            // the handler reads them.
            4 -> FragmentVisitHistoryTabular.onDateRangeSelected(f as FragmentVisitHistoryTabular, p1 as Pair<*, *>)
            5 -> GasSnifferDashBoardActivity.onRequestError(f as GasSnifferDashBoardActivity, p1 as Throwable)
            6 -> UpdateRadiusGeoFenceActivity.onRequestSubscribe(f as UpdateRadiusGeoFenceActivity, p1 as Disposable)
            7 -> GasSnifferCurrentDeviceStatusListActivity.onRequestSubscribe(
                f as GasSnifferCurrentDeviceStatusListActivity,
                p1 as Disposable
            )
            else -> FragmentHarshBreakGraphical.onRequestSubscribe(f as FragmentHarshBreakGraphical, p1 as Disposable)
        }
    }

}
