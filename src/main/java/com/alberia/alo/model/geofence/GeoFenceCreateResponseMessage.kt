package com.alberia.alo.model.geofence

import com.google.gson.annotations.SerializedName

/**
 * Data class representing the details of a created GeoFence.
 * @property id The ID of the created GeoFence.
 * @property attributes The attributes of the created GeoFence.
 * @property calendarId The ID of the calendar associated with the GeoFence.
 * @property name The name of the created GeoFence.
 * @property description The description of the created GeoFence.
 * @property area The area covered by the created GeoFence.
 */
data class GeoFenceCreateResponseMessage(

    @SerializedName("id")
    val id: Int,

    @SerializedName("attributes")
    val attributes: GeoFenceResponseAtrribute,

    @SerializedName("calendarId")
    val calendarId: Int,

    @SerializedName("name")
    val name: String,

    @SerializedName("description")
    val description: String,

    @SerializedName("area")
    val area: String
)
