/*
 * Completion action for two activities: id 0 ends the vehicle screen's remote-engine request, and
 * any other id ends the visit-details request.
 */
package com.alberia.alo.ui.vts.vehicle

import androidx.appcompat.app.AppCompatActivity

import com.alberia.alo.ui.bximco_features.visit.VisitDetailsActivity

import io.reactivex.functions.Action

// Shared Rx action; `$id` selects which activity's handler runs.
class VehicleDetailsActivityLambda5(val `$owner`: AppCompatActivity, val `$id`: Int) : Action {
    override fun run() {
        val m = `$id`
        val f = `$owner`
        // The AppCompatActivity owner type rejects non-activities at construction, but the
        // narrower cast still fails when run if id and activity disagree.
        when (m) {
            0 -> VehicleDetailsActivity.onRemoteEngineFinally(f as VehicleDetailsActivity)
            else -> VisitDetailsActivity.onRequestFinally(f as VisitDetailsActivity)
        }
    }

}
