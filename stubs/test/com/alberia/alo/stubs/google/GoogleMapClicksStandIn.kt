/*
 * Addition to the Google Maps stand-in (MapsAndLocationStandIns.kt) for the screens where the user
 * draws on the map (the geofence create and edit screens): the map keeps the click listener that
 * the app sets, so that a test taps the map at a point as the user would. A test class that needs
 * it registers it with @Config(shadows = [ShadowGoogleMapClicksStandIn::class]).
 */
package com.alberia.alo.stubs.google

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

@Implements(GoogleMap::class)
class ShadowGoogleMapClicksStandIn {
    companion object {
        /** The click listener the app set last on a map, null before. */
        var listener: GoogleMap.OnMapClickListener? = null

        /** A tap on the map at [latLng]. */
        fun tap(latLng: LatLng) = listener!!.onMapClick(latLng)
    }

    @Implementation
    protected fun setOnMapClickListener(onMapClickListener: GoogleMap.OnMapClickListener?) {
        listener = onMapClickListener
    }
}
