/*
 * Pairs a Google Maps LatLng position with a radius, and both fields are nullable and mutable.
 */
package com.alberia.alo.model.geofence

import androidx.annotation.Keep
import com.google.android.gms.maps.model.LatLng
import com.google.gson.annotations.SerializedName

@Keep
data class GeoFenceMapModel (
        @SerializedName("latLng") var latLng : LatLng?,
        @SerializedName("radius") var radius : Double?
)
