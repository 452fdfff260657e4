package com.alberia.alo.model.geofence

import com.google.gson.annotations.SerializedName

/**
 * Data class representing the request model for deleting a GeoFence.
 * @property imei The IMEI sent with the delete request.
 */
data class GeoFenceDeleteRequestModel(
    @SerializedName("imei")
    val imei: String
)
