/*
 * Success consumer for the same two activities as the completion action: id 0 passes the
 * remote-engine response to the vehicle screen, any other id to the visit-details screen.
 */
package com.alberia.alo.ui.vts.vehicle

import androidx.appcompat.app.AppCompatActivity

import com.alberia.alo.ui.bximco_features.visit.VisitDetailsActivity

import io.reactivex.functions.Consumer

// Shared Rx consumer; `$id` selects which activity's handler receives the value.
class VehicleDetailsActivityLambda6(val `$owner`: AppCompatActivity, val `$id`: Int) : Consumer<Any?> {
    override fun accept(p1: Any?) {
        val m = `$id`
        val f = `$owner`
        // The value is forwarded uncast, so null or any type reaches the handler as is.
        when (m) {
            0 -> VehicleDetailsActivity.onRemoteEngineResponse(f as VehicleDetailsActivity, p1)
            else -> VisitDetailsActivity.onRequestResponse(f as VisitDetailsActivity, p1)
        }
    }

}
