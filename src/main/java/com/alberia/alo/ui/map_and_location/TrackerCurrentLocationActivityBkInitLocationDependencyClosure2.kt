/*
 * Receives batches of fused location results and only logs them. Each callback logs one line, each
 * location in the batch logs another, and each non-null location also logs its coordinates as
 * "latitude -- longitude".
 */
package com.alberia.alo.ui.map_and_location

import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import com.alberia.alo.util.logError
import java.util.Locale

class TrackerCurrentLocationActivityBkInitLocationDependencyClosure2 : LocationCallback() {
    override fun onLocationResult(locationResult: LocationResult) {
        logError("Inside fused onLocationResult","GPIoT")
        for (location in locationResult.locations){
            // This runs before the null check, so a null entry still logs a line, with null as its
            // latitude.
            logError("Inside fused onLocationResult loop: ${location?.latitude}")
            if (location != null) {
                logError("${location.latitude.let { lat ->
                    location.longitude.let {
                            lng -> String.format(Locale.US,"%s -- %s",lat,lng)
                    }
                }}","GPIoT")
            }
        }
    }
}
