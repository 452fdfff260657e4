/*
 * Provides two read-only checks for location readiness: which of coarse and fine location are
 * still ungranted, and whether any location provider is switched on. An empty array from
 * getPermissionsForLocation means nothing is left to request.
 */
package com.alberia.alo.ui.alo_circle.util

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import androidx.core.content.ContextCompat
import com.alberia.alo.util.logError

class PermissionUtil(val context: Context) {

    companion object {
        val TAG : String = javaClass.name
    }

    lateinit var locationManager: LocationManager

    fun getPermissionsForLocation(): Array<String> {
        val permissions = mutableListOf<String>()
        if (ContextCompat.checkSelfPermission(
                context, Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            permissions.add(Manifest.permission.ACCESS_COARSE_LOCATION)
        }
        if (ContextCompat.checkSelfPermission(
                context, Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            permissions.add(Manifest.permission.ACCESS_FINE_LOCATION)
        }

        logError(
            "Ungranted Startup permissions size: " + permissions.size, TAG
        )
        // Order is coarse then fine. For example, if only fine is missing, the result is a
        // one-element array.
        return permissions.toTypedArray()
    }


    fun isLocationEnabled(): Boolean {
        // The service is fetched on each call, so the lateinit field is usable only after the
        // first call.
        locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return locationManager.let {
            it.isProviderEnabled(LocationManager.GPS_PROVIDER) || it.isProviderEnabled(
                LocationManager.NETWORK_PROVIDER
            )
        }
    }
}
