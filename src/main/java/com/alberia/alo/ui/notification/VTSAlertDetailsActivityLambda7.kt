/*
 * Works as one Runnable for two tasks chosen by id: showing a LatLng on VTSAlertDetailsActivity,
 * or pushing a ConfigUpdate into a ProducerScope. receiver and argument must match the types of
 * the chosen branch.
 */
package com.alberia.alo.ui.notification

import com.google.android.gms.maps.model.LatLng
import com.google.firebase.remoteconfig.ConfigUpdate

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.trySendBlocking

// Shared runnable; the id selects which task runs.
class VTSAlertDetailsActivityLambda7(
    private val id: Int,
    private val receiver: Any,
    private val argument: Any,
) : Runnable {
  /**
   * trySendBlocking blocks the calling thread until the channel accepts the update or closes, and
   * its result is ignored here.
   */
  override fun run() {
    when (id) {
            0 -> VTSAlertDetailsActivity.showLocation(receiver as VTSAlertDetailsActivity,
                argument as LatLng)
            else -> (receiver as ProducerScope<ConfigUpdate>).trySendBlocking(
                argument as ConfigUpdate)
          }
  }
}
