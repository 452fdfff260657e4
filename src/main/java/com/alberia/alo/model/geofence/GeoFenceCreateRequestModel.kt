package com.alberia.alo.model.geofence

import com.google.gson.annotations.SerializedName

/**
 * Data class representing the request model for creating a GeoFence.
 * @property geo_type_id The ID of the geofence type.
 * @property geo_data The geofence data.
 * @property category The category of the geofence.
 */
data class GeoFenceCreateRequestModel(

    @SerializedName("geo_type_id")
    val geo_type_id: Int,

    @SerializedName("geo_data")
    val geo_data: GeoData,

    @SerializedName("category")
    val category: String
)
