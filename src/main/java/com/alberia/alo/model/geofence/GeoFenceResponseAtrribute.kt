/*
 * Holds a geofence color and a numeric speed limit that Gson maps from JSON.
 */
package com.alberia.alo.model.geofence

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class GeoFenceResponseAtrribute(
    @SerializedName("color") val color: String,
    @SerializedName("speedLimit") val speedLimit: Double
)
