/*
 * Gson-mapped geofence record holding the area as a plain string, a nested attributes object, a
 * calendar id, a description and a name.
 */
package com.alberia.alo.model.geofence

import com.google.gson.annotations.SerializedName

data class GeoData(
    @SerializedName("area") val area: String,
    @SerializedName("attributes") val attributes: GeoFenceResponseAtrribute,
    @SerializedName("calendarId") val calendarId: Int,
    @SerializedName("description") val description: String,
    @SerializedName("name") val name: String
)
