/*
 * A suspendable block that, run in a coroutine, ignores its scope and passes the stored action to
 * the activity's remote-engine method.
 */
package com.alberia.alo.ui.vts.vehicle

import kotlinx.coroutines.CoroutineScope

internal class VehicleDetailsActivityPopulateVehicleDataClosure8x1x1(
    private val activity: VehicleDetailsActivity,
    private val action: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.remoteEnginePerformAction(action)
    }
}
