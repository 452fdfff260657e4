package com.alberia.alo.ui.map_and_location

import com.google.android.gms.maps.model.Marker
import com.google.firebase.remoteconfig.ConfigUpdate
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.trySendBlocking

// classId selects the action: 0 handles a marker, anything else forwards a config update into the flow
class TrackerCurrentLocationActivityBkLambda4(private val classId: Int, private val f: Any, private val s: Any) : Runnable {
    override fun run() {
        // f and s must match classId. A mismatch throws ClassCastException when run, not when this
        // is built.
        when (classId) {
            0 -> TrackerCurrentLocationActivity_bk.handleMarkerClick(f as Marker, s as TrackerCurrentLocationActivity_bk)
            else -> (f as ProducerScope<ConfigUpdate>).trySendBlocking(s as ConfigUpdate)
        }
    }
}
